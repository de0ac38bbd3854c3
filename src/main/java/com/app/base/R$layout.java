/*
 * Android layout resource IDs for the progress dialog, the empty views, the list, the permission
 * popup and the title bar.
 */
package com.app.base;

public final class R$layout {
  public static int base_dialog_progress = 2131492911;
  public static int base_empty_binding = 2131492912;
  public static int base_empty_view = 2131492913;
  public static int base_list = 2131492914;
  public static int base_popup_permission_description = 2131492915;
  public static int base_title_bar = 2131492916;

  private R$layout() {
  }
}
