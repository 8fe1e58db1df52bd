package org.jdbi.v3.core.mapper;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.util.EnumSet;
import java.util.Objects;
import java.util.function.IntUnaryOperator;
import java.util.function.UnaryOperator;

/**
 * A generated abstract base class for {@link FreeBuildersTest.Train.Builder}.
 */
abstract class FreeBuildersTest_Train_Builder {

  /**
   * Begins the construction of a new builder that is based on the input
   * {@link FreeBuildersTest.Train} instance.
   *
   * <p>If the instance was created by this builder, its own builder is reused.
   * Otherwise a new builder is constructed and initialized
   * using {@link FreeBuildersTest.Train.Builder#mergeFrom(FreeBuildersTest.Train)}.
   *
   * @param buildable an instance of {@code FreeBuildersTest.Train}
   */
  public static FreeBuildersTest.Train.Builder from(FreeBuildersTest.Train buildable) {
    // Values built by this class already carry every field and its set/unset state, so they are
    // turned straight back into a builder and skip the field-by-field merge.
    if (buildable instanceof Rebuildable) {
      return ((Rebuildable) buildable).toBuilder();
    } else {
      return new FreeBuildersTest.Train.Builder()
          .mergeFrom(buildable);
    }
  }

  /**
   * Fields hold no meaning until their property is removed from _unsetProperties; before that they
   * keep Java defaults (null, 0, false).
   */
  private String name;
  private int carriages;
  private boolean observationCar;

  /**
   * The lower-camel names are what the "Not set: %s" message in build() prints, through the
   * EnumSet's toString.
   */
  private enum Property {
    NAME("name"),
    CARRIAGES("carriages"),
    OBSERVATION_CAR("observationCar");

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
   * Every property starts unset, so a fresh builder fails build() until all three setters have
   * been called.
   */
  private final EnumSet<Property> _unsetProperties = EnumSet.allOf(Property.class);

  /**
   * Sets the value to be returned by {@link FreeBuildersTest.Train#name()}.
   *
   * @param name value to be returned
   * @return this {@code Builder} object
   */
  public FreeBuildersTest.Train.Builder name(String name) {
    // A null name is rejected here, so name() never returns null once NAME is set.
    this.name = Objects.requireNonNull(name);
    _unsetProperties.remove(Property.NAME);
    return (FreeBuildersTest.Train.Builder) this;
  }

  /**
   * Apply {@code mapper} to the property to be returned by
   * {@link FreeBuildersTest.Train#name()}. The return value
   * of {@code mapper} becomes the new property value.
   *
   * @param mapper to apply to the new property value
   * @return this {@code Builder} object
   */
  public FreeBuildersTest.Train.Builder mapName(UnaryOperator<String> mapper) {
    Objects.requireNonNull(mapper);
    // name() throws IllegalStateException when unset, so mapping needs a prior value; the mapper
    // may not return null, because name() rejects it.
    return name(mapper.apply(name()));
  }

  /**
   * Returns the value that will be returned by {@link FreeBuildersTest.Train#name()}.
   *
   * @return the value to be returned
   * @throws IllegalStateException if the field has not been set
   */
  public String name() {
    // The state check uses the unset set, not a null test, so an unset builder and a set one are
    // told apart even for primitives.
    Preconditions.checkState(
        !_unsetProperties.contains(Property.NAME), "name not set");
    return name;
  }

  /**
   * Sets the value to be returned by {@link FreeBuildersTest.Train#carriages()}.
   *
   * @param carriages value to be returned
   * @return this {@code Builder} object
   */
  public FreeBuildersTest.Train.Builder carriages(int carriages) {
    this.carriages = carriages;
    _unsetProperties.remove(Property.CARRIAGES);
    return (FreeBuildersTest.Train.Builder) this;
  }

