/*
 * Holds the Android resource IDs of this module's layout files, one field per layout, passed
 * wherever a layout resource ID is expected.
 */
package com.app.common;

public final class R$layout {
    public static int common_activity_image_preview = 2131492920;
    public static int dialog_auto_scroll = 2131492943;
    public static int dialog_date_time_picker = 2131492954;
    public static int dialog_input = 2131492958;
    public static int dialog_notice = 2131492961;
    public static int dialog_progress_message = 2131492963;
    public static int dialog_progress_notice = 2131492964;
    public static int dialog_simple_choose = 2131492970;
    public static int dialog_two_btn = 2131492971;
    public static int dialog_two_btn_new = 2131492972;
    public static int item_advanced_filter = 2131492989;
    public static int item_simple_choose = 2131493015;
    public static int layout_grid_title_recycler = 2131493018;
    public static int layout_search_edit = 2131493020;
    public static int utils_toast_view = 2131493113;

    /**
     * Private constructor, since only the static fields are used.
     */
    private R$layout() {
    }
}
