/*
 * Lists the drawable resource IDs this module refers to from code, one public static int per
 * drawable, named as the resource is named. Fields are mutable statics, so each use reads the
 * field at runtime.
 */
package com.app.common;

public final class R$drawable {
    public static int pop_background = 2131165420;
    public static int progressbar_1 = 2131165421;
    public static int progressbar_shape = 2131165422;
    /**
     * IDs follow name order but are not contiguous: 2131165422 is followed by 2131165489, so code
     * must use each field rather than derive one ID from another by an offset.
     */
    public static int selector_check_box_1 = 2131165489;
    public static int selector_check_box_2 = 2131165490;
    public static int selector_check_box_3 = 2131165491;
    public static int selector_check_box_4 = 2131165492;
    public static int selector_contacts_relationship = 2131165493;
    public static int selector_f7f8fa_ebf1ff_8 = 2131165498;
    public static int selector_switch_1 = 2131165503;
    public static int shape_bg_progress = 2131165505;
    public static int shape_border_749cff_4 = 2131165508;
    public static int shape_border_999999_max = 2131165509;
    public static int shape_border_e7e9eb_radius_4 = 2131165512;
    public static int shape_border_main_30 = 2131165513;
    public static int shape_border_main_5 = 2131165514;
    public static int shape_divider_h = 2131165520;
    public static int shape_divider_h_f3f3f3 = 2131165521;
    public static int shape_divider_v = 2131165522;
    public static int shape_gradient_c2e0ff_ffffff = 2131165524;
    public static int shape_gradient_ffffff_transparent = 2131165525;
    public static int shape_gradient_transparent_ffffff = 2131165526;
    public static int shape_play_status = 2131165527;
    public static int shape_radius_3872ff_5 = 2131165529;
    public static int shape_radius_43515e_8 = 2131165531;
    public static int shape_radius_4db4ff_5 = 2131165533;
    public static int shape_radius_5687ff_4 = 2131165535;
    public static int shape_radius_7f000000_30 = 2131165536;
    public static int shape_radius_dde7ff_5 = 2131165538;
    public static int shape_radius_e5f4ff_5 = 2131165540;
    public static int shape_radius_e8e7ff_2 = 2131165541;
    public static int shape_radius_eef3ff_4 = 2131165544;
    public static int shape_radius_f2f3f5_5 = 2131165546;
    public static int shape_radius_f4f4f5_4 = 2131165548;
    public static int shape_radius_f5f6fa_8 = 2131165552;
    public static int shape_radius_f7f8fa_30 = 2131165556;
    public static int shape_radius_f7f8fa_5 = 2131165557;
    public static int shape_radius_f8fbff_4 = 2131165558;
    public static int shape_radius_ffffff_12 = 2131165562;
    public static int shape_radius_ffffff_30 = 2131165563;
    public static int shape_radius_ffffff_5 = 2131165564;
    public static int shape_radius_ffffff_8 = 2131165566;
    public static int shape_radius_ffffff_top_10 = 2131165570;
    public static int shape_radius_ffffff_top_20 = 2131165571;
    public static int shape_radius_main_5 = 2131165572;
    public static int shape_radius_main_8 = 2131165573;
    public static int shape_radius_main_max = 2131165574;
    public static int shape_radius_red_30 = 2131165575;
    /**
     * transparent here is a drawable ID and is separate from color_transparent in R$color; the two
     * values differ and cannot be swapped.
     */
    public static int transparent = 2131165582;
    public static int utils_toast_bg = 2131165583;

    /**
     * Private constructor, so only the static fields are used.
     */
    private R$drawable() {
    }
}
