/*
 * Android view ID constants, one per named view, covering panels, title and message texts, icons,
 * a divider, a recycler view, a refresh layout and root layouts. Code looks up views by these
 * values, so each name must stay in step with the layouts that declare it.
 */
package com.app.base;

public final class R$id {
  public static int backImage = 2131296367;
  public static int bottomPanel = 2131296387;
  public static int contentPanel = 2131296471;
  public static int descText = 2131296504;
  public static int dividerView = 2131296527;
  public static int iv_icon = 2131296659;
  public static int ll_root = 2131296713;
  public static int permissionMessageText = 2131296872;
  public static int permissionTitleText = 2131296873;
  public static int progressImage = 2131296892;
  public static int recyclerView = 2131296923;
  public static int refreshLayout = 2131296930;
  public static int rootLayout = 2131296943;
  public static int topPanel = 2131297104;
  public static int tv_title = 2131297165;

  private R$id() {
  }
}
