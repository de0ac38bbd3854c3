// Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector), not served by Maven Central.
// forResult() "selects" the image files of the picker folder (system property picker.dir, default
// <filesDir>/picker) in name order, up to the max select number, skipping files over the size limit and
// those the select filter rejects; no file selected is a cancel.
package com.luck.picture.lib.basic;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectFilterListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class PictureSelectionModel {

    private final Context context;
    private int maxSelectNum = 1;
    private int selectionMode = SelectModeConfig.MULTIPLE;
    private long filterMaxFileSizeKb;
    private OnSelectFilterListener selectFilterListener;
    private CompressFileEngine compressEngine;

    PictureSelectionModel(Context context) {
        this.context = context;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** Limit in KB; 0 means no limit. */
    public PictureSelectionModel setFilterMaxFileSize(long kb) {
        this.filterMaxFileSizeKb = kb;
        return this;
    }

    public PictureSelectionModel setSelectFilterListener(OnSelectFilterListener listener) {
        this.selectFilterListener = listener;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        this.compressEngine = engine;
        return this;
    }

    // The stand-in shows no screen, so preview, orientation, the camera tile and the image engine change nothing.
    public PictureSelectionModel isPreviewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int orientation) {
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean display) {
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> call) {
        String setting = System.getProperty("picker.dir");
        File dir = setting != null ? new File(setting) : new File(context.getFilesDir(), "picker");
        File[] files = dir.listFiles();
        int max = selectionMode == SelectModeConfig.SINGLE ? 1 : maxSelectNum;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (picked.size() >= max) break;
                String mimeType = imageMimeType(file.getName());
                if (mimeType == null || !file.isFile()) continue;
                if (filterMaxFileSizeKb > 0 && file.length() > filterMaxFileSizeKb * 1024) continue;
                LocalMedia media = new LocalMedia(Uri.fromFile(file).toString(), file.getAbsolutePath(), mimeType);
                if (selectFilterListener != null && selectFilterListener.onSelectFilter(media)) continue;
                picked.add(media);
            }
        }
        if (picked.isEmpty()) {
            call.onCancel();
            return;
        }
        if (compressEngine == null) {
            call.onResult(picked);
            return;
        }
        ArrayList<Uri> sources = new ArrayList<>();
        for (LocalMedia media : picked) {
            sources.add(Uri.parse(media.getPath()));
        }
        int[] pending = {picked.size()};
        compressEngine.onStartCompress(context, sources, (srcPath, resultPath) -> {
            for (LocalMedia media : picked) {
                if (media.getPath().equals(srcPath)) media.setCompressPath(resultPath);
            }
            if (--pending[0] == 0) call.onResult(picked);
        });
    }

    private static String imageMimeType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
            case "webp":
            case "gif":
            case "bmp":
                return "image/" + ext;
            default:
                return null;
        }
    }
}
