// Stand-in for Luban as PictureSelector ships it (io.github.lucksiege:compress), not served by Maven Central.
package top.zibin.luban;

import java.io.File;

public interface OnNewCompressListener {

    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
