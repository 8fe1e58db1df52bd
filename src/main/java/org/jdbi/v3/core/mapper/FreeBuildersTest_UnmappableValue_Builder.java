package org.jdbi.v3.core.mapper;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.util.EnumSet;
import java.util.Objects;
import java.util.function.IntUnaryOperator;

/**
 * A generated abstract base class for {@link FreeBuildersTest.UnmappableValue.Builder}.
 */
abstract class FreeBuildersTest_UnmappableValue_Builder {

  /**
   * Begins the construction of a new builder that is based on the input
   * {@link FreeBuildersTest.UnmappableValue} instance.
   *
   * <p>If the instance was created by this builder, its own builder is reused.
   * Otherwise a new builder is constructed and initialized
   * using {@link FreeBuildersTest.UnmappableValue.Builder#mergeFrom(FreeBuildersTest.UnmappableValue)}.
   *
   * @param buildable an instance of {@code FreeBuildersTest.UnmappableValue}
   */
  public static FreeBuildersTest.UnmappableValue.Builder from(FreeBuildersTest.UnmappableValue buildable) {
    // Values built by this class already carry their field and its set state, so they are turned
    // straight back into a builder.
    if (buildable instanceof Rebuildable) {
      return ((Rebuildable) buildable).toBuilder();
    } else {
      return new FreeBuildersTest.UnmappableValue.Builder()
          .mergeFrom(buildable);
    }
  }

  private int foo;

  private enum Property {
    FOO("foo");

    private final String name;

    Property(String name) {
      this.name = name;
    }

    @Override
    public String toString() {
      return name;
    }
  }

  /**
   * FOO starts unset, so build() fails until setFoo is called.
   */
  private final EnumSet<Property> _unsetProperties = EnumSet.allOf(Property.class);

  /**
   * Sets the value to be returned by {@link FreeBuildersTest.UnmappableValue#getFoo()}.
   *
   * @param foo value to be returned
   * @return this {@code Builder} object
   */
  public FreeBuildersTest.UnmappableValue.Builder setFoo(int foo) {
    this.foo = foo;
    _unsetProperties.remove(Property.FOO);
    return (FreeBuildersTest.UnmappableValue.Builder) this;
  }

  /**
   * Apply {@code mapper} to the property to be returned by
   * {@link FreeBuildersTest.UnmappableValue#getFoo()}. The return value
   * of {@code mapper} becomes the new property value.
   *
   * @param mapper to apply to the new property value
   * @return this {@code Builder} object
   */
  public FreeBuildersTest.UnmappableValue.Builder mapFoo(IntUnaryOperator mapper) {
    Objects.requireNonNull(mapper);
    // getFoo throws IllegalStateException if foo is unset, so mapping needs a prior value.
    return setFoo(mapper.applyAsInt(getFoo()));
  }

  /**
   * Returns the value that will be returned by {@link FreeBuildersTest.UnmappableValue#getFoo()}.
   *
   * @return the value to be returned
   * @throws IllegalStateException if the field has not been set
   */
  public int getFoo() {
    Preconditions.checkState(
        !_unsetProperties.contains(Property.FOO), "foo not set");
    return foo;
  }

  /**
   * Copies values from the input into this {@code Builder}.
   * If a property is set in both the input and this {@code Builder}, that property in the input is chosen.
   *
   * @param template a value that overrides existing values
   * @return this {@code Builder} object
   */
  public FreeBuildersTest.UnmappableValue.Builder mergeFrom(FreeBuildersTest.UnmappableValue template) {
    // Upcast to access private fields; otherwise, oddly, we get an access violation.
    FreeBuildersTest_UnmappableValue_Builder defaults = new FreeBuildersTest.UnmappableValue.Builder();

    // Eagerly skip any comparisons if the input value is the default.
    if (defaults._unsetProperties.contains(Property.FOO) || template.getFoo() != defaults.getFoo()) {
      setFoo(template.getFoo());
    }
    return (FreeBuildersTest.UnmappableValue.Builder) this;
  }

  /**
   * Copies values from the input into this {@code Builder}.
   * If a property is set in both the input and this {@code Builder}, that property in the input is chosen.
   *
   * @param template a value that overrides existing values
   * @return this {@code Builder} object
   */
  public FreeBuildersTest.UnmappableValue.Builder mergeFrom(FreeBuildersTest.UnmappableValue.Builder template) {
    // Upcast to access private fields; otherwise, oddly, we get an access violation.
    FreeBuildersTest_UnmappableValue_Builder base = template;
    FreeBuildersTest_UnmappableValue_Builder defaults = new FreeBuildersTest.UnmappableValue.Builder();

    // Eagerly skip any comparisons if the input value is the default.
    if (!base._unsetProperties.contains(Property.FOO) && (defaults._unsetProperties.contains(Property.FOO) || template.getFoo() != defaults.getFoo())) {
      setFoo(template.getFoo());
    }
    return (FreeBuildersTest.UnmappableValue.Builder) this;
  }

