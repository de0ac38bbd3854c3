// Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector), not served by Maven Central.
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {

    void onCallback(String srcPath, String resultPath);
}
