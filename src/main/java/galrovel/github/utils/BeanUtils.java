/*
 * Tells whether a value is a plain scalar (null, a wrapper, String, Date or a big number) and
 * builds a bean from a property map. populate first creates the instance through its no-argument
 * constructor, then hands the map to Apache Commons BeanUtils. A failure in either step becomes a
 * JsonMappingException with a fixed message.
 */
package galrovel.github.utils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.Map;

import galrovel.github.config.ex.JsonMappingException;

/**
 * 两个主要功能: 检测对象是否基本类型 转换对象
 */
public class BeanUtils {

    /**
     * 检测该对象是基本类型 ( 字符串, 包装类等 )
     *
     * @param object 参数
     * @return 布尔值
     */
    public static boolean isBase(Object object) {
        // Null counts as base, so an absent value is treated as a scalar.
        return object == null
                || object instanceof Integer
                || object instanceof Short
                || object instanceof Long
                || object instanceof Double
                || object instanceof Float
                || object instanceof Character
                || object instanceof Boolean
                || object instanceof String
                || object instanceof Byte
                || object instanceof Date
                || object instanceof BigDecimal
                || object instanceof BigInteger;
    }

    /**
     * 转换javabean
     *
     * @param clazz      javabean类字节码文件
     * @param properties Map容器存放属性
     * @param <T>        返回类泛型
     * @return javabean对象
     */
    public static <T> T populate(Class<T> clazz, Map properties) {
        T t;
        try {
            t = clazz.newInstance();
        } catch (Exception e) {
            throw new JsonMappingException("实例化异常");
        }
        try {
            // Map keys are applied as property names, with Commons BeanUtils converting values.
            org.apache.commons.beanutils.BeanUtils.populate(t, properties);
        } catch (Exception e) {
            throw new JsonMappingException("转换Bean异常");
        }
        return t;
    }


}
