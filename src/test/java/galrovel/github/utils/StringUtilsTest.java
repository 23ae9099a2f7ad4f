/*
 * Tests the path helpers: wildcard and prefix matching, filling [*] from an element's path, and
 * resolving field paths against the tree path.
 */
package galrovel.github.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import galrovel.github.config.ex.JsonMappingException;

class StringUtilsTest {

    @Test
    void matchFollowsWildcardsAndPrefixes() {
        // [*] matches any index, including two-digit ones.
        assertTrue(StringUtils.match("$.a[*].b", "$.a[12].b"));
        // A pattern also matches paths below it, but only at a segment boundary, as the next two
        // lines show with $.ab and [10].
        assertTrue(StringUtils.match("$.a", "$.a.b"));
        assertFalse(StringUtils.match("$.a", "$.ab"));
        assertFalse(StringUtils.match("$.a[1]", "$.a[10]"));
        assertFalse(StringUtils.match("$.a.b.c", "$.a.b"));
        JsonMappingException e = assertThrows(JsonMappingException.class,
                () -> StringUtils.match("$.a*", "$.ab"));
        assertEquals("通配符使用不正确", e.getMessage());
    }

    @Test
    void optFillsWildcards() {
        // The [*] takes the index 3 from the element path.
        assertEquals("$.a[3].b", StringUtils.opt("$.a[*].b", "$.a[3]"));
        assertEquals("$.books[1].tags[0]", StringUtils.opt("$.books[*].tags[0]", "$.books[1]"));
        // When the element path is just $, there is no wildcard to fill and the path is returned
        // unchanged.
        assertEquals("$.books[1].title", StringUtils.opt("$.books[1].title", "$"));
    }

    @Test
    void is$ResolvesAgainstRoot() {
        assertEquals("$.t", StringUtils.is$("$.t", "$.x[*]"));
        // A relative path is appended to the tree path, while one that starts with $ is kept as it
        // is.
        assertEquals("$.x[*].n", StringUtils.is$("n", "$.x[*]"));
    }
}
