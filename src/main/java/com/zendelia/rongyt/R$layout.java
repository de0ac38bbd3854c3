/*
 * Maps layout names to the integer IDs passed to setContentView, Dialog.setContentView or
 * LayoutInflater.inflate. Each ID names a whole layout, not a view, and sits in a range separate
 * from R$id. The names fall under the activity_, dialog_, fragment_, item_, layout_, cp_ and pass_
 * prefixes. Values rise with the alphabetical order of those names and skip numbers, such as from
 * 2131492910 to 2131492919.
 */
package com.zendelia.rongyt;

public final class R$layout {

    public static int activity_about = 2131492892;
    public static int activity_account_balance = 2131492893;
    public static int activity_add_bank_card = 2131492894;
    public static int activity_business_card = 2131492895;
    public static int activity_entry_detail = 2131492896;
    public static int activity_improve_user_info = 2131492897;
    public static int activity_login = 2131492898;
    public static int activity_main = 2131492899;
    public static int activity_product_search = 2131492900;
    public static int activity_products_detail = 2131492901;
    public static int activity_report_invite_friends = 2131492902;
    public static int activity_report_record = 2131492903;
    public static int activity_report_tax_stamp_report = 2131492904;
    public static int activity_report_wait_result = 2131492905;
    public static int activity_setting = 2131492906;
    public static int activity_splash = 2131492907;
    public static int activity_web = 2131492908;
    public static int activity_withdraw = 2131492909;
    public static int activity_withdrawal_detail = 2131492910;
    public static int bubble_popup_content = 2131492919;
    /**
     * cp_dialog_city_picker, pass_dialog_city_picker and pass_dialog_city_picker_new are three
     * distinct layouts (2131492921, 2131493081 and 2131493082). Switching a screen between them
     * means changing the field it names, and the ids inside the chosen layout decide which R$id
     * lookups succeed.
     */
    public static int cp_dialog_city_picker = 2131492921;
    /**
     * cp_grid_item_layout is also a name in R$id, where its value is 2131296481; here it is
     * 2131492922, the layout to inflate.
     */
    public static int cp_grid_item_layout = 2131492922;
    public static int cp_list_item_default_layout = 2131492923;
    public static int cp_list_item_hot_layout = 2131492924;
    public static int cp_list_item_location_layout = 2131492925;
    public static int dialog_app_download = 2131492942;
    public static int dialog_banner = 2131492944;
    public static int dialog_business_model_setting = 2131492945;
    public static int dialog_channel_entry = 2131492946;
    public static int dialog_common_alert = 2131492947;
    public static int dialog_common_bottom = 2131492948;
    public static int dialog_common_bottom_input = 2131492949;
    public static int dialog_common_center = 2131492950;
    public static int dialog_common_check_box = 2131492951;
    public static int dialog_common_example = 2131492952;
    public static int dialog_compose_example = 2131492953;
    public static int dialog_destroy_account = 2131492955;
    public static int dialog_experts_settle = 2131492956;
    public static int dialog_good_preference_bottom = 2131492957;
    public static int dialog_invite_friends_bottom = 2131492959;
    public static int dialog_match_experts = 2131492960;
    public static int dialog_organ_choose = 2131492962;
    public static int dialog_protocol = 2131492965;
    public static int dialog_real_authentication_bottom_input = 2131492966;
    public static int dialog_report_list = 2131492967;
    public static int dialog_select_address = 2131492968;
    public static int dialog_select_product = 2131492969;
    public static int dialog_update_app = 2131492973;
    public static int dialog_withdraw_cf = 2131492974;
    public static int dialog_withdrawal_qs = 2131492975;
    public static int fragment_channel_entry = 2131492980;
    public static int fragment_home = 2131492981;
    public static int fragment_mine = 2131492982;
    public static int fragment_report_analytics = 2131492983;
    public static int fragment_share_products = 2131492984;
    public static int item_adrress_citys = 2131492987;
    public static int item_adrress_province = 2131492988;
    public static int item_balance = 2131492990;
    public static int item_balance_title = 2131492991;
    public static int item_bank_card = 2131492992;
    public static int item_bank_card_add = 2131492993;
    public static int item_channel_product = 2131492994;
    public static int item_choose_city = 2131492995;
    public static int item_choose_provice = 2131492996;
    public static int item_choose_tenant = 2131492997;
    /**
     * item_customer_stage_choose_main and its _new variant are separate IDs one apart (2131492998
     * and 2131492999); an adapter chooses between them only by naming one.
     */
    public static int item_customer_stage_choose_main = 2131492998;
    public static int item_customer_stage_choose_main_new = 2131492999;
    public static int item_dialog_product_left_title = 2131493000;
    public static int item_dialog_product_right = 2131493001;
    public static int item_entry_manager = 2131493002;
    public static int item_good_preference_customer_type = 2131493003;
    public static int item_good_preference_sp_type = 2131493004;
    public static int item_home_banner = 2131493005;
    public static int item_home_product_label = 2131493006;
    public static int item_hot_city = 2131493007;
    public static int item_location_head_city = 2131493008;
    public static int item_preferences_setting_layout = 2131493009;
    public static int item_prod_manager = 2131493010;
    public static int item_product_credit_card = 2131493011;
    public static int item_product_loan = 2131493012;
    public static int item_product_tag = 2131493013;
    public static int item_search_history = 2131493014;
    public static int layout_good_preference = 2131493016;
    public static int layout_good_preference_share_products = 2131493017;
    public static int layout_main_tab = 2131493019;
    public static int layout_setting_info = 2131493021;
    public static int pass_dialog_city_picker = 2131493081;
    public static int pass_dialog_city_picker_new = 2131493082;
    public static int pass_popu_notice = 2131493083;

    private R$layout() {
    }
}
