package galrovel.github.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import galrovel.github.config.anno.JsonMappingFiled;
import galrovel.github.config.anno.JsonMappingTree;
import galrovel.github.config.bean.JsonDetail;
import galrovel.github.config.ex.JsonMappingException;
import galrovel.github.utils.BeanUtils;
import galrovel.github.utils.StringUtils;

/**
 * JSON 映射服务
 */
public class MappingService {
    /**
     * 获取实体类
     *
     * @param text  JSON字符串
     * @param clazz class实体类
     * @param <T>   泛型
     * @return 实体类List
     */
    public static <T> List<T> getBean(String text, Class<T> clazz) {
        // The whole text is flattened once, and every field lookup scans this same list.
        List<JsonDetail> mapping = MappingCore.getMapping(text);
        JsonMappingTree annotation = clazz.getAnnotation(JsonMappingTree.class);
        if (annotation == null) {
            throw new JsonMappingException("该类没有指定tree");
        }
        List<T> results = new ArrayList<>();

        // Each distinct match of the tree becomes one bean, so an empty set gives an empty list.
        Set<String> keys = MappingMap.getKeys(mapping, annotation.value());
        for (String key : keys) {
            Map<String, Object> map = new HashMap<>();
            for (Field field : clazz.getDeclaredFields()) {
                // Final fields are skipped because they cannot be populated, and so are fields
                // without JsonMappingFiled.
                if (Modifier.isFinal(field.getModifiers()) || !field.isAnnotationPresent(JsonMappingFiled.class))
                    continue;
                JsonMappingFiled jsonMappingFiled = field.getAnnotation(JsonMappingFiled.class);
                String path = StringUtils.is$(jsonMappingFiled.value(), annotation.value());
                // opt fills the wildcards in path with the indices from key, so each bean reads
                // values from its own array element.
                Object fieldValue = path.isEmpty() ? null : MappingMap.getValue(mapping, StringUtils.opt(path, key));
                // Missing values, and fields with an empty path, are stored as null under the field name.
                map.put(field.getName(), fieldValue);
            }
            results.add(BeanUtils.populate(clazz, map));
        }
        return results;
    }

}
