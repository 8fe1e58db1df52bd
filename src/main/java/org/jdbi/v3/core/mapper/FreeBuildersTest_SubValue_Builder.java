package org.jdbi.v3.core.mapper;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.util.EnumSet;
import java.util.Objects;
import java.util.function.UnaryOperator;

/**
 * A smart builder for {@link org.jdbi.v3.core.mapper.FreeBuildersTest.SubValue} instances.
 */
@java.lang.SuppressWarnings({ "all", "deprecation" })
abstract class FreeBuildersTest_SubValue_Builder<X, T> {

  /**
   * Returns a new builder to create a {@link org.jdbi.v3.core.mapper.FreeBuildersTest.SubValue} whose properties are
   * set to the same values as those in {@code template}.
   *
   * @param template A non-null value to copy
   * @return the new builder
   */
  public static <X, T> FreeBuildersTest.SubValue.Builder<X, T> from(FreeBuildersTest.SubValue<X, T> template) {
    // Rebuildable values come from this builder and carry their own state, so toBuilder replaces
    // the per-property copy below.
    if (template instanceof Rebuildable) {
      // Implementation detail: using a more efficient toBuilder() method provided by
      // Rebuildable
      return ((Rebuildable<X, T>) template).toBuilder();
    }
    return new FreeBuildersTest.SubValue.Builder<X, T>()
        .mergeFrom(template);
  }
  /**
   * An identifier for each property of the builder.
   */
  private enum Property {

    /**
     * Constant names match the type parameters; the strings are the accessor names used in error
     * messages.
     */
    T("t"),

    X("x"),
    ;

    private final String name;

    Property(String name) {
      this.name = name;
    }

    @java.lang.Override
    public String toString() {
      return name;
    }
  }
  // Names the properties still without a value; build() needs it empty, and t() and x() throw
  // while their entry remains.
  private final EnumSet<Property> _unsetProperties;

  private T t;
  private X x;

  /**
   * Creates a new builder. {@code #build()} will throw {@link IllegalStateException}
   * until every property is set.
   */
  FreeBuildersTest_SubValue_Builder() {
    _unsetProperties = EnumSet.allOf(Property.class);
  }

  /**
   * Sets the value to be returned by {@link org.jdbi.v3.core.mapper.FreeBuildersTest.SubValue#t()}.
   *
   * @return {@code this}, for chaining
   */
  public FreeBuildersTest.SubValue.Builder<X, T> t(T t) {
    // Null is refused for both generic properties, so an unset marker never coexists with a stored
    // null.
    this.t = Objects.requireNonNull(t);
    _unsetProperties.remove(Property.T);
    return (FreeBuildersTest.SubValue.Builder<X, T>) this;
  }

  /**
   * Replaces the value to be returned by {@link org.jdbi.v3.core.mapper.FreeBuildersTest.SubValue#t()} by applying
   * {@code mapper} to it and using the result.
   *
   * @return {@code this}, for chaining
   * @throws NullPointerException if {@code mapper} is null or returns null
   * @throws IllegalStateException if the field has not been set
   */
  public FreeBuildersTest.SubValue.Builder<X, T> mapT(UnaryOperator<T> mapper) {
    Objects.requireNonNull(mapper);
    // Goes through t(), so calling mapT before t is set throws IllegalStateException and the
    // mapper never sees null.
    return t(mapper.apply(t()));
  }

  /**
   * Returns the value that will be returned by {@link org.jdbi.v3.core.mapper.FreeBuildersTest.SubValue#t()}.
   *
   * @throws IllegalStateException if the field has not been set
   */
  public T t() {
    Preconditions.checkState(!_unsetProperties.contains(Property.T), "t not set");
    return t;
  }

  /**
   * Sets the value to be returned by {@link org.jdbi.v3.core.mapper.FreeBuildersTest.SubValue#x()}.
   *
   * @return {@code this}, for chaining
   */
  public FreeBuildersTest.SubValue.Builder<X, T> x(X x) {
    this.x = Objects.requireNonNull(x);
    _unsetProperties.remove(Property.X);
    return (FreeBuildersTest.SubValue.Builder<X, T>) this;
  }

  /**
   * Replaces the value to be returned by {@link org.jdbi.v3.core.mapper.FreeBuildersTest.SubValue#x()} by applying
   * {@code mapper} to it and using the result.
   *
   * @return {@code this}, for chaining
   * @throws NullPointerException if {@code mapper} is null or returns null
   * @throws IllegalStateException if the field has not been set
   */
  public FreeBuildersTest.SubValue.Builder<X, T> mapX(UnaryOperator<X> mapper) {
    Objects.requireNonNull(mapper);
    return x(mapper.apply(x()));
  }

