/*
 * Maps colour resource names to integer resource IDs. Each value identifies a colour resource, not
 * a colour: 2131034145 for black is not an ARGB value. It has to be resolved through Resources or
 * ContextCompat.getColor before it reaches a Paint or setTextColor(int), which would otherwise
 * accept the ID silently as a colour. IDs rise with the alphabetical order of the names but skip
 * values, for example from 2131034146 to 2131034174, so none can be derived from a neighbour.
 */
package com.zendelia.rongyt;

public final class R$color {

    public static int black = 2131034145;
    public static int black_333 = 2131034146;
    /**
     * A name made of hex digits is only a name; the colour it resolves to comes from the resource
     * definition, so confirming a shade means reading that definition, not this field.
     */
    public static int color_006AFF = 2131034174;
    public static int color_1A5687FF = 2131034175;
    public static int color_1D2129 = 2131034176;
    public static int color_3a7df8 = 2131034178;
    public static int color_457FF8 = 2131034179;
    public static int color_50545c = 2131034180;
    public static int color_5DC144 = 2131034183;
    public static int color_805687FF = 2131034185;
    public static int color_909399 = 2131034186;
    public static int color_9f7d47 = 2131034188;
    public static int color_F5F6F9 = 2131034189;
    public static int color_aaaaaa = 2131034191;
    public static int color_b5ccfc = 2131034192;
    public static int color_c3904b = 2131034194;
    public static int color_c9cdd4 = 2131034195;
    public static int color_cccccc = 2131034196;
    public static int color_dcdcdc = 2131034197;
    public static int color_dde7ff = 2131034198;
    public static int color_e2e2e2 = 2131034200;
    public static int color_e3ecff = 2131034201;
    public static int color_e7e9eb = 2131034202;
    public static int color_e9e9eb = 2131034203;
    public static int color_e9f3ff = 2131034204;
    public static int color_ebe3ff = 2131034205;
    public static int color_ebeef5 = 2131034206;
    public static int color_f0f4ff = 2131034207;
    public static int color_f44d4d = 2131034209;
    public static int color_f4f2ed = 2131034210;
    public static int color_f4f5f6 = 2131034211;
    public static int color_f5f5f5 = 2131034212;
    public static int color_f5f5f7 = 2131034213;
    public static int color_f5f5f8 = 2131034214;
    public static int color_f5f6fa = 2131034215;
    public static int color_f5f8ff = 2131034216;
    public static int color_f6f6f6 = 2131034217;
    public static int color_f6f7fa = 2131034218;
    public static int color_f7ba1e = 2131034219;
    public static int color_fcac33 = 2131034221;
    public static int color_fde2e2 = 2131034222;
    public static int color_fef0f0 = 2131034223;
    public static int color_ff7f7f = 2131034224;
    public static int color_fffce8 = 2131034225;
    /**
     * Each color_selector_ entry names two segments. Whether a single colour or a state list comes
     * back depends on the resource, so ContextCompat.getColorStateList is the call that covers
     * both cases.
     */
    public static int color_selector_333333_5687ff = 2131034227;
    public static int color_selector_457ff8_666666 = 2131034230;
    public static int color_selector_50545c_ffffff = 2131034231;
    public static int color_selector_666666_main = 2131034232;
    public static int color_selector_999999_5dc144 = 2131034233;
    public static int color_selector_999999_ffffff = 2131034234;
    public static int color_selector_f7ba1e_5687ff = 2131034237;
    public static int purple_200 = 2131034994;
    public static int purple_500 = 2131034995;
    public static int purple_700 = 2131034996;
    public static int teal_200 = 2131035009;
    public static int teal_700 = 2131035010;
    public static int white = 2131035015;

    private R$color() {
    }
}
