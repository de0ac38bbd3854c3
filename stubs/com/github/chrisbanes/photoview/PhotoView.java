// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), not served by Maven Central: the image, shown whole
// and centred, without the pinch zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