  /**
   * Returns the value that will be returned by {@link org.jdbi.v3.core.mapper.FreeBuildersTest.SubValue#x()}.
   *
   * @throws IllegalStateException if the field has not been set
   */
  public X x() {
    Preconditions.checkState(!_unsetProperties.contains(Property.X), "x not set");
    return x;
  }

  /**
   * Copies values from {@code template} into this builder.
   *
   * @param template value to copy
   * @return {@code this}, for chaining
   */
  public FreeBuildersTest.SubValue.Builder<X, T> mergeFrom(FreeBuildersTest.SubValue<X, T> template) {
    @SuppressWarnings("deprecation")
    FreeBuildersTest_SubValue_Builder<X, T> _defaults = new FreeBuildersTest.SubValue.Builder<X, T>();

    // The fresh builder has both properties unset, so the test short-circuits before _defaults.t()
    // and each value is copied.
    if (_defaults._unsetProperties.contains(Property.T)
        || !Objects.equals(template.t(), _defaults.t())) {
      t(template.t());
    }
    if (_defaults._unsetProperties.contains(Property.X)
        || !Objects.equals(template.x(), _defaults.x())) {
      x(template.x());
    }
    return (FreeBuildersTest.SubValue.Builder<X, T>) this;
  }

  /**
   * Copies values from {@code template} into this builder.
   *
   * @param template value to copy
   * @return {@code this}, for chaining
   */
  public FreeBuildersTest.SubValue.Builder<X, T> mergeFrom(FreeBuildersTest.SubValue.Builder<X, T> template) {
    @SuppressWarnings("deprecation")
    FreeBuildersTest_SubValue_Builder<X, T> _defaults = new FreeBuildersTest.SubValue.Builder<X, T>();

    // Upcast so the private unset-property set of the template can be read.
    FreeBuildersTest_SubValue_Builder<X, T> base = template;
    // Skipped when the template lacks t, which keeps any value already in this builder and avoids
    // a getter that would throw.
    if (!base._unsetProperties.contains(Property.T)
          && (_defaults._unsetProperties.contains(Property.T)
              || !Objects.equals(template.t(), _defaults.t()))) {
      t(template.t());
    }
    if (!base._unsetProperties.contains(Property.X)
          && (_defaults._unsetProperties.contains(Property.X)
              || !Objects.equals(template.x(), _defaults.x()))) {
      x(template.x());
    }
    return (FreeBuildersTest.SubValue.Builder<X, T>) this;
  }

  /**
   * Resets the state of this builder.
   *
   * @return {@code this}, for chaining
   */
  public FreeBuildersTest.SubValue.Builder<X, T> clear() {
    @SuppressWarnings("deprecation")
    FreeBuildersTest_SubValue_Builder<X, T> _defaults = new FreeBuildersTest.SubValue.Builder<X, T>();
    t = _defaults.t;
    x = _defaults.x;
    _unsetProperties.clear();
    _unsetProperties.addAll(_defaults._unsetProperties);
    return (FreeBuildersTest.SubValue.Builder<X, T>) this;
  }

  /**
   * Returns a newly-created {@link org.jdbi.v3.core.mapper.FreeBuildersTest.SubValue} based on the contents of the
   * {@code FreeBuildersTest_SubValue_Builder}.
   *
   * @throws IllegalStateException if any field has not been set
   */
  public FreeBuildersTest.SubValue<X, T> build() {
    Preconditions.checkState(_unsetProperties.isEmpty(), "Not set: %s", _unsetProperties);
    return new Value<X, T>(this);
  }

  /**
   * Returns a newly-created partial {@link org.jdbi.v3.core.mapper.FreeBuildersTest.SubValue}
   * for use in unit tests. State checking will not be performed. Unset properties will throw an
   * {@link UnsupportedOperationException} when accessed via the partial object.
   */
  @VisibleForTesting
  public FreeBuildersTest.SubValue<X, T> buildPartial() {
    return new Partial<X, T>(this);
  }

  private abstract static class Rebuildable<X, T> implements FreeBuildersTest.SubValue<X, T> {
    // Constructor is private so only nested classes can extend this.
    private Rebuildable() { }

    public abstract FreeBuildersTest.SubValue.Builder<X, T> toBuilder();
  }

