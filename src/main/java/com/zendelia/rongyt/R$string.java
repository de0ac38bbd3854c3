/*
 * Maps string resource names to the integer IDs that getString, setText(int) and Toast.makeText
 * accept. The ID is not the text: concatenating it or passing it through String.valueOf shows the
 * number instead of the words.
 */
package com.zendelia.rongyt;

public final class R$string {

    public static int about_name = 2131820571;
    public static int app_name = 2131820573;
    public static int cp_cancel = 2131820598;
    public static int cp_locate_failed = 2131820599;
    public static int cp_locating = 2131820600;
    public static int cp_search_hint_text = 2131820601;
    public static int destroy_account_warn = 2131820604;
    /**
     * The ryt_ entries run from 2131820858 to 2131820886 without a gap, 29 IDs in the alphabetical
     * order of their suffixes, which are kept as they stand.
     */
    public static int ryt_all_text = 2131820858;
    public static int ryt_apply_detail_title = 2131820859;
    public static int ryt_business_describe = 2131820860;
    public static int ryt_business_title = 2131820861;
    public static int ryt_channel_entry = 2131820862;
    public static int ryt_channel_reason_des = 2131820863;
    public static int ryt_entry_city = 2131820864;
    public static int ryt_id_card_hint = 2131820865;
    public static int ryt_khqk_des = 2131820866;
    public static int ryt_location_all = 2131820867;
    public static int ryt_location_fail = 2131820868;
    public static int ryt_name_hint = 2131820869;
    /**
     * ryt_permissions_location_msg, ryt_permissions_save_file_msg and ryt_permissions_title are
     * separate strings, so a permission prompt must name its title and the message for its case
     * one by one.
     */
    public static int ryt_permissions_location_msg = 2131820870;
    public static int ryt_permissions_save_file_msg = 2131820871;
    public static int ryt_permissions_title = 2131820872;
    public static int ryt_ppzj = 2131820873;
    public static int ryt_preferences_describe = 2131820874;
    public static int ryt_preferences_title = 2131820875;
    public static int ryt_refuse = 2131820876;
    public static int ryt_rz_reason_des = 2131820877;
    public static int ryt_rzsq = 2131820878;
    public static int ryt_select_pro_title = 2131820879;
    public static int ryt_sl_address_name = 2131820880;
    public static int ryt_sure = 2131820881;
    public static int ryt_wc = 2131820882;
    public static int ryt_withdraw_content_des = 2131820883;
    public static int ryt_withdraw_hint = 2131820884;
    public static int ryt_withdraw_title_des = 2131820885;
    public static int ryt_zjrz = 2131820886;

    private R$string() {
    }
}
