/*
 * Holds the Android resource IDs of this module's mipmap images, one public static int per image,
 * so code refers to each icon by field rather than by number.
 */
package com.app.common;

public final class R$mipmap {
    /**
     * As in the other holders, IDs follow name order but skip values, e.g. 2131623941 is followed
     * by 2131624091.
     */
    public static int ic_arrow_right = 2131623941;
    public static int ic_batch_operate_del = 2131624091;
    public static int ic_checkbox_checked_1 = 2131624097;
    public static int ic_checkbox_checked_2 = 2131624098;
    public static int ic_checkbox_checked_3 = 2131624099;
    public static int ic_checkbox_checked_4 = 2131624100;
    public static int ic_checkbox_uncheck_1 = 2131624101;
    public static int ic_checkbox_uncheck_2 = 2131624102;
    public static int ic_checkbox_uncheck_3 = 2131624103;
    public static int ic_copy = 2131624111;
    public static int ic_delete = 2131624114;
    public static int ic_deparment_child = 2131624115;
    public static int ic_dialog_notice_error = 2131624120;
    public static int ic_download_image_big = 2131624121;
    public static int ic_field_date_picker = 2131624124;
    public static int ic_filter_advanced = 2131624126;
    public static int ic_head_def = 2131624130;
    public static int ic_image_add = 2131624155;
    public static int ic_image_choose_empty = 2131624156;
    public static int ic_improve_head_close = 2131624157;
    public static int ic_improve_left_blue_line = 2131624158;
    public static int ic_item_filter_config_add = 2131624168;
    public static int ic_msg_clear = 2131624188;
    public static int ic_must_fill_in = 2131624189;
    public static int ic_play_status_pause = 2131624191;
    public static int ic_play_status_playing = 2131624192;
    public static int ic_right_arrow2 = 2131624222;
    public static int ic_search_blue = 2131624224;
    public static int ic_search_gray = 2131624225;
    public static int ic_search_white = 2131624227;
    public static int ic_soft_call_min = 2131624230;
    public static int ic_soft_call_phone_to = 2131624231;
    public static int ic_sort_down_1 = 2131624232;
    public static int ic_sort_down_main = 2131624233;
    public static int ic_sort_up_1 = 2131624234;
    public static int ic_top_arrow1 = 2131624240;
    public static int ic_withdrawal_qs_icon = 2131624251;
    /**
     * The two switch icons differ in suffix, min versus mini, so each name must be used exactly as
     * listed.
     */
    public static int icon_switch_closed_min = 2131624261;
    public static int icon_switch_open_mini = 2131624262;
    public static int item_check_disable = 2131624263;

    /**
     * Private constructor, so the class is never instantiated.
     */
    private R$mipmap() {
    }
}
