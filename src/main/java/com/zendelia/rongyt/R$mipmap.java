/*
 * Maps mipmap image names to the integer IDs used with setImageResource or
 * ContextCompat.getDrawable. Most entries are a block of bank icons, followed by channel, city,
 * home, invite, report, user level and tab icons, many of them in selected and unselected pairs.
 * Values rise with the alphabetical order of the names and jump in places, for instance from
 * 2131623940 to 2131623944, so each field is an opaque key. Choosing an icon by state or by code
 * needs an explicit mapping from that state or code to a field.
 */
package com.zendelia.rongyt;

public final class R$mipmap {

    /**
     * ic_add_white and the two ic_arrow_down_ entries are unrelated single icons; the suffixes 1
     * and 2 only distinguish the names.
     */
    public static int ic_add_white = 2131623938;
    public static int ic_arrow_down_1 = 2131623939;
    public static int ic_arrow_down_2 = 2131623940;
    public static int ic_bank_bg = 2131623944;
    public static int ic_bank_card_add = 2131623945;
    /**
     * The ic_bank_icon_ block holds 145 IDs, from ic_bank_icon_abc (2131623946) to
     * ic_bank_icon_zzbank (2131624090), in unbroken order sorted by the suffix after the prefix.
     * Turning a bank code into an icon needs either a map to these fields or a name lookup such as
     * Resources.getIdentifier on the full name, which returns 0 when no such name exists. A code
     * with no entry here therefore needs a fallback icon.
     */
    public static int ic_bank_icon_abc = 2131623946;
    public static int ic_bank_icon_arcu = 2131623947;
    public static int ic_bank_icon_ascb = 2131623948;
    /**
     * ic_bank_icon_bankno sits inside the block at 2131623949 like any other suffix; its value
     * does not set it apart from the coded entries.
     */
    public static int ic_bank_icon_bankno = 2131623949;
    public static int ic_bank_icon_bankwf = 2131623950;
    public static int ic_bank_icon_bgb = 2131623951;
    public static int ic_bank_icon_bhb = 2131623952;
    public static int ic_bank_icon_bjbank = 2131623953;
    public static int ic_bank_icon_bjrcb = 2131623954;
    public static int ic_bank_icon_boc = 2131623955;
    public static int ic_bank_icon_bocd = 2131623956;
    public static int ic_bank_icon_bocy = 2131623957;
    public static int ic_bank_icon_bod = 2131623958;
    public static int ic_bank_icon_bodd = 2131623959;
    public static int ic_bank_icon_bohaib = 2131623960;
    public static int ic_bank_icon_bojz = 2131623961;
    public static int ic_bank_icon_bop = 2131623962;
    public static int ic_bank_icon_boqh = 2131623963;
    public static int ic_bank_icon_bosz = 2131623964;
    public static int ic_bank_icon_boyk = 2131623965;
    public static int ic_bank_icon_bsb = 2131623966;
    public static int ic_bank_icon_cbkf = 2131623967;
    public static int ic_bank_icon_ccb = 2131623968;
    public static int ic_bank_icon_ccqtgb = 2131623969;
    public static int ic_bank_icon_cdb = 2131623970;
    public static int ic_bank_icon_cdcb = 2131623971;
    public static int ic_bank_icon_cdrcb = 2131623972;
    public static int ic_bank_icon_ceb = 2131623973;
    public static int ic_bank_icon_cgnb = 2131623974;
    public static int ic_bank_icon_cib = 2131623975;
    public static int ic_bank_icon_citic = 2131623976;
    public static int ic_bank_icon_cmb = 2131623977;
    public static int ic_bank_icon_cmbc = 2131623978;
    public static int ic_bank_icon_comm = 2131623979;
    public static int ic_bank_icon_cqbank = 2131623980;
    public static int ic_bank_icon_crcbank = 2131623981;
    public static int ic_bank_icon_cscb = 2131623982;
    public static int ic_bank_icon_csrcb = 2131623983;
    public static int ic_bank_icon_czbank = 2131623984;
    public static int ic_bank_icon_czcb = 2131623985;
    public static int ic_bank_icon_daqingb = 2131623986;
    public static int ic_bank_icon_dlb = 2131623987;
    public static int ic_bank_icon_drcbcl = 2131623988;
    public static int ic_bank_icon_dyccb = 2131623989;
    public static int ic_bank_icon_dzbank = 2131623990;
    public static int ic_bank_icon_egbank = 2131623991;
    public static int ic_bank_icon_fdb = 2131623992;
    public static int ic_bank_icon_fjhxbc = 2131623993;
    public static int ic_bank_icon_fscb = 2131623994;
    public static int ic_bank_icon_fxcb = 2131623995;
    public static int ic_bank_icon_gcb = 2131623996;
    public static int ic_bank_icon_gdb = 2131623997;
    public static int ic_bank_icon_gdrcc = 2131623998;
    public static int ic_bank_icon_glbank = 2131623999;
    public static int ic_bank_icon_grcb = 2131624000;
    public static int ic_bank_icon_gsrcu = 2131624001;
    public static int ic_bank_icon_gycb = 2131624002;
    public static int ic_bank_icon_gzb = 2131624003;
    public static int ic_bank_icon_gzrcu = 2131624004;
    public static int ic_bank_icon_h3cb = 2131624005;
    public static int ic_bank_icon_hanabank = 2131624006;
    public static int ic_bank_icon_hbc = 2131624007;
    public static int ic_bank_icon_hdbank = 2131624008;
    public static int ic_bank_icon_hkb = 2131624009;
    public static int ic_bank_icon_hkbea = 2131624010;
    public static int ic_bank_icon_hnrcc = 2131624011;
    public static int ic_bank_icon_hrxjb = 2131624012;
    public static int ic_bank_icon_hsbank = 2131624013;
    public static int ic_bank_icon_hsbk = 2131624014;
    public static int ic_bank_icon_hurcb = 2131624015;
    public static int ic_bank_icon_hxbank = 2131624016;
    public static int ic_bank_icon_hzcb = 2131624017;
    public static int ic_bank_icon_hzccb = 2131624018;
    public static int ic_bank_icon_icbc = 2131624019;
    public static int ic_bank_icon_jhbank = 2131624020;
    public static int ic_bank_icon_jinchb = 2131624021;
    public static int ic_bank_icon_jjbank = 2131624022;
    public static int ic_bank_icon_jlbank = 2131624023;
    public static int ic_bank_icon_jnbank = 2131624024;
    public static int ic_bank_icon_jrcb = 2131624025;
    public static int ic_bank_icon_jsb = 2131624026;
    public static int ic_bank_icon_jsbank = 2131624027;
    public static int ic_bank_icon_jsrcu = 2131624028;
    public static int ic_bank_icon_jxbank = 2131624029;
    public static int ic_bank_icon_jzbank = 2131624030;
    public static int ic_bank_icon_klb = 2131624031;
    public static int ic_bank_icon_korlabank = 2131624032;
    public static int ic_bank_icon_ksrb = 2131624033;
    public static int ic_bank_icon_langfb = 2131624034;
    public static int ic_bank_icon_lsbank = 2131624035;
    public static int ic_bank_icon_lsbc = 2131624036;
    public static int ic_bank_icon_lsccb = 2131624037;
    public static int ic_bank_icon_lybank = 2131624038;
    public static int ic_bank_icon_lzyh = 2131624039;
    public static int ic_bank_icon_mtbank = 2131624040;
    public static int ic_bank_icon_nbbank = 2131624041;
    public static int ic_bank_icon_nbyz = 2131624042;
    public static int ic_bank_icon_ncb = 2131624043;
    public static int ic_bank_icon_njcb = 2131624044;
    public static int ic_bank_icon_nxbank = 2131624045;
    public static int ic_bank_icon_nxrcu = 2131624046;
    public static int ic_bank_icon_nynb = 2131624047;
    public static int ic_bank_icon_orbank = 2131624048;
    public static int ic_bank_icon_psbc = 2131624049;
    public static int ic_bank_icon_qdccb = 2131624050;
    public static int ic_bank_icon_qlbank = 2131624051;
    public static int ic_bank_icon_scrcu = 2131624052;
    public static int ic_bank_icon_sdeb = 2131624053;
    public static int ic_bank_icon_sdrcu = 2131624054;
    public static int ic_bank_icon_shbank = 2131624055;
    public static int ic_bank_icon_shrcb = 2131624056;
    public static int ic_bank_icon_sjbank = 2131624057;
    public static int ic_bank_icon_spabank = 2131624058;
    public static int ic_bank_icon_spdb = 2131624059;
    public static int ic_bank_icon_srbank = 2131624060;
    public static int ic_bank_icon_srcb = 2131624061;
    public static int ic_bank_icon_sxcb = 2131624062;
    public static int ic_bank_icon_szsbk = 2131624063;
    public static int ic_bank_icon_tccb = 2131624064;
    public static int ic_bank_icon_tcrcb = 2131624065;
    public static int ic_bank_icon_trcb = 2131624066;
    public static int ic_bank_icon_tzcb = 2131624067;
    public static int ic_bank_icon_urmqccb = 2131624068;
    public static int ic_bank_icon_whccb = 2131624069;
    public static int ic_bank_icon_whrcb = 2131624070;
    public static int ic_bank_icon_wjrcb = 2131624071;
    public static int ic_bank_icon_wrcb = 2131624072;
    public static int ic_bank_icon_wzcb = 2131624073;
    public static int ic_bank_icon_xabank = 2131624074;
    public static int ic_bank_icon_xcyh = 2131624075;
    public static int ic_bank_icon_xlbank = 2131624076;
    public static int ic_bank_icon_xtb = 2131624077;
    public static int ic_bank_icon_xxbank = 2131624078;
    public static int ic_bank_icon_xybank = 2131624079;
    public static int ic_bank_icon_ynrcc = 2131624080;
    public static int ic_bank_icon_yqccb = 2131624081;
    public static int ic_bank_icon_yxccb = 2131624082;
    public static int ic_bank_icon_zbcb = 2131624083;
    public static int ic_bank_icon_zgccb = 2131624084;
    public static int ic_bank_icon_zjkccb = 2131624085;
    public static int ic_bank_icon_zjnx = 2131624086;
    public static int ic_bank_icon_zjtlcb = 2131624087;
    public static int ic_bank_icon_zrcbank = 2131624088;
    public static int ic_bank_icon_zycbank = 2131624089;
    public static int ic_bank_icon_zzbank = 2131624090;
    /**
     * The five ic_channel_ icons follow the bank block after a one-value gap, from 2131624090 to
     * 2131624092.
     */
    public static int ic_channel_cirle_blue = 2131624092;
    public static int ic_channel_home_bg = 2131624093;
    public static int ic_channel_line = 2131624094;
    public static int ic_channel_list_bg = 2131624095;
    public static int ic_channel_qc = 2131624096;
    /**
     * ic_city_all_selected, ic_city_halfway_selected and ic_city_no_selected are three state-named
     * icons, but ic_city_arrow_down sorts among them (2131624104, 2131624105, 2131624106 and
     * 2131624107). The three states are therefore not three consecutive values, and a three-way
     * choice must name each field.
     */
    public static int ic_city_all_selected = 2131624104;
    public static int ic_city_arrow_down = 2131624105;
    public static int ic_city_halfway_selected = 2131624106;
    public static int ic_city_no_selected = 2131624107;
    public static int ic_clear_all = 2131624108;
    public static int ic_clear_logo = 2131624109;
    public static int ic_common_center_dialog_bg = 2131624110;
    /**
     * ic_credit_reporting_logo_selected and ic_credit_reporting_logo_un_selected are a pair one
     * apart (2131624112 and 2131624113). The second name spells un_selected with an underscore,
     * unlike ic_stamps_unselected and the icon_ unselect names.
     */
    public static int ic_credit_reporting_logo_selected = 2131624112;
    public static int ic_credit_reporting_logo_un_selected = 2131624113;
    public static int ic_detail_next = 2131624116;
    public static int ic_dialog_chat_logo = 2131624117;
    public static int ic_dialog_close = 2131624118;
    public static int ic_dialog_file_logo = 2131624119;
    public static int ic_example_icon = 2131624123;
    public static int ic_files_logo = 2131624125;
    public static int ic_float_image_logo_entry = 2131624127;
    public static int ic_float_image_logo_release = 2131624128;
    public static int ic_good_expand_logo = 2131624129;
    public static int ic_home_banner = 2131624131;
    public static int ic_home_banner_close = 2131624132;
    public static int ic_home_banner_dialog = 2131624133;
    /**
     * The ic_home_icon_ entries hold new_ and plain variants of offline and online as four
     * separate IDs, 2131624140 to 2131624143; which pair a screen shows is set by the fields it
     * names.
     */
    public static int ic_home_bill_amount = 2131624134;
    public static int ic_home_head_bg = 2131624135;
    public static int ic_home_icon_close_voice = 2131624136;
    public static int ic_home_icon_go_blue = 2131624137;
    public static int ic_home_icon_go_yellow = 2131624138;
    public static int ic_home_icon_hot = 2131624139;
    public static int ic_home_icon_new_offline = 2131624140;
    public static int ic_home_icon_new_online = 2131624141;
    public static int ic_home_icon_offline = 2131624142;
    public static int ic_home_icon_online = 2131624143;
    /**
     * ic_home_icon_voice and ic_home_icon_voice_blue are two IDs. ic_home_icon_close_voice is a
     * third, which sits earlier at 2131624136 only because of its name.
     */
    public static int ic_home_icon_voice = 2131624144;
    public static int ic_home_icon_voice_blue = 2131624145;
    public static int ic_home_into = 2131624146;
    public static int ic_home_into_count = 2131624147;
    public static int ic_home_item_right_lable_bg = 2131624148;
    public static int ic_home_platform_logo = 2131624149;
    /**
     * ic_home_qdrz_select and ic_home_qdrz_unselect form a select and unselect pair (2131624150
     * and 2131624151) of the same shape as the icon_home_ pairs at the end of this class.
     */
    public static int ic_home_qdrz_select = 2131624150;
    public static int ic_home_qdrz_unselect = 2131624151;
    public static int ic_home_search_grey = 2131624152;
    public static int ic_home_user_logo = 2131624153;
    public static int ic_icon_collapse = 2131624154;
    public static int ic_improve_user_info = 2131624159;
    public static int ic_indicator = 2131624160;
    /**
     * The ic_invite_ icons include two upload poster variants, ic_invite_upload_poster and
     * ic_invite_upload_stamps_poster, with adjacent IDs 2131624166 and 2131624167.
     */
    public static int ic_invite_friends_banner = 2131624161;
    public static int ic_invite_friends_letter_logo = 2131624162;
    public static int ic_invite_friends_link_logo = 2131624163;
    public static int ic_invite_friends_save_logo = 2131624164;
    public static int ic_invite_step = 2131624165;
    public static int ic_invite_upload_poster = 2131624166;
    public static int ic_invite_upload_stamps_poster = 2131624167;
    /**
     * ic_launcher (2131624169) and ic_splash_launcher (2131624235) are separate IDs; referring to
     * one does not pick up the other.
     */
    public static int ic_launcher = 2131624169;
    public static int ic_line_blue = 2131624170;
    public static int ic_line_red = 2131624171;
    public static int ic_location_icon = 2131624172;
    public static int ic_location_icon_grey = 2131624173;
    public static int ic_login_code = 2131624174;
    public static int ic_login_phone = 2131624175;
    public static int ic_logo_bg = 2131624176;
    public static int ic_long_button_logo = 2131624177;
    /**
     * Among the ic_mine_ icons, ic_mine_top_bg and ic_mine_top_bg1 are distinct IDs one apart.
     */
    public static int ic_mine_about = 2131624178;
    public static int ic_mine_activate_vip = 2131624179;
    public static int ic_mine_card = 2131624180;
    public static int ic_mine_entry = 2131624181;
    public static int ic_mine_prod = 2131624182;
    public static int ic_mine_setting = 2131624183;
    public static int ic_mine_top_bg = 2131624184;
    public static int ic_mine_top_bg1 = 2131624185;
    public static int ic_more_blue = 2131624186;
    public static int ic_more_right_blue = 2131624187;
    public static int ic_no_expert_num_logo = 2131624190;
    public static int ic_prod_item_ed_bg = 2131624193;
    public static int ic_prod_max_rakeback = 2131624194;
    public static int ic_product_default_logo = 2131624195;
    public static int ic_product_spec_qrc = 2131624196;
    public static int ic_question_icon = 2131624197;
    /**
     * The ic_report_ run spans 2131624198 to 2131624218 without a gap, 21 icons. Within it, the
     * jpg, pdf and png file logos sit at 2131624204 to 2131624206. ic_report_loading,
     * ic_report_loading_error and ic_report_loading_success sit at 2131624210 to 2131624212.
     * Showing a file type or a load state by icon needs a mapping to these fields, with a fallback
     * for any type not listed.
     */
    public static int ic_report_add = 2131624198;
    public static int ic_report_analytics_logo = 2131624199;
    public static int ic_report_copy_icon = 2131624200;
    public static int ic_report_count_bg = 2131624201;
    public static int ic_report_detailed_exap = 2131624202;
    public static int ic_report_error = 2131624203;
    public static int ic_report_file_jpg_logo = 2131624204;
    public static int ic_report_file_pdf_logo = 2131624205;
    public static int ic_report_file_png_logo = 2131624206;
    public static int ic_report_invite_friends = 2131624207;
    public static int ic_report_invite_vip_bg = 2131624208;
    public static int ic_report_left_bg_arraw = 2131624209;
    public static int ic_report_loading = 2131624210;
    public static int ic_report_loading_error = 2131624211;
    public static int ic_report_loading_success = 2131624212;
    public static int ic_report_mine_logo = 2131624213;
    public static int ic_report_record_arrow_down = 2131624214;
    public static int ic_report_right_bg_arraw = 2131624215;
    public static int ic_report_sahre_icon = 2131624216;
    public static int ic_report_simple_exap = 2131624217;
    public static int ic_report_stamps_logo = 2131624218;
    /**
     * ic_result_circle_1 to ic_result_circle_3 are consecutive (2131624219 to 2131624221) and
     * follow the report block directly; an index-based choice should still go through an array of
     * the three fields.
     */
    public static int ic_result_circle_1 = 2131624219;
    public static int ic_result_circle_2 = 2131624220;
    public static int ic_result_circle_3 = 2131624221;
    public static int ic_right_blue = 2131624223;
    public static int ic_search_icon = 2131624226;
    public static int ic_selected_blue = 2131624228;
    public static int ic_share_prod_bg = 2131624229;
    public static int ic_splash_launcher = 2131624235;
    public static int ic_stamps_selected = 2131624236;
    public static int ic_stamps_unselected = 2131624237;
    public static int ic_tenand_logo = 2131624238;
    public static int ic_tips_red = 2131624239;
    public static int ic_triangle_down = 2131624241;
    public static int ic_user_head_photo = 2131624242;
    /**
     * The three ic_user_level_ icons are consecutive (2131624243 to 2131624245) in the
     * alphabetical order of their suffixes, which is the only order the values guarantee; a level
     * maps to an icon only through an explicit table.
     */
    public static int ic_user_level_bojin = 2131624243;
    public static int ic_user_level_huangjin = 2131624244;
    public static int ic_user_level_zuanshi = 2131624245;
    /**
     * ic_version_update_app_bg and ic_version_update_app_download_bg are two background IDs one
     * apart.
     */
    public static int ic_version_update_app_bg = 2131624246;
    public static int ic_version_update_app_download_bg = 2131624247;
    public static int ic_vip_logo = 2131624248;
    public static int ic_wallet_freeze = 2131624249;
    public static int ic_wallet_icon = 2131624250;
    public static int icon_arrow_down = 2131624252;
    /**
     * The last eight IDs, 2131624253 to 2131624260, form four select and unselect pairs, with the
     * select entry one below its unselect partner in each pair. icon_home_select and
     * icon_home_unselect are a pair of their own, not a prefix of the gjzx and rmgc pairs, because
     * each field is its own name.
     */
    public static int icon_home_gjzx_select = 2131624253;
    public static int icon_home_gjzx_unselect = 2131624254;
    public static int icon_home_rmgc_select = 2131624255;
    public static int icon_home_rmgc_unselect = 2131624256;
    public static int icon_home_select = 2131624257;
    public static int icon_home_unselect = 2131624258;
    public static int icon_personal_select = 2131624259;
    public static int icon_personal_unselect = 2131624260;

    private R$mipmap() {
    }
}
