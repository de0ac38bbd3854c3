// Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector), not served by Maven Central.
package com.luck.picture.lib.config;

public final class SelectMimeType {

    public static int ofImage() {
        return 1;
    }
}
