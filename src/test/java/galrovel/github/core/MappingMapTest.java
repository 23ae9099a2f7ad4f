/*
 * Checks the queries over the flat entry list: counting the entries under a path, reading one
 * value, and collecting the element roots a wildcard matches.
 */
package galrovel.github.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

import galrovel.github.config.bean.JsonDetail;
import galrovel.github.provider.JsonMappingUtils;

class MappingMapTest {

    /**
     * Flattens to four entries: $.x[0].n=1, $.x[0].m=2, $.x[1].n=3 and $.y=4.
     */
    private final List<JsonDetail> mapping =
            JsonMappingUtils.mapping("{\"x\":[{\"n\":1,\"m\":2},{\"n\":3}],\"y\":4}");

    @Test
    void queriesMatchingEntries() {
        // Three entries lie under an element of x, and $.y is left out.
        assertEquals(3, MappingMap.getMap(mapping, "$.x[*]"));
        assertEquals(0, MappingMap.getMap(mapping, "$.z"));
        // The wildcard matches both n entries, and the expected value is the first, 1.
        assertEquals(1, MappingMap.getValue(mapping, "$.x[*].n"));
        assertEquals(3, MappingMap.getValue(mapping, "$.x[1].n"));
        assertNull(MappingMap.getValue(mapping, "$.x[1].m"));
        assertEquals(new HashSet<>(Arrays.asList("$.x[0]", "$.x[1]")), MappingMap.getKeys(mapping, "$.x[*]"));
    }
}
