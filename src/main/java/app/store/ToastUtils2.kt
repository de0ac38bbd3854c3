package app.store

import com.blankj.utilcode.util.ToastUtils

/**
 * 吐司提示
 */
object ToastUtils2 {

  /**
   * 短时吐司
   */
  fun show(message: CharSequence?) {
    ToastUtils.showShort(message)
  }
}
