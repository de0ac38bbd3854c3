/*
 * Lists integer IDs of the attributes read by custom views. Each value reappears inside an
 * R$styleable array, which is how a TypedArray index is tied back to one of these names. The title
 * field here is an attribute, distinct from R$id.title despite the shared name.
 */
package com.zendelia.rongyt;

public final class R$attr {

    public static int clickable = 2130903266;
    public static int content_color = 2130903376;
    public static int cpIndexBarNormalTextColor = 2130903398;
    public static int cpIndexBarSelectedTextColor = 2130903399;
    public static int cpIndexBarTextSize = 2130903400;
    public static int cpSectionBackground = 2130903401;
    public static int cpSectionHeight = 2130903402;
    public static int cpSectionTextColor = 2130903403;
    public static int cpSectionTextSize = 2130903404;
    public static int hint = 2130903614;
    public static int isRequired = 2130903654;
    public static int left_icon = 2130903781;
    public static int required = 2130904083;
    public static int show_divider = 2130904135;
    public static int text_gravity = 2130904359;
    public static int text_size = 2130904360;
    public static int title = 2130904395;
    public static int title_color = 2130904410;
    public static int title_text_size = 2130904411;
    public static int use_type = 2130904454;

    private R$attr() {
    }
}