  /**
   * Apply {@code mapper} to the property to be returned by
   * {@link FreeBuildersTest.Train#carriages()}. The return value
   * of {@code mapper} becomes the new property value.
   *
   * @param mapper to apply to the new property value
   * @return this {@code Builder} object
   */
  public FreeBuildersTest.Train.Builder mapCarriages(IntUnaryOperator mapper) {
    Objects.requireNonNull(mapper);
    // The mapped result is not range-checked; overflow in the mapper wraps as plain int arithmetic
    // does.
    return carriages(mapper.applyAsInt(carriages()));
  }

  /**
   * Returns the value that will be returned by {@link FreeBuildersTest.Train#carriages()}.
   *
   * @return the value to be returned
   * @throws IllegalStateException if the field has not been set
   */
  public int carriages() {
    Preconditions.checkState(
        !_unsetProperties.contains(Property.CARRIAGES), "carriages not set");
    return carriages;
  }

  /**
   * Sets the value to be returned by {@link FreeBuildersTest.Train#observationCar()}.
   *
   * @param observationCar value to be returned
   * @return this {@code Builder} object
   */
  public FreeBuildersTest.Train.Builder observationCar(boolean observationCar) {
    this.observationCar = observationCar;
    _unsetProperties.remove(Property.OBSERVATION_CAR);
    return (FreeBuildersTest.Train.Builder) this;
  }

  /**
   * Apply {@code mapper} to the property to be returned by
   * {@link FreeBuildersTest.Train#observationCar()}. The return value
   * of {@code mapper} becomes the new property value.
   *
   * @param mapper to apply to the new property value
   * @return this {@code Builder} object
   */
  public FreeBuildersTest.Train.Builder mapObservationCar(UnaryOperator<Boolean> mapper) {
    Objects.requireNonNull(mapper);
    // Autoboxing: a mapper that returns null makes the unboxing call throw NullPointerException.
    return observationCar(mapper.apply(observationCar()));
  }

  /**
   * Returns the value that will be returned by {@link FreeBuildersTest.Train#observationCar()}.
   *
   * @return the value to be returned
   * @throws IllegalStateException if the field has not been set
   */
  public boolean observationCar() {
    Preconditions.checkState(
        !_unsetProperties.contains(Property.OBSERVATION_CAR), "observationCar not set");
    return observationCar;
  }

  /**
   * Copies values from the input into this {@code Builder}.
   * If a property is set in both the input and this {@code Builder}, that property in the input is chosen.
   *
   * @param template a value that overrides existing values
   * @return this {@code Builder} object
   */
  public FreeBuildersTest.Train.Builder mergeFrom(FreeBuildersTest.Train template) {
    // Upcast to access private fields; otherwise, oddly, we get an access violation.
    FreeBuildersTest_Train_Builder defaults = new FreeBuildersTest.Train.Builder();

    // Eagerly skip any comparisons if the input value is the default.
    if (defaults._unsetProperties.contains(Property.NAME) || !Objects.equals(template.name(), defaults.name())) {
      // A fresh builder leaves NAME unset, so the first clause is true and the template's name is
      // always copied; the equality test only matters if the subclass constructor presets a
      // default.
      name(template.name());
    }
    // Same rule as name: copy unless the subclass constructor set a default equal to the
    // template's value.
    if (defaults._unsetProperties.contains(Property.CARRIAGES) || template.carriages() != defaults.carriages()) {
      carriages(template.carriages());
    }
    if (defaults._unsetProperties.contains(Property.OBSERVATION_CAR) || template.observationCar() != defaults.observationCar()) {
      observationCar(template.observationCar());
    }
    return (FreeBuildersTest.Train.Builder) this;
  }

