package org.jdbi.v3.core.mapper;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.util.EnumSet;
import java.util.Objects;
import java.util.function.UnaryOperator;

/**
 * A generated abstract base class for {@link UnnestedFreeBuilder.Builder}.
 */
abstract class UnnestedFreeBuilder_Builder {

  /**
   * Begins the construction of a new builder that is based on the input
   * {@link UnnestedFreeBuilder} instance.
   *
   * <p>If the instance was created by this builder, its own builder is reused.
   * Otherwise a new builder is constructed and initialized
   * using {@link UnnestedFreeBuilder.Builder#mergeFrom(UnnestedFreeBuilder)}.
   *
   * @param buildable an instance of {@code UnnestedFreeBuilder}
   */
  public static UnnestedFreeBuilder.Builder from(UnnestedFreeBuilder buildable) {
    // Values built by this class carry their field and its set state, so they are turned straight
    // back into a builder.
    if (buildable instanceof Rebuildable) {
      return ((Rebuildable) buildable).toBuilder();
    } else {
      return new UnnestedFreeBuilder.Builder()
          .mergeFrom(buildable);
    }
  }

  private String test;

  private enum Property {
    TEST("test");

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
   * TEST starts unset, so build() fails until setTest is called.
   */
  private final EnumSet<Property> _unsetProperties = EnumSet.allOf(Property.class);

  /**
   * Sets the value to be returned by {@link UnnestedFreeBuilder#getTest()}.
   *
   * @param test value to be returned
   * @return this {@code Builder} object
   */
  public UnnestedFreeBuilder.Builder setTest(String test) {
    // A null test is rejected, so getTest never returns null once TEST is set.
    this.test = Objects.requireNonNull(test);
    _unsetProperties.remove(Property.TEST);
    return (UnnestedFreeBuilder.Builder) this;
  }

  /**
   * Apply {@code mapper} to the property to be returned by
   * {@link UnnestedFreeBuilder#getTest()}. The return value
   * of {@code mapper} becomes the new property value.
   *
   * @param mapper to apply to the new property value
   * @return this {@code Builder} object
   */
  public UnnestedFreeBuilder.Builder mapTest(UnaryOperator<String> mapper) {
    Objects.requireNonNull(mapper);
    // getTest throws when unset, and a null mapper result is rejected by setTest.
    return setTest(mapper.apply(getTest()));
  }

  /**
   * Returns the value that will be returned by {@link UnnestedFreeBuilder#getTest()}.
   *
   * @return the value to be returned
   * @throws IllegalStateException if the field has not been set
   */
  public String getTest() {
    Preconditions.checkState(
        !_unsetProperties.contains(Property.TEST), "test not set");
    return test;
  }

  /**
   * Copies values from the input into this {@code Builder}.
   * If a property is set in both the input and this {@code Builder}, that property in the input is chosen.
   *
   * @param template a value that overrides existing values
   * @return this {@code Builder} object
   */
  public UnnestedFreeBuilder.Builder mergeFrom(UnnestedFreeBuilder template) {
    // Upcast to access private fields; otherwise, oddly, we get an access violation.
    UnnestedFreeBuilder_Builder defaults = new UnnestedFreeBuilder.Builder();

    // Eagerly skip any comparisons if the input value is the default.
    if (defaults._unsetProperties.contains(Property.TEST) || !Objects.equals(template.getTest(), defaults.getTest())) {
      setTest(template.getTest());
    }
    return (UnnestedFreeBuilder.Builder) this;
  }

  /**
   * Copies values from the input into this {@code Builder}.
   * If a property is set in both the input and this {@code Builder}, that property in the input is chosen.
   *
   * @param template a value that overrides existing values
   * @return this {@code Builder} object
   */
  public UnnestedFreeBuilder.Builder mergeFrom(UnnestedFreeBuilder.Builder template) {
    // Upcast to access private fields; otherwise, oddly, we get an access violation.
    UnnestedFreeBuilder_Builder base = template;
    UnnestedFreeBuilder_Builder defaults = new UnnestedFreeBuilder.Builder();

    // Eagerly skip any comparisons if the input value is the default.
    if (!base._unsetProperties.contains(Property.TEST) && (defaults._unsetProperties.contains(Property.TEST) || !Objects.equals(template.getTest(), defaults.getTest()))) {
      setTest(template.getTest());
    }
    return (UnnestedFreeBuilder.Builder) this;
  }

