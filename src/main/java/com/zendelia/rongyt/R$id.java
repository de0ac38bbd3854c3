/*
 * Maps view ID names to the integers that layouts assign to views and that findViewById and click
 * handlers compare against. There is one field per name, so every layout that declares the same id
 * name shares that value. A lookup returns the first match in the hierarchy it searches, so the
 * root must be the right one when two included layouts reuse a name such as title or recyclerView.
 * Values rise with the alphabetical order of the names and skip numbers, so no ID may be computed
 * from another.
 */
package com.zendelia.rongyt;

public final class R$id {

    /**
     * accountLayout, accountName and accountText are consecutive (2131296315 to 2131296317) only
     * because their names sort together; adjacency in value follows adjacency in name, not any
     * grouping inside a layout.
     */
    public static int accountLayout = 2131296315;
    public static int accountName = 2131296316;
    public static int accountText = 2131296317;
    public static int actualSettleAmount = 2131296340;
    public static int allText = 2131296346;
    public static int animationView = 2131296351;
    public static int appBarLayout = 2131296354;
    public static int appbar = 2131296355;
    public static int areaRecyclerView = 2131296357;
    public static int arrowImage = 2131296358;
    public static int avatarImageView = 2131296366;
    public static int backNameText = 2131296368;
    public static int balanceText = 2131296369;
    public static int bankImage = 2131296370;
    public static int bankLayout = 2131296371;
    public static int bankName = 2131296372;
    public static int bankNameText = 2131296373;
    public static int bankNo = 2131296374;
    /**
     * banner_01 and banner_02 differ by one (2131296375 and 2131296376), yet the numeric suffix is
     * only part of the name; code that picks a banner view by index needs an explicit array of the
     * two fields.
     */
    public static int banner_01 = 2131296375;
    public static int banner_02 = 2131296376;
    public static int bar = 2131296377;
    public static int bgImage = 2131296383;
    public static int bottomLayout = 2131296386;
    public static int businessModeText = 2131296401;
    public static int businessTagsTextView = 2131296402;
    public static int businessTitleTextView = 2131296403;
    public static int businessTv = 2131296404;
    public static int businesses_tv = 2131296405;
    public static int cancelText = 2131296409;
    public static int cardGroup = 2131296411;
    public static int cardNameText = 2131296412;
    public static int cardNumberEdit = 2131296413;
    public static int cardNumberText = 2131296414;
    public static int checkbox = 2131296425;
    public static int cityName = 2131296429;
    public static int cityRecyclerView = 2131296430;
    public static int cityText = 2131296431;
    public static int cityTv = 2131296432;
    public static int city_ll = 2131296433;
    /**
     * Short names such as cl, iv, tv, v1 and the ll and tv series are each a single global ID that
     * many layouts may reuse, so the scope of each lookup decides which view comes back.
     */
    public static int cl = 2131296434;
    public static int cl_no_has_product = 2131296435;
    public static int clearIdImage = 2131296436;
    public static int clearImage = 2131296437;
    public static int closeImage = 2131296442;
    public static int codeEdit = 2131296445;
    public static int codeLayout = 2131296446;
    public static int collapsingContent = 2131296449;
    public static int companyInfoTextView = 2131296452;
    public static int companyNameView = 2131296453;
    /**
     * composeView, compose_container and compose_view are three different IDs (2131296454,
     * 2131296455 and 2131296456). The spelling, camel case or underscore, selects the field, so a
     * view declared under one form cannot be reached through another.
     */
    public static int composeView = 2131296454;
    public static int compose_container = 2131296455;
    public static int compose_view = 2131296456;
    public static int cons_card = 2131296461;
    public static int cons_release = 2131296462;
    public static int cons_search_end = 2131296463;
    public static int content = 2131296467;
    public static int contentEdit = 2131296468;
    public static int contentIdEdit = 2131296469;
    public static int contentLayout = 2131296470;
    public static int contentText = 2131296472;
    public static int coordinatorLayout = 2131296476;
    /**
     * The cp_ view IDs share their prefix with the cp_ layouts. cp_grid_item_layout exists in both
     * classes with different values: 2131296481 here and 2131492922 in R$layout. Both are plain
     * ints, so mixing them up is not caught when compiling.
     */
    public static int cp_city_recyclerview = 2131296479;
    public static int cp_gird_item_name = 2131296480;
    public static int cp_grid_item_layout = 2131296481;
    public static int cp_hot_list = 2131296482;
    public static int cp_list_item_name = 2131296483;
    public static int cp_overlay = 2131296484;
    public static int cp_side_index_bar = 2131296485;
    public static int createTimeText = 2131296487;
    public static int creditCardProductText = 2131296488;
    public static int customer_tv = 2131296492;
    public static int descText = 2131296504;
    public static int destroyText = 2131296511;
    public static int divider = 2131296526;
    public static int dividerView = 2131296527;
    public static int editNumText = 2131296545;
    public static int editText = 2131296546;
    public static int emptyView = 2131296551;
    public static int end = 2131296552;
    public static int endIndicatorImage = 2131296553;
    public static int enterprise_tv = 2131296557;
    public static int et_input = 2131296559;
    public static int exitText = 2131296560;
    public static int fixedLabel = 2131296577;
    public static int fl_city = 2131296578;
    public static int fl_fixed_label = 2131296579;
    public static int freezeMoneyText = 2131296589;
    public static int getCodeText = 2131296592;
    public static int goodPreference = 2131296597;
    public static int groupTitleLayout = 2131296600;
    public static int headImage = 2131296604;
    public static int historyLayout = 2131296610;
    public static int historyRecyclerView = 2131296611;
    public static int homeRecyclerView = 2131296614;
    public static int horizontalView = 2131296617;
    public static int identity_tv = 2131296621;
    public static int image = 2131296625;
    public static int individual_tv = 2131296633;
    public static int infoText = 2131296635;
    public static int inputIdLayout = 2131296636;
    public static int inputLayout = 2131296637;
    public static int intoText = 2131296639;
    public static int item_hot_tv = 2131296644;
    public static int item_iv_pro_mode = 2131296645;
    public static int item_iv_sale_type = 2131296646;
    public static int iv = 2131296648;
    public static int iv_bg = 2131296653;
    public static int iv_checkbox = 2131296654;
    public static int iv_close = 2131296655;
    public static int iv_down = 2131296656;
    public static int iv_go_expert = 2131296657;
    public static int iv_head_bg = 2131296658;
    public static int iv_qrc = 2131296663;
    public static int iv_qs = 2131296664;
    public static int iv_remove_head = 2131296665;
    public static int iv_save = 2131296666;
    public static int iv_search = 2131296667;
    public static int iv_vip = 2131296669;
    public static int iv_voice = 2131296670;
    public static int jobInfoTextView = 2131296671;
    public static int keyboardView = 2131296674;
    public static int labelContainer = 2131296675;
    public static int layout = 2131296677;
    public static int left = 2131296678;
    public static int leftIconView = 2131296679;
    public static int leftRecyclerView = 2131296680;
    public static int leftTitle = 2131296681;
    public static int levelImage = 2131296684;
    /**
     * line (2131296685) and line2 (2131296687) are two apart, which shows that values inside a
     * visibly related pair need not be consecutive.
     */
    public static int line = 2131296685;
    public static int line2 = 2131296687;
    /**
     * ll0 through ll4 run from 2131296694 to 2131296698, so today they could be reached as ll0
     * plus an index. That holds only while no other name sorts between them; an array of the five
     * fields keeps such a loop correct.
     */
    public static int ll0 = 2131296694;
    public static int ll1 = 2131296695;
    public static int ll2 = 2131296696;
    public static int ll3 = 2131296697;
    public static int ll4 = 2131296698;
    public static int ll_businesses = 2131296699;
    public static int ll_channel = 2131296700;
    public static int ll_city = 2131296701;
    public static int ll_cp_side_index_bar = 2131296703;
    public static int ll_customer_type = 2131296704;
    public static int ll_empty = 2131296705;
    public static int ll_enterprise = 2131296706;
    public static int ll_has_product = 2131296707;
    public static int ll_head = 2131296708;
    public static int ll_individual = 2131296709;
    public static int ll_lable_root = 2131296710;
    public static int ll_productTagRecyclerView = 2131296712;
    public static int ll_root = 2131296713;
    public static int ll_search = 2131296714;
    public static int ll_title = 2131296715;
    public static int ll_tx_state = 2131296716;
    public static int loadProductText = 2131296717;
    public static int loanTermText = 2131296725;
    public static int loanTermTitleText = 2131296726;
    public static int locationCitiesRecyclerView = 2131296727;
    public static int loginContentBarrier = 2131296728;
    public static int loginText = 2131296729;
    public static int logoImage = 2131296730;
    public static int maxMoneyText = 2131296758;
    public static int maxMoneyTitleText = 2131296759;
    public static int moneyEdit = 2131296763;
    public static int moneyFlagText = 2131296764;
    public static int moneyText = 2131296765;
    public static int moreView = 2131296772;
    public static int nameEdit = 2131296799;
    public static int nameText = 2131296800;
    public static int nameTv = 2131296801;
    public static int nameView = 2131296802;
    public static int none = 2131296815;
    public static int offline = 2131296834;
    public static int okText = 2131296835;
    public static int online = 2131296840;
    public static int orderNo = 2131296855;
    public static int organRecyclerView = 2131296856;
    public static int paymentTime = 2131296869;
    public static int phoneEdit = 2131296874;
    public static int phoneText = 2131296875;
    public static int postText = 2131296880;
    public static int preferencesTv = 2131296881;
    public static int preferences_dis_tv = 2131296882;
    public static int productLayout = 2131296885;
    public static int productLogoImage = 2131296886;
    public static int productNameText = 2131296887;
    public static int productRecyclerView = 2131296888;
    public static int productTagRecyclerView = 2131296889;
    public static int progressBar = 2131296891;
    public static int progressNumberText = 2131296893;
    public static int protocolCheckBox = 2131296896;
    public static int protocolText = 2131296897;
    public static int provinceRecyclerView = 2131296898;
    public static int rateText = 2131296916;
    public static int rateTitleText = 2131296917;
    public static int realText = 2131296919;
    /**
     * recyclerView is 2131296923 and recyclerView0 is 2131296924, so an index loop that starts at
     * recyclerView would be off by one. recyclerView0 to recyclerView5 form the numbered run of
     * six.
     */
    public static int recyclerView = 2131296923;
    public static int recyclerView0 = 2131296924;
    public static int recyclerView1 = 2131296925;
    public static int recyclerView2 = 2131296926;
    public static int recyclerView3 = 2131296927;
    public static int recyclerView4 = 2131296928;
    public static int recyclerView5 = 2131296929;
    public static int refreshLayout = 2131296930;
    public static int requiredText = 2131296932;
    public static int resultText = 2131296933;
    public static int rightRecyclerView = 2131296936;
    public static int rightTitle = 2131296937;
    public static int root = 2131296942;
    public static int rootLayout = 2131296943;
    public static int rootView = 2131296944;
    public static int saveText = 2131296951;
    public static int searchDelImage = 2131296963;
    public static int searchEdit = 2131296964;
    public static int searchText = 2131296965;
    /**
     * searchView, searchView_blue and searchView_grey are three separate views with IDs 2131296966
     * to 2131296968. The suffix belongs to the name, and each view must be looked up on its own.
     */
    public static int searchView = 2131296966;
    public static int searchView_blue = 2131296967;
    public static int searchView_grey = 2131296968;
    public static int search_image = 2131296975;
    public static int shState = 2131296987;
    public static int sh_tv = 2131296988;
    public static int smartRefreshLayout = 2131297000;
    public static int sortGroup = 2131297005;
    public static int sortTypeText = 2131297006;
    public static int spaceView = 2131297008;
    public static int specialtiesText = 2131297014;
    public static int startIndicatorImage = 2131297034;
    public static int stateView = 2131297037;
    public static int status = 2131297040;
    public static int statusTextView = 2131297041;
    public static int submitText = 2131297045;
    public static int tabLayout = 2131297050;
    public static int tabNameText = 2131297052;
    public static int tagMaximumText = 2131297053;
    public static int tagNameText = 2131297054;
    public static int taxAndServiceFee = 2131297068;
    public static int textCounter = 2131297074;
    public static int timeText = 2131297091;
    /**
     * title here (2131297092) is a view ID. It shares its name, but not its value, with
     * R$attr.title (2130904395), and importing the wrong nested class still compiles.
     */
    public static int title = 2131297092;
    public static int titleText = 2131297094;
    public static int titleTimeText = 2131297095;
    public static int toolbar = 2131297101;
    public static int tv = 2131297119;
    /**
     * tv0 to tv5 are the run 2131297120 to 2131297125, directly after tv at 2131297119. tv_all
     * then jumps to 2131297129, so tv5 plus one is not tv_all.
     */
    public static int tv0 = 2131297120;
    public static int tv1 = 2131297121;
    public static int tv2 = 2131297122;
    public static int tv3 = 2131297123;
    public static int tv4 = 2131297124;
    public static int tv5 = 2131297125;
    public static int tv_all = 2131297129;
    public static int tv_city = 2131297132;
    public static int tv_describe = 2131297137;
    public static int tv_edit = 2131297139;
    public static int tv_edit_bank = 2131297140;
    public static int tv_enterprise = 2131297141;
    public static int tv_example = 2131297142;
    public static int tv_exp_coll = 2131297143;
    public static int tv_id_card = 2131297146;
    public static int tv_kh = 2131297148;
    public static int tv_lable_all = 2131297149;
    public static int tv_look_num = 2131297150;
    public static int tv_message = 2131297152;
    public static int tv_name = 2131297153;
    public static int tv_no_pro = 2131297154;
    public static int tv_qd = 2131297155;
    public static int tv_realed = 2131297156;
    public static int tv_release = 2131297157;
    public static int tv_release2 = 2131297158;
    public static int tv_reset = 2131297159;
    public static int tv_right_5 = 2131297160;
    public static int tv_select_city = 2131297161;
    public static int tv_select_product = 2131297162;
    public static int tv_state = 2131297164;
    public static int tv_title = 2131297165;
    public static int tv_title2 = 2131297166;
    public static int tv_user = 2131297169;
    public static int tv_wc = 2131297170;
    public static int tv_yse_pro = 2131297171;
    public static int typeText = 2131297172;
    public static int updateText = 2131297178;
    public static int userHeadImage = 2131297180;
    public static int userNameText = 2131297181;
    public static int userPhoneText = 2131297182;
    public static int usernameTextView = 2131297183;
    public static int v1 = 2131297188;
    public static int viewFlipper = 2131297193;
    public static int viewPager = 2131297194;
    /**
     * webView, like every ID here, only identifies a view. The view's type is fixed by the layout,
     * and the cast after findViewById must match it or a ClassCastException follows.
     */
    public static int webView = 2131297204;
    public static int widthdpay = 2131297206;
    public static int withdrawMoneyText = 2131297209;
    public static int withdrawText = 2131297210;
    public static int withdrawalApplyTime = 2131297211;
    public static int withdrawalmoney = 2131297212;
    public static int wxText = 2131297219;
    public static int zd_tv = 2131297222;

    /**
     * The private constructor blocks instances, since every member is a static field read directly
     * through the class.
     */
    private R$id() {
    }
}
