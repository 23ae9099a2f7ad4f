package galrovel.github.config.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 镜像JSON bean 字段
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonMappingFiled {
    /**
     * An empty value is passed through unchanged by StringUtils.is$, so the field is set to null.
     */
    String value() default "";
}
