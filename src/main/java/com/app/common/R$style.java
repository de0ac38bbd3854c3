/*
 * Holds the resource IDs of the two text styles exposed to code.
 */
package com.app.common;

public final class R$style {
    public static int text_12_3872FF = 2131887250;
    public static int text_14_3872FF = 2131887251;

    private R$style() {
    }
}
