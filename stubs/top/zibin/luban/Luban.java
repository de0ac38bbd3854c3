// Stand-in for Luban as PictureSelector ships it (io.github.lucksiege:compress), not served by Maven Central.
// It compresses nothing: each source file is handed on unchanged as its own result.
package top.zibin.luban;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

public final class Luban {

    public static Builder with(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private List<Uri> sources;
        private OnNewCompressListener listener;

        public Builder load(List<Uri> sources) {
            this.sources = sources;
            return this;
        }

        /** Files under this size (KB) are left as they are, which the stand-in does with every file. */
        public Builder ignoreBy(int kb) {
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            listener.onStart();
            for (Uri source : sources) {
                File file = new File(String.valueOf(source.getPath()));
                if ("file".equals(source.getScheme()) && file.isFile()) {
                    listener.onSuccess(source.toString(), file);
                } else {
                    listener.onError(source.toString(), new FileNotFoundException(source.toString()));
                }
            }
        }
    }
}
