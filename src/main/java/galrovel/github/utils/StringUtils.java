package galrovel.github.utils;

import galrovel.github.config.ex.JsonMappingException;

/**
 * 字符串工具类，提供简单的通配符匹配工具
 */
public class StringUtils {

    /**
     * 匹配字符串 target是否能通过source扫描 source支持\*通配符
     * 其中source应该是匹配该json路径的树，而target是已经形成的路径
     *
     * @param source 将要形成树的松散规则
     * @param target 已确定的json路径indexs
     * @return 布尔值
     */
    public static boolean match(String source, String target) {
        // Assertions only run with -ea; otherwise an empty source returns true without checking
        // anything.
        assert source != null && source.length() > 0;
        assert target != null && target.length() > 0;

        int targetIndex = 0;
        for (int i = 0; i < source.length(); i++) {
            // The target ran out before the pattern finished.
            if (targetIndex >= target.length()) {
                return false;
            }
            if ('*' == source.charAt(i)) {
                // '*' must follow '['; a leading '*' throws StringIndexOutOfBoundsException here.
                if ('[' != source.charAt(i - 1)) {
                    throw new JsonMappingException("通配符使用不正确");
                }
                // Jumps to just before the next ']', so the '*' consumes one whole index, e.g.
                // pattern "$.a[*]" matches "$.a[12]".
                targetIndex = target.indexOf(']', targetIndex) - 1;
            } else if (source.charAt(i) != target.charAt(targetIndex)) {
                return false;
            }
            targetIndex++;
        }
        // The pattern must end where a path segment ends, so "$.a" matches "$.a.b" but not "$.ab".
        return targetIndex == target.length() || ".[".indexOf(target.charAt(targetIndex)) >= 0 || source.endsWith(".");
    }


    /**
     * 本方法是为了获取已经形成的完整json路径 用于解决上面的匹配中用树匹配json路径
     * 将source中的*得到target明确的index后填充*
     *
     * @param source 用于映射 (树根)
     * @param target 用于被填充 (树叶)
     * @return 填充后的完整json路径
     */
    public static String opt(String source, String target) {
        assert source != null && source.length() > 0;
        assert target != null && target.length() > 0;
        String[] sourceSegments = source.split("\\[");
        String[] targetSegments = target.split("\\[");
        StringBuilder builder = new StringBuilder();
        // Segments are paired by position, so target needs at least as many '[' segments as
        // source.
        for (int i = 0; i < sourceSegments.length; i++) {
            if (sourceSegments[i].charAt(0) == '*') {
                // Replaces '*' with target's index and keeps what follows it, e.g. "$.a[*].b" with
                // "$.a[3]" gives "$.a[3].b".
                builder.append("[").append(targetSegments[i].substring(0, targetSegments[i].indexOf("]"))).append(sourceSegments[i].substring(1));
            } else {
                // Every segment after the first gets back the '[' that split removed.
                builder.append(i > 0 ? "[" : "").append(sourceSegments[i]);
            }
        }
        return builder.toString();
    }


    /**
     * 检测是$打头 还是相对路径
     *
     * @param value 目标Value值
     * @param root  根
     * @return 相对于根的$.xxx
     */
    public static String is$(String value, String root) {
        if (value == null || value.length() < 1) {
            return value;
        }
        if ('$' == value.charAt(0)) {
            return value;
        }
        // A root written with a trailing dot gets no second dot.
        if (root.endsWith(".")) {
            return root + value;
        }
        return root + '.' + value;
    }

}