  /**
   * Resets the state of this builder.
   *
   * @return this {@code Builder} object
   */
  public FreeBuildersTest.UnmappableValue.Builder clear() {
    // Resetting from a new instance brings back any defaults the subclass constructor sets.
    FreeBuildersTest_UnmappableValue_Builder defaults = new FreeBuildersTest.UnmappableValue.Builder();
    foo = defaults.foo;
    _unsetProperties.clear();
    _unsetProperties.addAll(defaults._unsetProperties);
    return (FreeBuildersTest.UnmappableValue.Builder) this;
  }

  /**
   * Returns a newly-created {@link FreeBuildersTest.UnmappableValue} based on the contents of the
   * {@code Builder}.
   *
   * @throws IllegalStateException if it has any unset properties
   */
  public FreeBuildersTest.UnmappableValue build() {
    // With foo unset this throws with message "Not set: [foo]".
    Preconditions.checkState(_unsetProperties.isEmpty(), "Not set: %s", _unsetProperties);
    return new Value(this);
  }

  /**
   * Returns a newly-created partial {@link FreeBuildersTest.UnmappableValue} for
   * use in unit tests.
   *
   * <p>If {@code UnmappableValue} has required properties that are not yet set, UnsupportedOperationException
   * will be thrown for those getters.
   */
  @VisibleForTesting public FreeBuildersTest.UnmappableValue buildPartial() {
    // No completeness check; getFoo on the result throws UnsupportedOperationException if foo was
    // unset.
    return new Partial(this);
  }

  /**
   * A {@link FreeBuildersTest.UnmappableValue} created by this builder, which can be turned back into a builder.
   */
  private static abstract class Rebuildable implements FreeBuildersTest.UnmappableValue {
    public abstract FreeBuildersTest.UnmappableValue.Builder toBuilder();
  }

  private static final class Value extends Rebuildable {
    private final int foo;

    // Constructor our Builder will call
    private Value(FreeBuildersTest_UnmappableValue_Builder builder) {
      this.foo = builder.foo;
    }

    @Override
    public int getFoo() {
      return foo;
    }

    /**
     * Returns a newly-created {@link FreeBuildersTest.UnmappableValue.Builder} based on the contents of this {@code UnmappableValue}.
     */
    @Override
    public FreeBuildersTest.UnmappableValue.Builder toBuilder() {
      FreeBuildersTest_UnmappableValue_Builder builder = new FreeBuildersTest.UnmappableValue.Builder();
      builder.foo = this.foo;
      // An empty unset set marks foo as set, matching the built value.
      builder._unsetProperties.clear();
      return (FreeBuildersTest.UnmappableValue.Builder) builder;
    }

    @Override
    public boolean equals(Object obj) {
      // A Value never equals a Partial, even with the same foo.
      if (!(obj instanceof Value)) {
        return false;
      }
      Value other = (Value) obj;
      return this.foo == other.foo;
    }

    @Override
    public int hashCode() {
      return Objects.hash(
          this.foo);
    }

    @Override
    public String toString() {
      return "UnmappableValue{foo=" + foo + "}";
    }
  }

  private static final class Partial extends Rebuildable {
    private final int foo;
    private final EnumSet<Property> _unsetProperties;

    Partial(FreeBuildersTest_UnmappableValue_Builder builder) {
      this.foo = builder.foo;
      // clone gives a separate set so later builder changes cannot alter this instance.
      this._unsetProperties = builder._unsetProperties.clone();
    }

    @Override
    public int getFoo() {
      if (_unsetProperties.contains(Property.FOO)) {
        throw new UnsupportedOperationException("foo not set");
      }
      return foo;
    }

    /**
     * A builder from a partial keeps building partials instead of failing the completeness check.
     */
    private static class PartialBuilder extends FreeBuildersTest.UnmappableValue.Builder {
      @Override
      public FreeBuildersTest.UnmappableValue build() {
        return buildPartial();
      }
    }

    /**
     * Returns a newly-created {@link FreeBuildersTest.UnmappableValue.Builder} based on the contents of this {@code UnmappableValue}.
     */
    @Override
    public FreeBuildersTest.UnmappableValue.Builder toBuilder() {
      FreeBuildersTest_UnmappableValue_Builder builder = new PartialBuilder();
      builder.foo = this.foo;
      builder._unsetProperties.clear();
      builder._unsetProperties.addAll(this._unsetProperties);
      return (FreeBuildersTest.UnmappableValue.Builder) builder;
    }

    @Override
    public boolean equals(Object obj) {
      if (!(obj instanceof Partial)) {
        return false;
      }
      Partial other = (Partial) obj;
      // Unset state counts toward equality as well as foo.
      return this.foo == other.foo
          && Objects.equals(this._unsetProperties, other._unsetProperties);
    }

    @Override
    public int hashCode() {
      return Objects.hash(
          this.foo,
          this._unsetProperties);
    }

    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("partial UnmappableValue{");
      // An unset foo prints as "partial UnmappableValue{}".
      if (!_unsetProperties.contains(Property.FOO)) {
        result.append("foo=").append(foo);
      }
      return result.append("}").toString();
    }
  }
}
