/*
 * Attribute array for MaxHeightRecyclerView plus the index of each attribute within it.
 */
package com.app.base;

public final class R$styleable {
  public static int[] MaxHeightRecyclerView = {2130903865, 2130903869};
  /**
   * Indices into the array above: 0 is maxInnerHeight and 1 is maxRatioHeight, so the array order
   * must not change.
   */
  public static int MaxHeightRecyclerView_maxInnerHeight = 0;
  public static int MaxHeightRecyclerView_maxRatioHeight = 1;

  private R$styleable() {
  }
}
