package image

import android.widget.ImageView
import app.config.AppConfig
import coil.load
import coil.transform.CircleCropTransformation

/** 相对路径补全为服务器地址，"http" 开头的地址原样返回 */
fun String.resolveUrl(): String = if (startsWith("http")) this else AppConfig.getBaseUrl() + this

/** 加载网络图片，[placeholder] 不为 0 时用作占位图与失败图 */
fun ImageView.loadImage(url: String?, placeholder: Int = 0) {
    load(url?.resolveUrl()) {
        if (placeholder != 0) {
            placeholder(placeholder)
            error(placeholder)
        }
    }
}

/** 加载圆形头像，[placeholder] 不为 0 时用作占位图与失败图 */
fun ImageView.loadAvatar(url: String?, placeholder: Int = 0) {
    load(url?.resolveUrl()) {
        if (placeholder != 0) {
            placeholder(placeholder)
            error(placeholder)
        }
        transformations(CircleCropTransformation())
    }
}
