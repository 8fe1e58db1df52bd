/*
 * Exercises the generated builder for the generic SubValue, with X bound to Integer and T to
 * String. The four tests cover checked builds and null rejection, in-place reads and maps, copying
 * and merging, and partial values. Equality and toString depend only on the set properties, with t
 * listed before x as the accessors are declared.
 */
package org.jdbi.v3.core.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.jdbi.v3.core.mapper.FreeBuildersTest.SubValue;
import org.junit.jupiter.api.Test;

class SubValueTest {

    /**
     * Fixture setting t before x; each call returns a new instance with the same content.
     */
    private static SubValue<Integer, String> pair() {
        return new SubValue.Builder<Integer, String>().t("tee").x(7).build();
    }

    @Test
    void buildsCheckedValues() {
        SubValue<Integer, String> value = pair();
        assertEquals("tee", value.t());
        assertEquals(7, value.x());
        // toString follows accessor order, t then x, whatever order the setters were called in.
        assertEquals("SubValue{t=tee, x=7}", value.toString());
        assertEquals(value, pair());
        assertEquals(value.hashCode(), pair().hashCode());
        assertNotEquals(value, SubValue.Builder.from(value).x(8).build());

        SubValue.Builder<Integer, String> builder = new SubValue.Builder<>();
        assertEquals("Not set: [t, x]", assertThrows(IllegalStateException.class, builder::build).getMessage());
        assertThrows(NullPointerException.class, () -> builder.t(null));
        // Both setters reject null, and the repeated build shows that neither rejected call marked
        // its property as set.
        assertThrows(NullPointerException.class, () -> builder.x(null));
        assertEquals("Not set: [t, x]", assertThrows(IllegalStateException.class, builder::build).getMessage());
    }

    @Test
    void readsMapsAndClears() {
        SubValue.Builder<Integer, String> builder = new SubValue.Builder<>();
        assertEquals("x not set", assertThrows(IllegalStateException.class, () -> builder.mapX(x -> x)).getMessage());

        // The maps run in place on the stored values: "tee" becomes "TEE", and 7 times 3 gives 21.
        builder.t("tee").x(7).mapT(String::toUpperCase).mapX(x -> x * 3);
        assertEquals("TEE", builder.t());
        assertEquals(21, builder.x());
        // A map function that returns null is rejected just like a null setter argument.
        assertThrows(NullPointerException.class, () -> builder.mapT(t -> null));

        builder.clear();
        assertThrows(IllegalStateException.class, builder::t);
        assertEquals(new SubValue.Builder<Integer, String>().buildPartial(), builder.buildPartial());
    }

    @Test
    void copiesFromValuesAndBuilders() {
        SubValue<Integer, String> built = pair();
        assertEquals(built, SubValue.Builder.from(built).build());

        SubValue<Integer, String> other = new SubValue<>() {
            public String t() {
                return "tee";
            }

            public Integer x() {
                return 7;
            }
        };
        assertEquals(built, SubValue.Builder.from(other).build());
        // The plain implementation's x of 7 overwrites the x of 1 set earlier.
        assertEquals(built, new SubValue.Builder<Integer, String>().x(1).mergeFrom(other).build());

        // The source builder has only x set, so t keeps "tee" and x changes from 1 to 7.
        SubValue<Integer, String> merged = new SubValue.Builder<Integer, String>().t("tee").x(1)
                .mergeFrom(new SubValue.Builder<Integer, String>().x(7))
                .build();
        assertEquals(built, merged);
    }

    @Test
    void buildsPartialValues() {
        SubValue<Integer, String> partial = new SubValue.Builder<Integer, String>().x(7).buildPartial();
        assertEquals("t not set", assertThrows(UnsupportedOperationException.class, partial::t).getMessage());
        assertEquals("partial SubValue{x=7}", partial.toString());

        // Starting from a partial value with x of 7, the map adds 1, and build returns a partial
        // value again because t is still unset.
        SubValue<Integer, String> rebuilt = SubValue.Builder.from(partial).mapX(x -> x + 1).build();
        assertEquals("partial SubValue{x=8}", rebuilt.toString());

        SubValue<Integer, String> full = pair();
        SubValue<Integer, String> fullPartial = SubValue.Builder.from(full).buildPartial();
        // Full and partial values never compare equal, even when their content is identical.
        assertFalse(full.equals(fullPartial) || fullPartial.equals(full));
        assertEquals(fullPartial, SubValue.Builder.from(full).buildPartial());
    }
}
