package galrovel.github.provider;

import java.util.List;

import galrovel.github.config.bean.JsonDetail;
import galrovel.github.core.MappingCore;
import galrovel.github.core.MappingService;

/**
 * JSON 映射核心类
 */
public class JsonMappingUtils {

    /**
     * JSON 镜像映射
     *
     * @param text JSON 字符串
     * @return JsonDetail列表
     */
    public static List<JsonDetail> mapping(String text) {
        // Returns the flattened key and value entries without binding them to any class.
        return MappingCore.getMapping(text);
    }

    /**
     * 获取实体类
     *
     * @param text  JSON字符串
     * @param clazz class实体类
     * @param <T>   泛型
     * @return 实体类List
     */
    public static <T> List<T> getBean(String text, Class<T> clazz) {
        // The class must carry JsonMappingTree, or a JsonMappingException is thrown.
        return MappingService.getBean(text, clazz);
    }
}
