/*
 * Holds integer resource IDs for four animations, passed wherever the platform expects an
 * animation resource.
 */
package com.zendelia.rongyt;

public final class R$anim {

    public static int cp_push_bottom_in = 2130772003;
    public static int cp_push_bottom_out = 2130772004;
    public static int slide_in_bottom = 2130772041;
    public static int slide_out_top = 2130772042;

    private R$anim() {
    }
}
