/*
 * Abstract value type with one string property, built through a nested Builder that takes all its
 * setters, checks and build logic from UnnestedFreeBuilder_Builder.
 */
package org.jdbi.v3.core.mapper;

public abstract class UnnestedFreeBuilder {
    public abstract String getTest();

    /**
     * Left empty; UnnestedFreeBuilder_Builder casts itself to this type so its chained setters can
     * return it.
     */
    public static class Builder extends UnnestedFreeBuilder_Builder {
    }
}
