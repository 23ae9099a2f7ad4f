package galrovel.github.config.bean;

/**
 * JSON 镜像映射条目: 路径与值
 */
public class JsonDetail {
    private final String key;
    /**
     * Null for a JSON null; numbers keep the parser's type, such as BigDecimal.
     */
    private final Object value;

    /**
     * 创建映射条目
     *
     * @param key   json路径, 以$打头
     * @param value 该路径上的基本类型值
     */
    public JsonDetail(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
