// Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector), not served by Maven Central.
// The camera's model: it hands its shot on as the gallery model does.
package com.luck.picture.lib.basic;

import android.content.Context;

public final class PictureSelectionCameraModel extends PictureSelectionModel {

    PictureSelectionCameraModel(Context context) {
        super(context);
    }
}
