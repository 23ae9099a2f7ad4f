package galrovel.github.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson2.JSON;

import galrovel.github.config.bean.JsonDetail;
import galrovel.github.utils.BeanUtils;

/**
 * JSON 镜像映射核心类
 */
public class MappingCore {

    /**
     * 将JSON字符串展开为以$打头的路径与值
     *
     * @param text JSON字符串
     * @return JsonDetail列表, 按文档顺序
     */
    public static List<JsonDetail> getMapping(String text) {
        // Invalid JSON throws the parser's JSONException.
        List<JsonDetail> details = new ArrayList<>();
        mapping(JSON.parse(text), "$", details);
        return details;
    }

    /**
     * 递归展开JSON节点
     *
     * @param node    JSON节点
     * @param path    该节点的json路径
     * @param details 存放结果的列表
     */
    private static void mapping(Object node, String path, List<JsonDetail> details) {
        // Leaves, JSON null included, give one entry each; an empty object or array adds no entry.
        if (BeanUtils.isBase(node)) {
            details.add(new JsonDetail(path, node));
        } else if (node instanceof Map) {
            // The parser keeps object members in document order.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                // Keys are joined with a dot as they stand, e.g. {"z":{"b":1}} gives $.z.b.
                mapping(entry.getValue(), path + "." + entry.getKey(), details);
            }
        } else if (node instanceof List) {
            List<?> list = (List<?>) node;
            for (int i = 0; i < list.size(); i++) {
                // Indices are zero-based, so the second element of b is $.z.b[1].
                mapping(list.get(i), path + "[" + i + "]", details);
            }
        }
    }
}
