/*
 * Exercises the generated builder for IsIsIsIs in four scenarios: checked builds, in-place reads
 * and maps, copying and merging, and partial values. Each test starts from fresh builders or from
 * the bug() fixture, so no state is shared between tests. Values are compared through equals,
 * hashCode and toString, and these depend only on the properties that were set.
 */
package org.jdbi.v3.core.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.jdbi.v3.core.mapper.FreeBuildersTest.IsIsIsIs;
import org.junit.jupiter.api.Test;

class IsIsIsIsTest {

    /**
     * Fixture with all four properties set; each call returns a new instance, so the equality
     * checks below compare distinct objects by content.
     */
    private static IsIsIsIs bug() {
        return new IsIsIsIs.Builder().is(true).isFoo(false).issueType("bug").isInactive(true).build();
    }

    @Test
    void buildsCheckedValues() {
        IsIsIsIs value = bug();
        assertEquals(true, value.is());
        assertEquals(false, value.isFoo());
        assertEquals("bug", value.issueType());
        assertEquals(true, value.isInactive());
        // The toString keys keep the is prefix of each accessor, so is() appears as is and isFoo()
        // as isFoo, listed in declaration order.
        assertEquals("IsIsIsIs{is=true, isFoo=false, issueType=bug, isInactive=true}", value.toString());
        assertEquals(value, bug());
        assertEquals(value.hashCode(), bug().hashCode());
        assertNotEquals(value, IsIsIsIs.Builder.from(value).isFoo(true).build());

        IsIsIsIs.Builder missing = new IsIsIsIs.Builder().is(true).isFoo(false);
        // build lists every unset property in declaration order; is and isFoo were set, which
        // leaves issueType and isInactive.
        assertEquals("Not set: [issueType, isInactive]",
                assertThrows(IllegalStateException.class, missing::build).getMessage());
        // Null is rejected at the setter, and the getter call after it still throws, so the
        // rejected value did not count as set.
        assertThrows(NullPointerException.class, () -> missing.issueType(null));
        assertThrows(IllegalStateException.class, missing::issueType);
    }

    @Test
    void readsMapsAndClears() {
        IsIsIsIs.Builder builder = new IsIsIsIs.Builder();
        assertEquals("issueType not set",
                assertThrows(IllegalStateException.class, () -> builder.mapIssueType(String::trim)).getMessage());

        // Each map function reads the current value and stores its result: is and isFoo flip from
        // false to true, "bug" becomes "BUG", and isInactive flips from true to false.
        builder.is(false).isFoo(false).issueType("bug").isInactive(true)
                .mapIs(b -> !b).mapIsFoo(b -> !b).mapIssueType(String::toUpperCase).mapIsInactive(b -> !b);
        assertEquals(true, builder.is());
        assertEquals(true, builder.isFoo());
        assertEquals("BUG", builder.issueType());
        assertEquals(false, builder.isInactive());

        builder.clear();
        assertThrows(IllegalStateException.class, builder::is);
        // After clear, the builder matches a fresh one property for property, compared through
        // their partial values.
        assertEquals(new IsIsIsIs.Builder().buildPartial(), builder.buildPartial());
    }

    @Test
    void copiesFromValuesAndBuilders() {
        IsIsIsIs built = bug();
        assertEquals(built, IsIsIsIs.Builder.from(built).build());

        IsIsIsIs other = new IsIsIsIs() {
            public boolean is() {
                return true;
            }

            public boolean isFoo() {
                return false;
            }

            public String issueType() {
                return "bug";
            }

            public boolean isInactive() {
                return true;
            }
        };
        assertEquals(built, IsIsIsIs.Builder.from(other).build());
        // Merging from a plain implementation copies every accessor, so the earlier issueType
        // "task" is overwritten with "bug".
        assertEquals(built, new IsIsIsIs.Builder().issueType("task").mergeFrom(other).build());

        // Merging from a builder copies only its set properties: isFoo and issueType replace the
        // target's values, while is and isInactive stay true.
        IsIsIsIs merged = new IsIsIsIs.Builder().is(true).isFoo(true).issueType("task").isInactive(true)
                .mergeFrom(new IsIsIsIs.Builder().isFoo(false).issueType("bug"))
                .build();
        assertEquals(built, merged);
    }

    @Test
    void buildsPartialValues() {
        IsIsIsIs partial = new IsIsIsIs.Builder().isFoo(true).buildPartial();
        // A partial value throws UnsupportedOperationException for an unset accessor, unlike the
        // IllegalStateException a builder throws, and its toString shows only the set properties
        // after a partial prefix.
        assertEquals("is not set", assertThrows(UnsupportedOperationException.class, partial::is).getMessage());
        assertEquals("partial IsIsIsIs{isFoo=true}", partial.toString());

        // Copying a partial value carries over only isFoo; build then returns another partial
        // value instead of failing on the still unset is and isInactive.
        IsIsIsIs rebuilt = IsIsIsIs.Builder.from(partial).issueType("bug").build();
        assertEquals("partial IsIsIsIs{isFoo=true, issueType=bug}", rebuilt.toString());
        assertThrows(UnsupportedOperationException.class, rebuilt::isInactive);

        IsIsIsIs full = bug();
        IsIsIsIs fullPartial = IsIsIsIs.Builder.from(full).buildPartial();
        // A full value and a partial one with identical contents are unequal in both directions,
        // while two partials built from the same source are equal.
        assertFalse(full.equals(fullPartial) || fullPartial.equals(full));
        assertEquals(fullPartial, IsIsIsIs.Builder.from(full).buildPartial());
    }
}
