/*
 * Holds the one font resource ID, din, that this module exposes to code.
 */
package com.app.common;

public final class R$font {
    public static int din = 2131230720;

    private R$font() {
    }
}
