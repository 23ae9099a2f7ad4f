package galrovel.github.config.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 镜像JSON bean 树根
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonMappingTree {
    /**
     * Used as the pattern whose matches decide how many beans getBean builds, one per distinct
     * match.
     */
    String value() default "";
}
