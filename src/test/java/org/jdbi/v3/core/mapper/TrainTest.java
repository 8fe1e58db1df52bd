/*
 * Exercises the generated builder for Train, whose properties are a String name, an int carriages
 * and a boolean observationCar. The tests cover checked builds, in-place reads and maps, copying
 * from values and builders, and partial values. The zephyr fixture supplies the full reference
 * value that copies and merges must equal.
 */
package org.jdbi.v3.core.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.jdbi.v3.core.mapper.FreeBuildersTest.Train;
import org.junit.jupiter.api.Test;

class TrainTest {

    /**
     * Returns a new full Train on each call, so the equality checks compare separate instances.
     */
    private static Train zephyr() {
        return new Train.Builder().name("Zephyr").carriages(8).observationCar(true).build();
    }

    @Test
    void buildsCheckedValues() {
        Train train = zephyr();
        assertEquals("Zephyr", train.name());
        assertEquals(8, train.carriages());
        assertEquals(true, train.observationCar());
        assertEquals("Train{name=Zephyr, carriages=8, observationCar=true}", train.toString());
        assertEquals(train, zephyr());
        assertEquals(train.hashCode(), zephyr().hashCode());
        // Changing only carriages, from 8 to 9, is enough to make the values unequal.
        assertNotEquals(train, Train.Builder.from(train).carriages(9).build());

        Train.Builder missing = new Train.Builder().name("Zephyr");
        assertEquals("Not set: [carriages, observationCar]",
                assertThrows(IllegalStateException.class, missing::build).getMessage());
        // The null is rejected, and name keeps its earlier value "Zephyr" instead of being
        // cleared.
        assertThrows(NullPointerException.class, () -> missing.name(null));
        assertEquals("Zephyr", missing.name());
    }

    @Test
    void readsMapsAndClears() {
        Train.Builder builder = new Train.Builder();
        assertEquals("name not set", assertThrows(IllegalStateException.class, builder::name).getMessage());
        // Mapping fails on an unset property even for the primitive carriages; it does not start
        // from zero.
        assertThrows(IllegalStateException.class, () -> builder.mapCarriages(c -> c + 1));

        // The maps use the values just set: "Zephyr" becomes "ZEPHYR", 8 doubles to 16, and false
        // flips to true.
        builder.name("Zephyr").carriages(8).observationCar(false)
                .mapName(String::toUpperCase).mapCarriages(c -> c * 2).mapObservationCar(b -> !b);
        assertEquals("ZEPHYR", builder.name());
        assertEquals(16, builder.carriages());
        assertEquals(true, builder.observationCar());

        builder.clear();
        assertThrows(IllegalStateException.class, builder::carriages);
        assertEquals(new Train.Builder().buildPartial(), builder.buildPartial());
    }

    @Test
    void copiesFromValuesAndBuilders() {
        Train built = zephyr();
        assertEquals(built, Train.Builder.from(built).build());

        Train other = new Train() {
            public String name() {
                return "Zephyr";
            }

            public int carriages() {
                return 8;
            }

            public boolean observationCar() {
                return true;
            }
        };
        assertEquals(built, Train.Builder.from(other).build());
        // Merging from a plain Train implementation replaces the name "Old" with "Zephyr" and
        // fills in the other two properties.
        assertEquals(built, new Train.Builder().name("Old").mergeFrom(other).build());

        // Only carriages is set in the source builder, so it replaces 1 with 8 and the other
        // properties are kept.
        Train merged = new Train.Builder().name("Zephyr").carriages(1).observationCar(true)
                .mergeFrom(new Train.Builder().carriages(8))
                .build();
        assertEquals(built, merged);
    }

    @Test
    void buildsPartialValues() {
        Train partial = new Train.Builder().carriages(3).buildPartial();
        assertEquals("name not set", assertThrows(UnsupportedOperationException.class, partial::name).getMessage());
        // The set accessors of a partial value still return their values; only the unset ones
        // throw.
        assertEquals(3, partial.carriages());
        assertEquals("partial Train{carriages=3}", partial.toString());

        // The copy keeps carriages 3, the map makes it 4, and build yields another partial value
        // because name and observationCar stay unset.
        Train rebuilt = Train.Builder.from(partial).mapCarriages(c -> c + 1).build();
        assertEquals("partial Train{carriages=4}", rebuilt.toString());
        assertThrows(UnsupportedOperationException.class, rebuilt::observationCar);

        Train full = zephyr();
        Train fullPartial = Train.Builder.from(full).buildPartial();
        // Full and partial values with the same content are unequal both ways, yet two partials
        // copied from the same value are equal.
        assertFalse(full.equals(fullPartial) || fullPartial.equals(full));
        assertEquals(fullPartial, Train.Builder.from(full).buildPartial());
    }
}
