// Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector), not served by Maven Central.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

public interface CompressFileEngine {

    /** Answers call.onCallback(source as given, compressed file path or null) once for each source. */
    void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call);
}
