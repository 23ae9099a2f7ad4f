/*
 * Tests the bean helpers: which values count as leaves, and how populate fills setters and reports
 * failures with two distinct messages.
 */
package galrovel.github.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import galrovel.github.config.ex.JsonMappingException;

class BeanUtilsTest {

    public static class Bean {
        private String name;
        private int count;

        public void setName(String name) {
            this.name = name;
        }

        public void setCount(int count) {
            // A negative count makes the setter fail, which gives populate a failing setter to
            // report.
            if (count < 0) {
                throw new IllegalArgumentException();
            }
            this.count = count;
        }
    }

    public static class NoDefault {
        public NoDefault(String name) {
        }
    }

    @Test
    void isBaseAcceptsLeavesOnly() {
        // Null counts as a leaf, which is why the flattener records null values as entries.
        assertTrue(BeanUtils.isBase(null));
        assertTrue(BeanUtils.isBase("s"));
        assertFalse(BeanUtils.isBase(new ArrayList<>()));
    }

    @Test
    void populateSetsPropertiesOrThrows() {
        Map<String, Object> map = new HashMap<>();
        map.put("name", "n");
        // A Long is given for an int setter, and the test expects it to be stored as 7.
        map.put("count", 7L);
        Bean bean = BeanUtils.populate(Bean.class, map);
        assertEquals("n", bean.name);
        assertEquals(7, bean.count);
        // NoDefault has only a one-argument constructor, so creating it is expected to fail with
        // the instantiation message.
        assertEquals("实例化异常", assertThrows(JsonMappingException.class,
                () -> BeanUtils.populate(NoDefault.class, Collections.emptyMap())).getMessage());
        // The setter's exception for -1 is expected to come back as the conversion message
        // instead.
        assertEquals("转换Bean异常", assertThrows(JsonMappingException.class,
                () -> BeanUtils.populate(Bean.class, Collections.singletonMap("count", -1))).getMessage());
    }
}
