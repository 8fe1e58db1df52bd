package org.jdbi.v3.core.mapper;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.util.EnumSet;
import java.util.Objects;
import java.util.function.UnaryOperator;

/**
 * A smart builder for {@link org.jdbi.v3.core.mapper.FreeBuildersTest.IsIsIsIs} instances.
 */
@java.lang.SuppressWarnings({ "all", "deprecation" })
abstract class FreeBuildersTest_IsIsIsIs_Builder {

  /**
   * Returns a new builder to create an {@link org.jdbi.v3.core.mapper.FreeBuildersTest.IsIsIsIs} whose properties are
   * set to the same values as those in {@code template}.
   *
   * @param template A non-null value to copy
   * @return the new builder
   */
  public static FreeBuildersTest.IsIsIsIs.Builder from(FreeBuildersTest.IsIsIsIs template) {
    // A template built by this builder carries its unset-property state, so toBuilder keeps a
    // partial value partial; any other implementation is copied through its accessors.
    if (template instanceof Rebuildable) {
      // Implementation detail: using a more efficient toBuilder() method provided by
      // Rebuildable
      return ((Rebuildable) template).toBuilder();
    }
    return new FreeBuildersTest.IsIsIsIs.Builder()
        .mergeFrom(template);
  }
  /**
   * An identifier for each property of the builder.
   */
  private enum Property {

    IS("is"),

    IS_FOO("isFoo"),

    ISSUE_TYPE("issueType"),

    IS_INACTIVE("isInactive"),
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
  // Holds every property not yet given a value; build() succeeds only when it is empty, and the
  // getters refuse to read a property still in it.
  private final EnumSet<Property> _unsetProperties;

  private boolean is;
  private boolean isFoo;
  private String issueType;
  private boolean isInactive;

  /**
   * Creates a new builder. {@code #build()} will throw {@link IllegalStateException}
   * until every property is set.
   */
  FreeBuildersTest_IsIsIsIs_Builder() {
    // Starts with every property unset, so a fresh builder rejects build() and every getter until
    // each setter has run.
    _unsetProperties = EnumSet.allOf(Property.class);
  }

  /**
   * Sets the value to be returned by {@link org.jdbi.v3.core.mapper.FreeBuildersTest.IsIsIsIs#is()}.
   *
   * @return {@code this}, for chaining
   */
  public FreeBuildersTest.IsIsIsIs.Builder is(boolean is) {
    this.is = is;
    _unsetProperties.remove(Property.IS);
    return (FreeBuildersTest.IsIsIsIs.Builder) this;
  }

  /**
   * Replaces the value to be returned by {@link org.jdbi.v3.core.mapper.FreeBuildersTest.IsIsIsIs#is()} by applying
   * {@code mapper} to it and using the result.
   *
   * @return {@code this}, for chaining
   * @throws NullPointerException if {@code mapper} is null or returns null
   * @throws IllegalStateException if the field has not been set
   */
  public FreeBuildersTest.IsIsIsIs.Builder mapIs(UnaryOperator<Boolean> mapper) {
    Objects.requireNonNull(mapper);
    // Reads through is() rather than the field, so mapping an unset property throws
    // IllegalStateException instead of mapping the false default.
    return is(mapper.apply(is()));
  }

  /**
   * Returns the value that will be returned by {@link org.jdbi.v3.core.mapper.FreeBuildersTest.IsIsIsIs#is()}.
   *
   * @throws IllegalStateException if the field has not been set
   */
  public boolean is() {
    Preconditions.checkState(!_unsetProperties.contains(Property.IS), "is not set");
    return is;
  }

  /**
   * Sets the value to be returned by {@link org.jdbi.v3.core.mapper.FreeBuildersTest.IsIsIsIs#isFoo()}.
   *
   * @return {@code this}, for chaining
   */
  public FreeBuildersTest.IsIsIsIs.Builder isFoo(boolean isFoo) {
    this.isFoo = isFoo;
    _unsetProperties.remove(Property.IS_FOO);
    return (FreeBuildersTest.IsIsIsIs.Builder) this;
  }