  /**
   * Copies values from the input into this {@code Builder}.
   * If a property is set in both the input and this {@code Builder}, that property in the input is chosen.
   *
   * @param template a value that overrides existing values
   * @return this {@code Builder} object
   */
  public FreeBuildersTest.Train.Builder mergeFrom(FreeBuildersTest.Train.Builder template) {
    // Upcast to access private fields; otherwise, oddly, we get an access violation.
    FreeBuildersTest_Train_Builder base = template;
    // Only properties set on the source builder are copied; unset ones leave this builder's values
    // alone, so merging an empty builder changes nothing.
    FreeBuildersTest_Train_Builder defaults = new FreeBuildersTest.Train.Builder();

    // Eagerly skip any comparisons if the input value is the default.
    if (!base._unsetProperties.contains(Property.NAME) && (defaults._unsetProperties.contains(Property.NAME) || !Objects.equals(template.name(), defaults.name()))) {
      name(template.name());
    }
    if (!base._unsetProperties.contains(Property.CARRIAGES) && (defaults._unsetProperties.contains(Property.CARRIAGES) || template.carriages() != defaults.carriages())) {
      carriages(template.carriages());
    }
    if (!base._unsetProperties.contains(Property.OBSERVATION_CAR) && (defaults._unsetProperties.contains(Property.OBSERVATION_CAR) || template.observationCar() != defaults.observationCar())) {
      observationCar(template.observationCar());
    }
    return (FreeBuildersTest.Train.Builder) this;
  }

  /**
   * Resets the state of this builder.
   *
   * @return this {@code Builder} object
   */
  public FreeBuildersTest.Train.Builder clear() {
    // Resetting copies from a new instance so any defaults the subclass constructor sets come
    // back, rather than Java field defaults.
    FreeBuildersTest_Train_Builder defaults = new FreeBuildersTest.Train.Builder();
    name = defaults.name;
    carriages = defaults.carriages;
    observationCar = defaults.observationCar;
    // clear and addAll keep the same EnumSet instance, since the field is final.
    _unsetProperties.clear();
    _unsetProperties.addAll(defaults._unsetProperties);
    return (FreeBuildersTest.Train.Builder) this;
  }

  /**
   * Returns a newly-created {@link FreeBuildersTest.Train} based on the contents of the
   * {@code Builder}.
   *
   * @throws IllegalStateException if it has any unset properties
   */
  public FreeBuildersTest.Train build() {
    // Unset names are listed in declaration order, for example "Not set: [name, carriages]".
    Preconditions.checkState(_unsetProperties.isEmpty(), "Not set: %s", _unsetProperties);
    return new Value(this);
  }

  /**
   * Returns a newly-created partial {@link FreeBuildersTest.Train} for
   * use in unit tests.
   *
   * <p>If {@code Train} has required properties that are not yet set, UnsupportedOperationException
   * will be thrown for those getters.
   */
  @VisibleForTesting public FreeBuildersTest.Train buildPartial() {
    // No completeness check; getters of unset properties throw UnsupportedOperationException
    // instead.
    return new Partial(this);
  }

  /**
   * A {@link FreeBuildersTest.Train} created by this builder, which can be turned back into a builder.
   */
  private static abstract class Rebuildable implements FreeBuildersTest.Train {
    public abstract FreeBuildersTest.Train.Builder toBuilder();
  }

  /**
   * Immutable snapshot taken only after build() has checked every property is set.
   */
  private static final class Value extends Rebuildable {
    private final String name;
    private final int carriages;
    private final boolean observationCar;

    // Constructor our Builder will call
    private Value(FreeBuildersTest_Train_Builder builder) {
      this.name = builder.name;
      this.carriages = builder.carriages;
      this.observationCar = builder.observationCar;
    }

    @Override
    public String name() {
      return name;
    }

    @Override
    public int carriages() {
      return carriages;
    }

    @Override
    public boolean observationCar() {
      return observationCar;
    }

    /**
     * Returns a newly-created {@link FreeBuildersTest.Train.Builder} based on the contents of this {@code Train}.
     */
    @Override
    public FreeBuildersTest.Train.Builder toBuilder() {
      FreeBuildersTest_Train_Builder builder = new FreeBuildersTest.Train.Builder();
      builder.name = this.name;
      builder.carriages = this.carriages;
      builder.observationCar = this.observationCar;
      // An empty unset set marks every field as set, matching the fully built value.
      builder._unsetProperties.clear();
      return (FreeBuildersTest.Train.Builder) builder;
    }

