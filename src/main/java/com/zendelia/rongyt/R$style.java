/*
 * Lists integer IDs of themes and styles. AppTheme_Splash carries the underscore form of a dotted
 * style name, so code refers to it with the underscore.
 */
package com.zendelia.rongyt;

public final class R$style {

    public static int AppTheme = 2131886092;
    public static int AppTheme_Splash = 2131886093;

    public static int CityPickerStyle = 2131886381;

    public static int DefaultCityPickerAnimation = 2131886383;
    public static int Round2CornerShape = 2131886430;
    public static int Round4CornerShape = 2131886431;
    public static int UiTheme = 2131886854;

    private R$style() {
    }
}
