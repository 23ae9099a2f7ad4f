/*
 * Unchecked exception carrying only a message, raised whenever JSON-to-bean mapping fails.
 */
package galrovel.github.config.ex;

/**
 * Bean 转换运行时异常
 */
public class JsonMappingException extends RuntimeException {
    public JsonMappingException(String msg) {
        super(msg);
    }
}
