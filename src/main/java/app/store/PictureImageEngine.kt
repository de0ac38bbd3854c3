package app.store

import com.luck.picture.lib.engine.ImageEngine

/**
 * 相册选择器使用的图片加载引擎
 */
object PictureImageEngine : ImageEngine {

  fun create(): ImageEngine = this
}
