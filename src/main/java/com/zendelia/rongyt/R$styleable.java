/*
 * Pairs each custom view's attribute array with index constants. The array is passed to
 * obtainStyledAttributes, and each index reads its attribute from the TypedArray that call
 * returns. Each array lists R$attr values in ascending order, and a constant's value is its
 * attribute's position there: SettingInfoView_title is 8, and SettingInfoView[8] is 2130904395,
 * equal to R$attr.title. An index and its array must come from the same view name.
 */
package com.zendelia.rongyt;

public final class R$styleable {

    public static int CustomIndexBar_cpIndexBarNormalTextColor = 0;
    public static int CustomIndexBar_cpIndexBarSelectedTextColor = 1;
    public static int CustomIndexBar_cpIndexBarTextSize = 2;

    /**
     * GoodPreferenceView has a single entry at index 0, holding the isRequired value 2130903654,
     * not the required value.
     */
    public static int GoodPreferenceView_isRequired = 0;

    public static int SectionDecoration_cpSectionBackground = 0;
    public static int SectionDecoration_cpSectionHeight = 1;
    public static int SectionDecoration_cpSectionTextColor = 2;
    public static int SectionDecoration_cpSectionTextSize = 3;

    public static int SettingInfoView_clickable = 0;
    public static int SettingInfoView_content_color = 1;
    public static int SettingInfoView_hint = 2;
    public static int SettingInfoView_left_icon = 3;
    public static int SettingInfoView_required = 4;
    public static int SettingInfoView_show_divider = 5;
    public static int SettingInfoView_text_gravity = 6;
    public static int SettingInfoView_text_size = 7;
    public static int SettingInfoView_title = 8;
    public static int SettingInfoView_title_color = 9;
    public static int SettingInfoView_title_text_size = 10;
    public static int SettingInfoView_use_type = 11;

    public static int[] CustomIndexBar = { 2130903398, 2130903399, 2130903400 };

    public static int[] GoodPreferenceView = { 2130903654 };

    public static int[] SectionDecoration = { 2130903401, 2130903402, 2130903403, 2130903404 };

    public static int[] SettingInfoView = { 2130903266, 2130903376, 2130903614, 2130903781, 2130904083,
            2130904135, 2130904359, 2130904360, 2130904395, 2130904410, 2130904411, 2130904454 };

    private R$styleable() {
    }
}
