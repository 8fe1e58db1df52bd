/*
 * Exercises the generated builder for UnmappableValue, whose single int property is read through
 * getFoo and written through setFoo. The tests cover checked builds, in-place reads and maps,
 * copying and merging, and partial values. The property appears as foo, without the get prefix, in
 * toString and in error messages.
 */
package org.jdbi.v3.core.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.jdbi.v3.core.mapper.FreeBuildersTest.UnmappableValue;
import org.junit.jupiter.api.Test;

class UnmappableValueTest {

    @Test
    void buildsCheckedValues() {
        UnmappableValue value = new UnmappableValue.Builder().setFoo(5).build();
        assertEquals(5, value.getFoo());
        assertEquals("UnmappableValue{foo=5}", value.toString());
        assertEquals(value, new UnmappableValue.Builder().setFoo(5).build());
        assertEquals(value.hashCode(), new UnmappableValue.Builder().setFoo(5).build().hashCode());
        assertNotEquals(value, new UnmappableValue.Builder().setFoo(6).build());
        // A fresh builder has foo unset, so build reports it by name.
        assertEquals("Not set: [foo]",
                assertThrows(IllegalStateException.class, new UnmappableValue.Builder()::build).getMessage());
    }

    @Test
    void readsMapsAndClears() {
        UnmappableValue.Builder builder = new UnmappableValue.Builder();
        assertEquals("foo not set", assertThrows(IllegalStateException.class, builder::getFoo).getMessage());
        assertThrows(IllegalStateException.class, () -> builder.mapFoo(f -> f + 1));

        // setFoo and mapFoo return the builder, so the chain reads back 5 plus 1, which is 6.
        assertEquals(6, builder.setFoo(5).mapFoo(f -> f + 1).getFoo());
        builder.clear();
        assertThrows(IllegalStateException.class, builder::getFoo);
        assertEquals(new UnmappableValue.Builder().buildPartial(), builder.buildPartial());
    }

    @Test
    void copiesFromValuesAndBuilders() {
        UnmappableValue built = new UnmappableValue.Builder().setFoo(5).build();
        assertEquals(built, UnmappableValue.Builder.from(built).build());

        // A lambda works as a plain implementation because the interface has a single abstract
        // method.
        UnmappableValue other = () -> 5;
        assertEquals(built, UnmappableValue.Builder.from(other).build());
        assertEquals(built, new UnmappableValue.Builder().setFoo(1).mergeFrom(other).build());

        UnmappableValue.Builder target = new UnmappableValue.Builder().setFoo(5);
        // An empty source builder leaves foo at 5, while a source with foo set to 9 replaces it.
        assertEquals(built, target.mergeFrom(new UnmappableValue.Builder()).build());
        assertEquals(9, target.mergeFrom(new UnmappableValue.Builder().setFoo(9)).getFoo());
    }

    @Test
    void buildsPartialValues() {
        UnmappableValue empty = new UnmappableValue.Builder().buildPartial();
        assertEquals("foo not set", assertThrows(UnsupportedOperationException.class, empty::getFoo).getMessage());
        // With nothing set, the partial toString shows empty braces.
        assertEquals("partial UnmappableValue{}", empty.toString());

        // A builder copied from an empty partial value builds another partial value equal to it,
        // with no error for the unset foo.
        UnmappableValue rebuilt = UnmappableValue.Builder.from(empty).build();
        assertEquals(empty, rebuilt);
        // Setting foo on that copy still gives a partial value, which now shows foo=3.
        assertEquals("partial UnmappableValue{foo=3}", UnmappableValue.Builder.from(rebuilt).setFoo(3).build().toString());

        UnmappableValue full = new UnmappableValue.Builder().setFoo(5).build();
        UnmappableValue fullPartial = UnmappableValue.Builder.from(full).buildPartial();
        assertFalse(full.equals(fullPartial) || fullPartial.equals(full));
    }
}