  /**
   * Replaces the value to be returned by {@link org.jdbi.v3.core.mapper.FreeBuildersTest.IsIsIsIs#isFoo()} by applying
   * {@code mapper} to it and using the result.
   *
   * @return {@code this}, for chaining
   * @throws NullPointerException if {@code mapper} is null or returns null
   * @throws IllegalStateException if the field has not been set
   */
  public FreeBuildersTest.IsIsIsIs.Builder mapIsFoo(UnaryOperator<Boolean> mapper) {
    Objects.requireNonNull(mapper);
    return isFoo(mapper.apply(isFoo()));
  }

  /**
   * Returns the value that will be returned by {@link org.jdbi.v3.core.mapper.FreeBuildersTest.IsIsIsIs#isFoo()}.
   *
   * @throws IllegalStateException if the field has not been set
   */
  public boolean isFoo() {
    Preconditions.checkState(!_unsetProperties.contains(Property.IS_FOO), "isFoo not set");
    return isFoo;
  }

  /**
   * Sets the value to be returned by {@link org.jdbi.v3.core.mapper.FreeBuildersTest.IsIsIsIs#issueType()}.
   *
   * @return {@code this}, for chaining
   */
  public FreeBuildersTest.IsIsIsIs.Builder issueType(String issueType) {
    // Null is rejected before the field or the unset set changes, so a failed call leaves the
    // builder as it was.
    this.issueType = Objects.requireNonNull(issueType);
    _unsetProperties.remove(Property.ISSUE_TYPE);
    return (FreeBuildersTest.IsIsIsIs.Builder) this;
  }

  /**
   * Replaces the value to be returned by {@link org.jdbi.v3.core.mapper.FreeBuildersTest.IsIsIsIs#issueType()}
   * by applying {@code mapper} to it and using the result.
   *
   * @return {@code this}, for chaining
   * @throws NullPointerException if {@code mapper} is null or returns null
   * @throws IllegalStateException if the field has not been set
   */
  public FreeBuildersTest.IsIsIsIs.Builder mapIssueType(UnaryOperator<String> mapper) {
    Objects.requireNonNull(mapper);
    return issueType(mapper.apply(issueType()));
  }

  /**
   * Returns the value that will be returned by {@link org.jdbi.v3.core.mapper.FreeBuildersTest.IsIsIsIs#issueType()}.
   *
   * @throws IllegalStateException if the field has not been set
   */
  public String issueType() {
    Preconditions.checkState(!_unsetProperties.contains(Property.ISSUE_TYPE), "issueType not set");
    return issueType;
  }

  /**
   * Sets the value to be returned by {@link org.jdbi.v3.core.mapper.FreeBuildersTest.IsIsIsIs#isInactive()}.
   *
   * @return {@code this}, for chaining
   */
  public FreeBuildersTest.IsIsIsIs.Builder isInactive(boolean isInactive) {
    this.isInactive = isInactive;
    _unsetProperties.remove(Property.IS_INACTIVE);
    return (FreeBuildersTest.IsIsIsIs.Builder) this;
  }

  /**
   * Replaces the value to be returned by {@link org.jdbi.v3.core.mapper.FreeBuildersTest.IsIsIsIs#isInactive()}
   * by applying {@code mapper} to it and using the result.
   *
   * @return {@code this}, for chaining
   * @throws NullPointerException if {@code mapper} is null or returns null
   * @throws IllegalStateException if the field has not been set
   */
  public FreeBuildersTest.IsIsIsIs.Builder mapIsInactive(UnaryOperator<Boolean> mapper) {
    Objects.requireNonNull(mapper);
    return isInactive(mapper.apply(isInactive()));
  }

  /**
   * Returns the value that will be returned by {@link org.jdbi.v3.core.mapper.FreeBuildersTest.IsIsIsIs#isInactive()}.
   *
   * @throws IllegalStateException if the field has not been set
   */
  public boolean isInactive() {
    Preconditions.checkState(!_unsetProperties.contains(Property.IS_INACTIVE), "isInactive not set");
    return isInactive;
  }