    @Override
    public boolean equals(Object obj) {
      // A Value never equals a Partial, even with the same fields, because each class checks its
      // own type.
      if (!(obj instanceof Value)) {
        return false;
      }
      Value other = (Value) obj;
      return Objects.equals(this.name, other.name)
          && this.carriages == other.carriages
          && this.observationCar == other.observationCar;
    }

    @Override
    public int hashCode() {
      return Objects.hash(
          this.name,
          this.carriages,
          this.observationCar);
    }

    @Override
    public String toString() {
      return "Train{name=" + name + ", carriages=" + carriages + ", observationCar=" + observationCar + "}";
    }
  }

  /**
   * Keeps its own copy of the unset set so later builder changes do not alter this instance.
   */
  private static final class Partial extends Rebuildable {
    private final String name;
    private final int carriages;
    private final boolean observationCar;
    private final EnumSet<Property> _unsetProperties;

    Partial(FreeBuildersTest_Train_Builder builder) {
      this.name = builder.name;
      this.carriages = builder.carriages;
      this.observationCar = builder.observationCar;
      // clone gives a separate set; sharing the builder's set would let later setter calls change
      // which getters throw.
      this._unsetProperties = builder._unsetProperties.clone();
    }

    @Override
    public String name() {
      if (_unsetProperties.contains(Property.NAME)) {
        throw new UnsupportedOperationException("name not set");
      }
      return name;
    }

    @Override
    public int carriages() {
      if (_unsetProperties.contains(Property.CARRIAGES)) {
        throw new UnsupportedOperationException("carriages not set");
      }
      return carriages;
    }

    @Override
    public boolean observationCar() {
      if (_unsetProperties.contains(Property.OBSERVATION_CAR)) {
        throw new UnsupportedOperationException("observationCar not set");
      }
      return observationCar;
    }

    /**
     * A builder from a partial keeps building partials, so rebuilding never starts failing on the
     * unset properties.
     */
    private static class PartialBuilder extends FreeBuildersTest.Train.Builder {
      @Override
      public FreeBuildersTest.Train build() {
        return buildPartial();
      }
    }

    /**
     * Returns a newly-created {@link FreeBuildersTest.Train.Builder} based on the contents of this {@code Train}.
     */
    @Override
    public FreeBuildersTest.Train.Builder toBuilder() {
      FreeBuildersTest_Train_Builder builder = new PartialBuilder();
      builder.name = this.name;
      builder.carriages = this.carriages;
      builder.observationCar = this.observationCar;
      builder._unsetProperties.clear();
      builder._unsetProperties.addAll(this._unsetProperties);
      return (FreeBuildersTest.Train.Builder) builder;
    }

    @Override
    public boolean equals(Object obj) {
      if (!(obj instanceof Partial)) {
        return false;
      }
      Partial other = (Partial) obj;
      // Unset state counts toward equality, so two partials with equal field values but different
      // set properties differ.
      return Objects.equals(this.name, other.name)
          && this.carriages == other.carriages
          && this.observationCar == other.observationCar
          && Objects.equals(this._unsetProperties, other._unsetProperties);
    }

    @Override
    public int hashCode() {
      return Objects.hash(
          this.name,
          this.carriages,
          this.observationCar,
          this._unsetProperties);
    }

    @Override
    public String toString() {
      // Only set properties are printed, for example "partial Train{carriages=3}" when just
      // carriages is set.
      StringBuilder result = new StringBuilder("partial Train{");
      String separator = "";
      if (!_unsetProperties.contains(Property.NAME)) {
        result.append("name=").append(name);
        separator = ", ";
      }
      if (!_unsetProperties.contains(Property.CARRIAGES)) {
        result.append(separator).append("carriages=").append(carriages);
        separator = ", ";
      }
      if (!_unsetProperties.contains(Property.OBSERVATION_CAR)) {
        result.append(separator).append("observationCar=").append(observationCar);
      }
      return result.append("}").toString();
    }
  }
}
