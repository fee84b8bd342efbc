/*
 * Holds an object that may be absent, using null to mark absence, so the value constructor rejects
 * null and getValue throws when the holder is empty.
 */
package app.common;

import java.util.NoSuchElementException;

public final class OptionalValue {
  public final Object value;

  public OptionalValue() {
    this.value = null;
  }

  public OptionalValue(Object value) {
    if (null == value)
      throw new NullPointerException("value for optional is empty.");

    this.value = value;
  }

  public final Object getValue() {
    if (null == value)
      throw new NoSuchElementException("No value present");

    return value;
  }

  public final boolean hasValue() {
    return null != value;
  }
}
