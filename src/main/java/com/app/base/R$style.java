/*
 * Android style resource IDs for the app theme, a dialog that turns dimming off, and dialog
 * animations anchored at the center, left, right and top.
 */
package com.app.base;

public final class R$style {
  public static int _animation = 2131887243;
  public static int base_AppTheme = 2131887244;
  public static int base_dialog_center_animation = 2131887245;
  public static int base_dialog_dim_dis_enabled_dialog = 2131887246;
  public static int base_dialog_left_animation = 2131887247;
  public static int base_dialog_right_animation = 2131887248;
  public static int base_dialog_top_animation = 2131887249;

  private R$style() {
  }
}
