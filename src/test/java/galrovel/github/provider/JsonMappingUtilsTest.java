/*
 * Tests the public entry points. The first test checks that flattening keeps document order, null
 * leaves, large and decimal numbers, and parse errors. The second checks that getBean builds one
 * bean per tree element, resolving relative paths per element and paths that start with $ from the
 * root.
 */
package galrovel.github.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.alibaba.fastjson2.JSONException;
import org.junit.jupiter.api.Test;

import galrovel.github.config.anno.JsonMappingFiled;
import galrovel.github.config.anno.JsonMappingTree;
import galrovel.github.config.bean.JsonDetail;
import galrovel.github.config.ex.JsonMappingException;

class JsonMappingUtilsTest {

    /**
     * Each element of x becomes one Item.
     */
    @JsonMappingTree("$.x[*]")
    public static class Item {
        @JsonMappingFiled("name")
        private String name;
        @JsonMappingFiled("$.title")
        private String title;
        /**
         * The path is relative and indexed, so each element yields its own first tag.
         */
        @JsonMappingFiled("tags[0]")
        private String tag;
        /**
         * The annotation has no path, and the test expects the "x" initializer to end up null.
         */
        @JsonMappingFiled
        private String none = "x";
        /**
         * Has no annotation and no setter, and nothing in the test reads it.
         */
        private String note;

        public void setName(String name) {
            this.name = name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setNone(String none) {
            this.none = none;
        }
    }

    public static class NoTree {
    }

    @Test
    void mappingFlattensInDocumentOrder() {
        List<String> entries = new ArrayList<>();
        for (JsonDetail detail : JsonMappingUtils.mapping("{\"z\":{\"b\":[1,2.5]},\"a\":null,\"s\":\"t\"}")) {
            entries.add(detail.getKey() + "=" + detail.getValue());
        }
        // z comes before a, so keys keep their input order and are not sorted, and the null under
        // a is kept as a leaf entry.
        assertEquals(Arrays.asList("$.z.b[0]=1", "$.z.b[1]=2.5", "$.a=null", "$.s=t"), entries);
        // Decimals come back as BigDecimal, and the next line checks that an integer beyond the
        // long range comes back as BigInteger.
        assertEquals(BigDecimal.class, JsonMappingUtils.mapping("[2.5]").get(0).getValue().getClass());
        assertEquals(new BigInteger("12345678901234567890"), JsonMappingUtils.mapping("[12345678901234567890]").get(0).getValue());
        // Truncated JSON surfaces the parser's own exception rather than a JsonMappingException.
        assertThrows(JSONException.class, () -> JsonMappingUtils.mapping("{\"a\":"));
    }

    @Test
    void getBeanBuildsOneBeanPerElement() {
        // The first element also has "named", which comes before "name" and starts with the same
        // letters, plus an object "in" that no field reads.
        String text = "{\"title\":\"T\",\"x\":[{\"named\":\"z\",\"name\":\"a\",\"tags\":[\"p\",\"q\"],\"in\":{\"k\":1}},{\"name\":\"b\",\"tags\":[\"r\"]}]}";
        List<Item> items = JsonMappingUtils.getBean(text, Item.class);
        // Sorting by name keeps the assertions from depending on the order getBean returns beans.
        items.sort((l, r) -> l.name.compareTo(r.name));
        assertEquals(2, items.size());
        assertEquals("a", items.get(0).name);
        assertEquals("b", items.get(1).name);
        assertEquals("T", items.get(0).title);
        assertEquals("T", items.get(1).title);
        assertEquals("p", items.get(0).tag);
        assertEquals("r", items.get(1).tag);
        assertNull(items.get(0).none);
        JsonMappingException e = assertThrows(JsonMappingException.class,
                () -> JsonMappingUtils.getBean(text, NoTree.class));
        // A class without the tree annotation is rejected with this message.
        assertEquals("该类没有指定tree", e.getMessage());
    }
}
