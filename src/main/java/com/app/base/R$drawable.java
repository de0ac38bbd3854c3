/*
 * Android drawable resource IDs for a permission popup background, a loading shape and a close
 * icon.
 */
package com.app.base;

public final class R$drawable {
  public static int base_bg_popup_permission_description = 2131165305;
  public static int base_shape_loading = 2131165306;
  public static int ic_menu_close_clear_cancel = 2131165339;

  private R$drawable() {
  }
}