  /**
   * Copies values from {@code template} into this builder.
   *
   * @param template value to copy
   * @return {@code this}, for chaining
   */
  public FreeBuildersTest.IsIsIsIs.Builder mergeFrom(FreeBuildersTest.IsIsIsIs template) {
    // A fresh builder gives the defaults to compare against; since it leaves every property unset,
    // the first test is always true here and each property is copied.
    @SuppressWarnings("deprecation")
    FreeBuildersTest_IsIsIsIs_Builder _defaults = new FreeBuildersTest.IsIsIsIs.Builder();

    // When the default is unset the || short-circuits, so _defaults.is() is never called and
    // cannot throw.
    if (_defaults._unsetProperties.contains(Property.IS)
        || ((template.is() != _defaults.is()))) {
      is(template.is());
    }
    if (_defaults._unsetProperties.contains(Property.IS_FOO)
        || ((template.isFoo() != _defaults.isFoo()))) {
      isFoo(template.isFoo());
    }
    // Objects.equals is used because issueType is a reference; comparing with != would test
    // identity.
    if (_defaults._unsetProperties.contains(Property.ISSUE_TYPE)
        || !Objects.equals(template.issueType(), _defaults.issueType())) {
      issueType(template.issueType());
    }
    if (_defaults._unsetProperties.contains(Property.IS_INACTIVE)
        || ((template.isInactive() != _defaults.isInactive()))) {
      isInactive(template.isInactive());
    }
    return (FreeBuildersTest.IsIsIsIs.Builder) this;
  }

  /**
   * Copies values from {@code template} into this builder.
   *
   * @param template value to copy
   * @return {@code this}, for chaining
   */
  public FreeBuildersTest.IsIsIsIs.Builder mergeFrom(FreeBuildersTest.IsIsIsIs.Builder template) {
    @SuppressWarnings("deprecation")
    FreeBuildersTest_IsIsIsIs_Builder _defaults = new FreeBuildersTest.IsIsIsIs.Builder();

    // Upcast so the private unset-property set of the template can be read.
    FreeBuildersTest_IsIsIsIs_Builder base = template;
    // A property unset in the template is skipped, so merging never clears a value already set
    // here and never calls a template getter that would throw.
    if (!base._unsetProperties.contains(Property.IS)
          && (_defaults._unsetProperties.contains(Property.IS)
              || ((template.is() != _defaults.is())))) {
      is(template.is());
    }
    if (!base._unsetProperties.contains(Property.IS_FOO)
          && (_defaults._unsetProperties.contains(Property.IS_FOO)
              || ((template.isFoo() != _defaults.isFoo())))) {
      isFoo(template.isFoo());
    }
    if (!base._unsetProperties.contains(Property.ISSUE_TYPE)
          && (_defaults._unsetProperties.contains(Property.ISSUE_TYPE)
              || !Objects.equals(template.issueType(), _defaults.issueType()))) {
      issueType(template.issueType());
    }
    if (!base._unsetProperties.contains(Property.IS_INACTIVE)
          && (_defaults._unsetProperties.contains(Property.IS_INACTIVE)
              || ((template.isInactive() != _defaults.isInactive())))) {
      isInactive(template.isInactive());
    }
    return (FreeBuildersTest.IsIsIsIs.Builder) this;
  }

  /**
   * Resets the state of this builder.
   *
   * @return {@code this}, for chaining
   */
  public FreeBuildersTest.IsIsIsIs.Builder clear() {
    @SuppressWarnings("deprecation")
    FreeBuildersTest_IsIsIsIs_Builder _defaults = new FreeBuildersTest.IsIsIsIs.Builder();
    is = _defaults.is;
    isFoo = _defaults.isFoo;
    issueType = _defaults.issueType;
    isInactive = _defaults.isInactive;
    // Copies the unset set from a fresh builder instead of refilling it directly, so clear()
    // matches a newly constructed builder.
    _unsetProperties.clear();
    _unsetProperties.addAll(_defaults._unsetProperties);
    return (FreeBuildersTest.IsIsIsIs.Builder) this;
  }

