// Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector), not served by Maven Central.
// The gallery is the device's: openGallery() picks the image files found in the folder the setting
// "picker.dir" (system property) names, by default files/picker under the app's files dir.
package com.luck.picture.lib.basic;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class PictureSelector {

    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireContext());
    }

    public static PictureSelector create(FragmentActivity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(context);
    }
}
