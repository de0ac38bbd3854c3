/*
 * Android resource ID for the color named white, in a non-instantiable holder.
 */
package com.app.base;

public final class R$color {
  public static int white = 2131035015;

  private R$color() {
  }
}
