// Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector), not served by Maven Central.
package com.luck.picture.lib.interfaces;

import com.luck.picture.lib.entity.LocalMedia;

public interface OnSelectFilterListener {

    /** true keeps the media from being selected. */
    boolean onSelectFilter(LocalMedia media);
}