  /**
   * Returns a newly-created {@link org.jdbi.v3.core.mapper.FreeBuildersTest.IsIsIsIs} based on the contents of the
   * {@code FreeBuildersTest_IsIsIsIs_Builder}.
   *
   * @throws IllegalStateException if any field has not been set
   */
  public FreeBuildersTest.IsIsIsIs build() {
    // The message lists the missing names through Property.toString, e.g. "Not set: [issueType,
    // isInactive]".
    Preconditions.checkState(_unsetProperties.isEmpty(), "Not set: %s", _unsetProperties);
    return new Value(this);
  }

  /**
   * Returns a newly-created partial {@link org.jdbi.v3.core.mapper.FreeBuildersTest.IsIsIsIs}
   * for use in unit tests. State checking will not be performed. Unset properties will throw an
   * {@link UnsupportedOperationException} when accessed via the partial object.
   */
  @VisibleForTesting
  public FreeBuildersTest.IsIsIsIs buildPartial() {
    return new Partial(this);
  }

  // Only the nested Partial and Value can extend this, so from() can rely on toBuilder() for every
  // Rebuildable it sees.
  private abstract static class Rebuildable implements FreeBuildersTest.IsIsIsIs {
    // Constructor is private so only nested classes can extend this.
    private Rebuildable() { }

    public abstract FreeBuildersTest.IsIsIsIs.Builder toBuilder();
  }

  /**
   * An implementation that only has values for set fields. Only used by
   * {@link FreeBuildersTest_IsIsIsIs_Builder#buildPartial()}.
   */
  private static final class Partial extends Rebuildable {
    @SuppressWarnings("Immutable")
    private final boolean is;

    private final boolean isFoo;

    @SuppressWarnings("Immutable")
    private final String issueType;

    private final boolean isInactive;

    @SuppressWarnings("Immutable")
    private final EnumSet<Property> _unsetProperties;

    Partial(
        FreeBuildersTest_IsIsIsIs_Builder builder) {
      this.is = builder.is;
      this.isFoo = builder.isFoo;
      this.issueType = builder.issueType;
      this.isInactive = builder.isInactive;
      // Cloned so later setter calls on the builder do not change which properties this partial
      // reports as set.
      this._unsetProperties = builder._unsetProperties.clone();
    }

    @java.lang.Override
    public boolean is() {
      // Throws UnsupportedOperationException rather than returning the false default, so a test
      // cannot mistake a missing value for a real one.
      if (_unsetProperties.contains(Property.IS)) {
        throw new UnsupportedOperationException("is not set");
      }
      return is;
    }

    @java.lang.Override
    public boolean isFoo() {
      if (_unsetProperties.contains(Property.IS_FOO)) {
        throw new UnsupportedOperationException("isFoo not set");
      }
      return isFoo;
    }

    @java.lang.Override
    public String issueType() {
      if (_unsetProperties.contains(Property.ISSUE_TYPE)) {
        throw new UnsupportedOperationException("issueType not set");
      }
      return issueType;
    }

    @java.lang.Override
    public boolean isInactive() {
      if (_unsetProperties.contains(Property.IS_INACTIVE)) {
        throw new UnsupportedOperationException("isInactive not set");
      }
      return isInactive;
    }

    @Override
    public FreeBuildersTest.IsIsIsIs.Builder toBuilder() {
      // A PartialBuilder is returned so build() on the rebuilt builder stays partial instead of
      // failing the all-set check.
      FreeBuildersTest_IsIsIsIs_Builder _builder = new PartialBuilder();
      _builder.is = is;
      _builder.isFoo = isFoo;
      _builder.issueType = issueType;
      _builder.isInactive = isInactive;
      _builder._unsetProperties.clear();
      // Restores this partial's unset set; clear() first drops the all-unset state from the
      // builder's constructor.
      _builder._unsetProperties.addAll(_unsetProperties);
      return (FreeBuildersTest.IsIsIsIs.Builder) _builder;
    }

