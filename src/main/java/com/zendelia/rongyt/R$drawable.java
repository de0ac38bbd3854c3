/*
 * Maps drawable resource names to integer IDs used with setImageResource, setBackgroundResource or
 * ContextCompat.getDrawable. The names fall into selector_ entries, shape_ entries and a few
 * single entries. Values ascend with the names and jump where the sequence skips, such as from
 * 2131165320 to 2131165347, so treat each value as an opaque key.
 */
package com.zendelia.rongyt;

public final class R$drawable {

    public static int bubble_popup_bg = 2131165315;
    public static int cp_grid_item_bg = 2131165318;
    public static int cp_overlay_bg = 2131165319;
    public static int cursor_common = 2131165320;
    public static int layer_progressbar = 2131165347;
    /**
     * The selector_ names contain colour-like segments and numbers, kept as they stand; only the
     * resource itself shows which states it reacts to.
     */
    public static int selector_3a7df7_f4f5f6_77 = 2131165485;
    public static int selector_5687ff_ecf2fe = 2131165486;
    public static int selector_b5ccfc_456ff8 = 2131165487;
    public static int selector_c7d8fd_main = 2131165488;
    public static int selector_e1f3d8_e9e9e9 = 2131165494;
    public static int selector_eef3ff_f4f4f5 = 2131165495;
    public static int selector_f5f5f5_457ff8 = 2131165496;
    public static int selector_f5f5f5_f0f4ff = 2131165497;
    public static int selector_ff5687ff_f4f4f5_home_lable = 2131165499;
    public static int selector_ff5687ff_f6f7fa = 2131165500;
    public static int selector_ff5687ff_home_lable = 2131165501;
    public static int selector_ffffff_f4f4f5 = 2131165502;
    public static int shape_border_c0d2fe_ffffff = 2131165510;
    public static int shape_border_d9d9d9_ffffff = 2131165511;
    /**
     * The five shape_bottom_png_ IDs share a prefix and differ in their suffix. The gjzx, home,
     * personal and qdrz suffixes also appear in R$mipmap icon names, but nothing here links the
     * two classes, so any pairing must be written out explicitly.
     */
    public static int shape_bottom_png_gjzx_list = 2131165515;
    public static int shape_bottom_png_home_list = 2131165516;
    public static int shape_bottom_png_home_qdrz = 2131165517;
    public static int shape_bottom_png_personal_list = 2131165518;
    public static int shape_bottom_png_rm_list = 2131165519;
    public static int shape_gradient_bfddff_eff6ff = 2131165523;
    public static int shape_prod_lable_bg = 2131165528;
    /**
     * Each shape_radius_ entry gets its own ID even when two names differ only in a trailing
     * number, such as shape_radius_f4f5f6_69 (2131165549) and shape_radius_f4f5f6_77 (2131165550).
     */
    public static int shape_radius_3a7df8_77 = 2131165530;
    public static int shape_radius_457ff8_right_2 = 2131165532;
    public static int shape_radius_56877f_2 = 2131165534;
    public static int shape_radius_ccdbff_100 = 2131165537;
    public static int shape_radius_e1f3d8_2 = 2131165539;
    public static int shape_radius_e9e9eb_2 = 2131165542;
    public static int shape_radius_ecf2fe_2 = 2131165543;
    public static int shape_radius_eef3ff_5 = 2131165545;
    public static int shape_radius_f3f5f5_30 = 2131165547;
    public static int shape_radius_f4f5f6_69 = 2131165549;
    public static int shape_radius_f4f5f6_77 = 2131165550;
    public static int shape_radius_f5f5f5_4 = 2131165551;
    public static int shape_radius_f5f8ff_4 = 2131165553;
    public static int shape_radius_f5f8ff_8 = 2131165554;
    public static int shape_radius_f7ba1e_2 = 2131165555;
    public static int shape_radius_ff457ff8_34 = 2131165559;
    public static int shape_radius_ff457ff8_38 = 2131165560;
    public static int shape_radius_ff7f7f_2 = 2131165561;
    public static int shape_radius_ffffff_6 = 2131165565;
    public static int shape_radius_ffffff_8 = 2131165566;
    public static int shape_radius_ffffff_lrbottom_4 = 2131165567;
    public static int shape_radius_ffffff_lrbottom_8 = 2131165568;
    public static int shape_radius_ffffff_right_8 = 2131165569;
    public static int shape_with_shadow_f5f8ff = 2131165576;
    public static int splash_background = 2131165577;
    public static int splash_logo = 2131165578;

    private R$drawable() {
    }
}
