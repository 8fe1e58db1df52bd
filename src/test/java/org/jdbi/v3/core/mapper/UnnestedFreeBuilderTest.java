/*
 * Exercises the builder of UnnestedFreeBuilder, a top-level type in this package with one String
 * property read through getTest and written through setTest. The four tests cover checked builds,
 * in-place reads and maps, copying and merging, and partial values. As with the nested types,
 * equality and toString depend only on the set properties, and partial values carry a partial
 * prefix.
 */
package org.jdbi.v3.core.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class UnnestedFreeBuilderTest {

    @Test
    void buildsCheckedValues() {
        UnnestedFreeBuilder value = new UnnestedFreeBuilder.Builder().setTest("a").build();
        assertEquals("a", value.getTest());
        assertEquals("UnnestedFreeBuilder{test=a}", value.toString());
        assertEquals(value, new UnnestedFreeBuilder.Builder().setTest("a").build());
        assertEquals(value.hashCode(), new UnnestedFreeBuilder.Builder().setTest("a").build().hashCode());
        // Values that differ only in test, "a" against "b", are unequal.
        assertNotEquals(value, new UnnestedFreeBuilder.Builder().setTest("b").build());

        UnnestedFreeBuilder.Builder builder = new UnnestedFreeBuilder.Builder();
        assertThrows(NullPointerException.class, () -> builder.setTest(null));
        // The null passed just before did not set test, so build still lists it as missing.
        assertEquals("Not set: [test]", assertThrows(IllegalStateException.class, builder::build).getMessage());
    }

    @Test
    void readsMapsAndClears() {
        UnnestedFreeBuilder.Builder builder = new UnnestedFreeBuilder.Builder();
        assertEquals("test not set", assertThrows(IllegalStateException.class, builder::getTest).getMessage());
        // Mapping an unset property throws the same exception type as reading it.
        assertThrows(IllegalStateException.class, () -> builder.mapTest(String::trim));

        // The map receives "a", uppercases it to "A" and appends "B", so getTest reads back "AB".
        assertEquals("AB", builder.setTest("a").mapTest(t -> t.toUpperCase() + "B").getTest());
        builder.clear();
        assertThrows(IllegalStateException.class, builder::getTest);
        // A cleared builder matches a fresh one, compared through their partial values.
        assertEquals(new UnnestedFreeBuilder.Builder().buildPartial(), builder.buildPartial());
    }

    @Test
    void copiesFromValuesAndBuilders() {
        UnnestedFreeBuilder built = new UnnestedFreeBuilder.Builder().setTest("a").build();
        assertEquals(built, UnnestedFreeBuilder.Builder.from(built).build());

        UnnestedFreeBuilder other = new UnnestedFreeBuilder() {
            public String getTest() {
                return "a";
            }
        };
        assertEquals(built, UnnestedFreeBuilder.Builder.from(other).build());
        // Merging from a plain implementation replaces the test value "z" with "a".
        assertEquals(built, new UnnestedFreeBuilder.Builder().setTest("z").mergeFrom(other).build());

        UnnestedFreeBuilder.Builder target = new UnnestedFreeBuilder.Builder().setTest("a");
        // An empty source builder changes nothing, while a source with test set to "b" overwrites
        // the target's "a".
        assertEquals(built, target.mergeFrom(new UnnestedFreeBuilder.Builder()).build());
        assertEquals("b", target.mergeFrom(new UnnestedFreeBuilder.Builder().setTest("b")).getTest());
    }

    @Test
    void buildsPartialValues() {
        UnnestedFreeBuilder empty = new UnnestedFreeBuilder.Builder().buildPartial();
        assertEquals("test not set", assertThrows(UnsupportedOperationException.class, empty::getTest).getMessage());
        assertEquals("partial UnnestedFreeBuilder{}", empty.toString());

        // Rebuilding from an empty partial value gives an equal partial value rather than an
        // error.
        UnnestedFreeBuilder rebuilt = UnnestedFreeBuilder.Builder.from(empty).build();
        assertEquals(empty, rebuilt);
        assertEquals("partial UnnestedFreeBuilder{test=c}",
                UnnestedFreeBuilder.Builder.from(rebuilt).setTest("c").build().toString());

        UnnestedFreeBuilder full = new UnnestedFreeBuilder.Builder().setTest("a").build();
        UnnestedFreeBuilder fullPartial = UnnestedFreeBuilder.Builder.from(full).buildPartial();
        // The full value and its partial copy are unequal in both directions, although both hold
        // the same test value.
        assertFalse(full.equals(fullPartial) || fullPartial.equals(full));
    }
}