    @java.lang.Override
    public boolean equals(Object obj) {
      // A Partial never equals a Value with the same fields, because the unset set is part of its
      // identity.
      if (!(obj instanceof Partial)) {
        return false;
      }
      Partial other = (Partial) obj;
      return ((this.is == other.is))
          && ((this.isFoo == other.isFoo))
          && Objects.equals(this.issueType, other.issueType)
          && ((this.isInactive == other.isInactive))
          && Objects.equals(this._unsetProperties, other._unsetProperties);
    }

    @java.lang.Override
    public int hashCode() {
      return Objects.hash(is, isFoo, issueType, isInactive, _unsetProperties);
    }

    @java.lang.Override
    public String toString() {
      // Only set properties are printed; separator turns on after the first one so no leading
      // comma appears, e.g. "partial IsIsIsIs{isFoo=true}".
      StringBuilder result = new StringBuilder("partial IsIsIsIs{");
      String separator = "";
      if (!_unsetProperties.contains(Property.IS)) {
        result.append("is=").append(is);
        separator = ", ";
      }
      if (!_unsetProperties.contains(Property.IS_FOO)) {
        result.append(separator).append("isFoo=").append(isFoo);
        separator = ", ";
      }
      if (!_unsetProperties.contains(Property.ISSUE_TYPE)) {
        result.append(separator).append("issueType=").append(issueType);
        separator = ", ";
      }
      if (!_unsetProperties.contains(Property.IS_INACTIVE)) {
        result.append(separator).append("isInactive=").append(isInactive);
      }
      return result.append("}").toString();
    }

    private static class PartialBuilder extends FreeBuildersTest.IsIsIsIs.Builder {
      @java.lang.Override
      public FreeBuildersTest.IsIsIsIs build() {
        // Overridden so values rebuilt from a partial can be built again without setting every
        // property.
        return buildPartial();
      }
    }
  }

  /**
   * An immutable implementation built once every property is set.
   */
  private static final class Value extends Rebuildable {
    @SuppressWarnings("Immutable")
    private final boolean is;

    private final boolean isFoo;

    @SuppressWarnings("Immutable")
    private final String issueType;

    private final boolean isInactive;

    private Value(
        FreeBuildersTest_IsIsIsIs_Builder builder) {
      this.is = builder.is;
      this.isFoo = builder.isFoo;
      this.issueType = builder.issueType;
      this.isInactive = builder.isInactive;
    }

    @java.lang.Override
    public boolean is() {
      return is;
    }

    @java.lang.Override
    public boolean isFoo() {
      return isFoo;
    }

    @java.lang.Override
    public String issueType() {
      return issueType;
    }

    @java.lang.Override
    public boolean isInactive() {
      return isInactive;
    }

    @Override
    public FreeBuildersTest.IsIsIsIs.Builder toBuilder() {
      FreeBuildersTest_IsIsIsIs_Builder _builder = new FreeBuildersTest.IsIsIsIs.Builder();
      _builder.is = is;
      _builder.isFoo = isFoo;
      _builder.issueType = issueType;
      _builder.isInactive = isInactive;
      // A Value exists only when every property was set, so the rebuilt builder starts with
      // nothing unset.
      _builder._unsetProperties.clear();
      return (FreeBuildersTest.IsIsIsIs.Builder) _builder;
    }

    @java.lang.Override
    public boolean equals(Object obj) {
      if (!(obj instanceof Value)) {
        return false;
      }
      Value other = (Value) obj;
      return ((this.is == other.is))
          && ((this.isFoo == other.isFoo))
          && Objects.equals(this.issueType, other.issueType)
          && ((this.isInactive == other.isInactive));
    }

    @java.lang.Override
    public int hashCode() {
      return Objects.hash(is, isFoo, issueType, isInactive);
    }

    @java.lang.Override
    public String toString() {
      return "IsIsIsIs" + "{"
          + "is=" + is
          + ", isFoo=" + isFoo
          + ", issueType=" + issueType
          + ", isInactive=" + isInactive
          + "}";
    }
  }
}
