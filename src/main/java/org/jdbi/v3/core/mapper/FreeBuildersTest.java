package org.jdbi.v3.core.mapper;

/**
 * Declares the value types whose builders live in the FreeBuildersTest_*_Builder files.
 */
public class FreeBuildersTest {

    /**
     * A train with a name, a number of carriages and whether it has an observation car.
     */
    public interface Train {
        String name();

        /**
         * Primitive properties have no implicit default: until assigned, build() lists them as not
         * set.
         */
        int carriages();

        boolean observationCar();

        /**
         * Empty subclass: every builder method comes from the base class.
         */
        class Builder extends FreeBuildersTest_Train_Builder {
        }
    }

    /**
     * A value whose accessors all begin with "is".
     */
    public interface IsIsIsIs {
        /**
         * A bare is() keeps the property name "is", and the other accessors keep their full names.
         */
        boolean is();

        boolean isFoo();

        String issueType();

        boolean isInactive();

        /**
         * Empty subclass: every builder method comes from the base class.
         */
        class Builder extends FreeBuildersTest_IsIsIsIs_Builder {
        }
    }

    /**
     * A generic value holding one {@code T} and one {@code X}.
     */
    public interface SubValue<X, T> {
        /**
         * Type parameters are declared <X, T>, so SubValue<Integer, String> has x as Integer and t
         * as String.
         */
        T t();

        X x();

        /**
         * Empty subclass: every builder method comes from the base class.
         */
        class Builder<X, T> extends FreeBuildersTest_SubValue_Builder<X, T> {
        }
    }

    /**
     * A value with a single int property read through a bean-style getter.
     */
    public interface UnmappableValue {
        /**
         * The get prefix is dropped: the property is foo, set through setFoo and mapped through
         * mapFoo.
         */
        int getFoo();

        /**
         * Empty subclass: every builder method comes from the base class.
         */
        class Builder extends FreeBuildersTest_UnmappableValue_Builder {
        }
    }
}
