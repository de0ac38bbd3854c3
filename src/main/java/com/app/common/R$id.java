/*
 * Holds the Android resource IDs of views declared in this module's layouts, so code finds a view
 * through one of these fields rather than a literal number.
 */
package com.app.common;

public final class R$id {
    public static int backImage = 2131296367;
    public static int cancelText = 2131296409;
    public static int closeText = 2131296443;
    public static int confirmText = 2131296459;
    public static int contentEdit = 2131296468;
    public static int contentLayout = 2131296470;
    public static int contentText = 2131296472;
    public static int dateTimePicker = 2131296495;
    public static int dateTimeRangePicker = 2131296496;
    public static int descText = 2131296504;
    public static int dialogTitleText = 2131296512;
    public static int dialog_footer = 2131296515;
    public static int dialog_layout = 2131296516;
    public static int downloadLayout = 2131296530;
    public static int emptyView = 2131296551;
    public static int failedNumText = 2131296565;
    public static int footer_line = 2131296585;
    /**
     * invisible and visible are view ids like the rest of this list, with values unrelated to the
     * View visibility constants.
     */
    public static int invisible = 2131296640;
    public static int keyboardView = 2131296674;
    public static int line = 2131296685;
    public static int noticeImage = 2131296818;
    public static int okText = 2131296835;
    public static int progressBar = 2131296891;
    public static int reasonText = 2131296920;
    public static int recyclerView = 2131296923;
    public static int rootView = 2131296944;
    public static int searchDelImage = 2131296963;
    public static int searchEdit = 2131296964;
    public static int successNumText = 2131297047;
    public static int titleText = 2131297094;
    public static int topLayout = 2131297103;
    public static int utvBottomIconView = 2131297184;
    public static int utvLeftIconView = 2131297185;
    public static int utvRightIconView = 2131297186;
    public static int utvTopIconView = 2131297187;
    public static int viewPager = 2131297194;
    public static int visible = 2131297202;

    /**
     * Private constructor, since the class is only a static holder.
     */
    private R$id() {
    }
}
