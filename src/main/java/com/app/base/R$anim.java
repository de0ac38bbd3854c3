/*
 * Android animation resource IDs: a rotating loading animation, center dialog enter and exit
 * animations, and slide-in and slide-out animations for each of the four edges. The private
 * constructor keeps the class from being instantiated.
 */
package com.app.base;

public final class R$anim {
  public static int base_anim_rotate_loading = 2130771980;
  public static int base_dialog_center_enter_anim = 2130771981;
  public static int base_dialog_center_exit_anim = 2130771982;
  public static int base_dialog_slide_in_from_bottom = 2130771983;
  public static int base_dialog_slide_in_from_left = 2130771984;
  public static int base_dialog_slide_in_from_right = 2130771985;
  public static int base_dialog_slide_in_from_top = 2130771986;
  public static int base_dialog_slide_out_to_bottom = 2130771987;
  public static int base_dialog_slide_out_to_left = 2130771988;
  public static int base_dialog_slide_out_to_right = 2130771989;
  public static int base_dialog_slide_out_to_top = 2130771990;

  private R$anim() {
  }
}
