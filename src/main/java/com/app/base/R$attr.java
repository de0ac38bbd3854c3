/*
 * Attribute IDs for maxInnerHeight and maxRatioHeight; R$styleable repeats these two values.
 */
package com.app.base;

public final class R$attr {
  public static int maxInnerHeight = 2130903865;
  public static int maxRatioHeight = 2130903869;

  private R$attr() {
  }
}