  /**
   * An implementation that only has values for set fields. Only used by
   * {@link FreeBuildersTest_SubValue_Builder#buildPartial()}.
   */
  private static final class Partial<X, T> extends Rebuildable<X, T> {
    @SuppressWarnings("Immutable")
    private final T t;

    @SuppressWarnings("Immutable")
    private final X x;

    @SuppressWarnings("Immutable")
    private final EnumSet<Property> _unsetProperties;

    Partial(
        FreeBuildersTest_SubValue_Builder<X, T> builder) {
      this.t = builder.t;
      this.x = builder.x;
      // Cloned so the partial keeps its own view of which properties were set when it was made.
      this._unsetProperties = builder._unsetProperties.clone();
    }

    @java.lang.Override
    public T t() {
      if (_unsetProperties.contains(Property.T)) {
        throw new UnsupportedOperationException("t not set");
      }
      return t;
    }

    @java.lang.Override
    public X x() {
      if (_unsetProperties.contains(Property.X)) {
        throw new UnsupportedOperationException("x not set");
      }
      return x;
    }

    @Override
    public FreeBuildersTest.SubValue.Builder<X, T> toBuilder() {
      // PartialBuilder keeps build() producing a partial, so properties left unset here do not
      // make it throw.
      FreeBuildersTest_SubValue_Builder<X, T> _builder = new PartialBuilder<X, T>();
      _builder.t = t;
      _builder.x = x;
      _builder._unsetProperties.clear();
      _builder._unsetProperties.addAll(_unsetProperties);
      return (FreeBuildersTest.SubValue.Builder<X, T>) _builder;
    }

    @java.lang.Override
    public boolean equals(Object obj) {
      // Partials compare equal only to partials with matching values and matching unset sets.
      if (!(obj instanceof Partial)) {
        return false;
      }
      Partial<?, ?> other = (Partial) obj;
      return ((Objects.equals(t, other.t)))
          && ((Objects.equals(x, other.x)))
          && Objects.equals(this._unsetProperties, other._unsetProperties);
    }

    @java.lang.Override
    public int hashCode() {
      return Objects.hash(t, x, _unsetProperties);
    }

    @java.lang.Override
    public String toString() {
      StringBuilder result = new StringBuilder("partial SubValue{");
      String separator = "";
      if (!_unsetProperties.contains(Property.T)) {
        result.append("t=").append(t);
        separator = ", ";
      }
      // Separator is set only after t is printed, so a partial with only x prints "partial
      // SubValue{x=...}".
      if (!_unsetProperties.contains(Property.X)) {
        result.append(separator).append("x=").append(x);
      }
      return result.append("}").toString();
    }

    private static class PartialBuilder<X, T> extends FreeBuildersTest.SubValue.Builder<X, T> {
      @java.lang.Override
      public FreeBuildersTest.SubValue<X, T> build() {
        return buildPartial();
      }
    }
  }

  /**
   * An immutable implementation built once every property is set.
   */
  private static final class Value<X, T> extends Rebuildable<X, T> {
    @SuppressWarnings("Immutable")
    private final T t;

    @SuppressWarnings("Immutable")
    private final X x;

    private Value(
        FreeBuildersTest_SubValue_Builder<X, T> builder) {
      this.t = builder.t;
      this.x = builder.x;
    }

    @java.lang.Override
    public T t() {
      return t;
    }

    @java.lang.Override
    public X x() {
      return x;
    }

    @Override
    public FreeBuildersTest.SubValue.Builder<X, T> toBuilder() {
      FreeBuildersTest_SubValue_Builder<X, T> _builder = new FreeBuildersTest.SubValue.Builder<X, T>();
      _builder.t = t;
      _builder.x = x;
      // Every property of a Value is set, so the builder needs nothing in its unset set to be
      // buildable at once.
      _builder._unsetProperties.clear();
      return (FreeBuildersTest.SubValue.Builder<X, T>) _builder;
    }

    @java.lang.Override
    public boolean equals(Object obj) {
      if (!(obj instanceof Value)) {
        return false;
      }
      Value<?, ?> other = (Value) obj;
      return ((Objects.equals(t, other.t)))
          && ((Objects.equals(x, other.x)));
    }

    @java.lang.Override
    public int hashCode() {
      return Objects.hash(t, x);
    }

    @java.lang.Override
    public String toString() {
      return "SubValue" + "{"
          + "t=" + t
          + ", x=" + x
          + "}";
    }
  }
}
