// Stand-in for JACOB's Variant: holds the value handed to Word or back from it.
package com.jacob.com;

public class Variant {

  private final Object value;

  public Variant(Object value) {
    this.value = value;
  }

  public Variant(int value) {
    this.value = value;
  }

  public Dispatch toDispatch() {
    return (Dispatch) value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