  /**
   * Resets the state of this builder.
   *
   * @return this {@code Builder} object
   */
  public UnnestedFreeBuilder.Builder clear() {
    // Resetting from a new instance brings back any defaults the subclass constructor sets.
    UnnestedFreeBuilder_Builder defaults = new UnnestedFreeBuilder.Builder();
    test = defaults.test;
    _unsetProperties.clear();
    _unsetProperties.addAll(defaults._unsetProperties);
    return (UnnestedFreeBuilder.Builder) this;
  }

  /**
   * Returns a newly-created {@link UnnestedFreeBuilder} based on the contents of the
   * {@code Builder}.
   *
   * @throws IllegalStateException if it has any unset properties
   */
  public UnnestedFreeBuilder build() {
    Preconditions.checkState(_unsetProperties.isEmpty(), "Not set: %s", _unsetProperties);
    return new Value(this);
  }

  /**
   * Returns a newly-created partial {@link UnnestedFreeBuilder} for
   * use in unit tests.
   *
   * <p>If {@code UnnestedFreeBuilder} has required properties that are not yet set, UnsupportedOperationException
   * will be thrown for those getters.
   */
  @VisibleForTesting public UnnestedFreeBuilder buildPartial() {
    return new Partial(this);
  }

  /**
   * A {@link UnnestedFreeBuilder} created by this builder, which can be turned back into a builder.
   */
  private static abstract class Rebuildable extends UnnestedFreeBuilder {
    public abstract UnnestedFreeBuilder.Builder toBuilder();
  }

  private static final class Value extends Rebuildable {
    private final String test;

    // Constructor our Builder will call
    private Value(UnnestedFreeBuilder_Builder builder) {
      this.test = builder.test;
    }

    @Override
    public String getTest() {
      return test;
    }

    /**
     * Returns a newly-created {@link UnnestedFreeBuilder.Builder} based on the contents of this {@code UnnestedFreeBuilder}.
     */
    @Override
    public UnnestedFreeBuilder.Builder toBuilder() {
      UnnestedFreeBuilder_Builder builder = new UnnestedFreeBuilder.Builder();
      builder.test = this.test;
      // An empty unset set marks test as set, matching the built value.
      builder._unsetProperties.clear();
      return (UnnestedFreeBuilder.Builder) builder;
    }

    @Override
    public boolean equals(Object obj) {
      // A Value never equals a Partial, even with the same test.
      if (!(obj instanceof Value)) {
        return false;
      }
      Value other = (Value) obj;
      return Objects.equals(this.test, other.test);
    }

    @Override
    public int hashCode() {
      return Objects.hash(
          this.test);
    }

    @Override
    public String toString() {
      return "UnnestedFreeBuilder{test=" + test + "}";
    }
  }

  private static final class Partial extends Rebuildable {
    private final String test;
    private final EnumSet<Property> _unsetProperties;

    Partial(UnnestedFreeBuilder_Builder builder) {
      this.test = builder.test;
      // clone gives a separate set so later builder changes cannot alter this instance.
      this._unsetProperties = builder._unsetProperties.clone();
    }

    @Override
    public String getTest() {
      if (_unsetProperties.contains(Property.TEST)) {
        throw new UnsupportedOperationException("test not set");
      }
      return test;
    }

    /**
     * A builder from a partial keeps building partials instead of failing the completeness check.
     */
    private static class PartialBuilder extends UnnestedFreeBuilder.Builder {
      @Override
      public UnnestedFreeBuilder build() {
        return buildPartial();
      }
    }

    /**
     * Returns a newly-created {@link UnnestedFreeBuilder.Builder} based on the contents of this {@code UnnestedFreeBuilder}.
     */
    @Override
    public UnnestedFreeBuilder.Builder toBuilder() {
      UnnestedFreeBuilder_Builder builder = new PartialBuilder();
      builder.test = this.test;
      builder._unsetProperties.clear();
      builder._unsetProperties.addAll(this._unsetProperties);
      return (UnnestedFreeBuilder.Builder) builder;
    }

    @Override
    public boolean equals(Object obj) {
      if (!(obj instanceof Partial)) {
        return false;
      }
      Partial other = (Partial) obj;
      // Unset state counts toward equality as well as the test value.
      return Objects.equals(this.test, other.test)
          && Objects.equals(this._unsetProperties, other._unsetProperties);
    }

    @Override
    public int hashCode() {
      return Objects.hash(
          this.test,
          this._unsetProperties);
    }

    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("partial UnnestedFreeBuilder{");
      // An unset test prints as "partial UnnestedFreeBuilder{}".
      if (!_unsetProperties.contains(Property.TEST)) {
        result.append("test=").append(test);
      }
      return result.append("}").toString();
    }
  }
}
