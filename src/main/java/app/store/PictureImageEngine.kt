package app.store

import android.content.Context
import android.widget.ImageView
import coil.load
import com.luck.picture.lib.engine.ImageEngine

/**
 * 相册选择器的图片加载（Coil）
 */
object PictureImageEngine : ImageEngine {

  fun create(): ImageEngine = this

  override fun loadImage(context: Context, url: String, imageView: ImageView) {
    imageView.load(url)
  }

  override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
    imageView.load(url) { size(maxWidth, maxHeight) }
  }

  override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
    imageView.load(url)
  }

  override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
    imageView.load(url)
  }

  override fun pauseRequests(context: Context) {
  }

  override fun resumeRequests(context: Context) {
  }
}
