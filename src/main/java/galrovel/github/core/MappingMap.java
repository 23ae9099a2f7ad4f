package galrovel.github.core;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import galrovel.github.config.bean.JsonDetail;
import galrovel.github.utils.StringUtils;

/**
 * 映射关系处理类
 */
public class MappingMap {


    /**
     * 获取对应对应位置的json实体数量
     *
     * @param source json实体数组
     * @param root   待比较的json实体key
     * @return 数量
     */
    public static int getMap(List<JsonDetail> source, String root) {
        // Counts every entry whose key matches the pattern; zero when none match.
        int length = 0;
        for (JsonDetail leaf : source) {
            if (StringUtils.match(root, leaf.getKey())) {
                ++length;
            }
        }
        return length;
    }


    /**
     * 扫描对应位置的json实体值
     *
     * @param jsonDetails json实体数组
     * @param root        待比较的json实体key
     * @return json实体值
     */
    public static Object getValue(List<JsonDetail> jsonDetails, String root) {
        // The first match in list order wins; null when nothing matches, which leaves the bean
        // property unset.
        for (JsonDetail jsonDetail : jsonDetails) {
            if (StringUtils.match(root, jsonDetail.getKey())) {
                return jsonDetail.getValue();
            }
        }
        return null;
    }

    /**
     * 扫描对应位置的json实体父节点
     *
     * @param jsonDetails json实体数组
     * @param root        待比较的json实体key
     * @return json实体父节点
     */
    public static Set<String> getKeys(List<JsonDetail> jsonDetails, String root) {
        // A set, so several leaves under one match of root yield that match once, in no fixed order.
        Set<String> keys = new HashSet<>();
        for (JsonDetail jsonDetail : jsonDetails) {
            if (StringUtils.match(root, jsonDetail.getKey())) {
                // Keeps the part of the key that root matched, so a nested object adds no key of its own.
                keys.add(StringUtils.opt(root, jsonDetail.getKey()));
            }
        }
        return keys;
    }


}
