/*
 * Maps each color resource name used from code to its Android resource ID. The fields are static
 * but not final, so other classes read the current field value instead of a copied constant.
 */
package com.app.common;

public final class R$color {
    public static int black = 2131034145;
    public static int color_333333 = 2131034177;
    public static int color_555555 = 2131034181;
    public static int color_5687ff = 2131034182;
    public static int color_666666 = 2131034184;
    public static int color_999999 = 2131034187;
    public static int color_F6F8FA = 2131034190;
    public static int color_bg = 2131034193;
    public static int color_divider = 2131034199;
    public static int color_f3f7fc = 2131034208;
    public static int color_f7f8fa = 2131034220;
    public static int color_main = 2131034226;
    public static int color_selector_333333_999999 = 2131034228;
    public static int color_selector_333333_main = 2131034229;
    public static int color_selector_999999_main = 2131034235;
    public static int color_selector_cccccc_main = 2131034236;
    public static int color_transparent = 2131034238;
    public static int white = 2131035015;

    /**
     * Private constructor keeps this holder from being instantiated.
     */
    private R$color() {
    }
}
