/*
 * Holds the Android resource IDs of the custom XML attributes that this module's views declare,
 * one public static int each, grouped by prefix. R$styleable builds its attribute arrays from
 * these fields when that class initializes.
 */
package com.app.common;

public final class R$attr {
    public static int gr_listSpanCount = 2130903597;
    public static int gr_title = 2130903598;
    public static int gr_titleSize = 2130903599;
    public static int parentIsRecyclerView = 2130904008;
    /**
     * Progress bar attributes, which R$styleable lists in this same order.
     */
    public static int progress_current = 2130904039;
    public static int progress_max = 2130904040;
    public static int progress_reached_bar_height = 2130904041;
    public static int progress_reached_color = 2130904042;
    public static int progress_text_color = 2130904043;
    public static int progress_text_offset = 2130904044;
    public static int progress_text_size = 2130904045;
    public static int progress_text_visibility = 2130904046;
    public static int progress_unreached_bar_height = 2130904047;
    public static int progress_unreached_color = 2130904048;
    /**
     * Radius image attributes, taken in this order into QMUIRadiusImageView in R$styleable.
     */
    public static int qmui_border_color = 2130904052;
    public static int qmui_border_width = 2130904053;
    public static int qmui_corner_radius = 2130904054;
    public static int qmui_is_circle = 2130904055;
    public static int qmui_is_oval = 2130904056;
    public static int qmui_is_touch_select_mode_enabled = 2130904057;
    public static int qmui_selected_border_color = 2130904058;
    public static int qmui_selected_border_width = 2130904059;
    public static int qmui_selected_mask_color = 2130904060;
    /**
     * Search box attributes that make up the SearchEditView set.
     */
    public static int se_autoSearch = 2130904094;
    public static int se_enabled = 2130904095;
    public static int se_hint = 2130904096;
    public static int se_maxLength = 2130904097;
    public static int se_searchIcon = 2130904098;
    public static int se_showDelAlways = 2130904099;
    public static int tv_strokeWidth = 2130904449;

    /**
     * Private constructor, because the class only carries static fields.
     */
    private R$attr() {
    }
}
