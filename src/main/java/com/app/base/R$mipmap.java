/*
 * Android mipmap resource IDs for loading images, gray and white back icons, and an empty-state
 * image.
 */
package com.app.base;

public final class R$mipmap {
  public static int base_ic_loading_white = 2131623936;
  public static int base_loadding = 2131623937;
  public static int ic_back_gray = 2131623942;
  public static int ic_back_white = 2131623943;
  public static int ic_empty_base = 2131624122;

  private R$mipmap() {
  }
}
