/*
 * Loads a whole asset file into a String, copying it into memory in 1024-byte chunks and decoding
 * as UTF-8 only at the end, so a multi-byte character split across two chunks still decodes
 * correctly.
 */
package app.store

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

object AssetReader {

  fun readAssetText(context: Context, path: String): String {
    var inputStream: InputStream? = null
    var byteArrayOutputStream: ByteArrayOutputStream? = null
    try {
      // An IOException from opening or reading is printed, and the method then returns an empty
      // string.
      inputStream = context.assets.open(path)
      //创建一个Buffer字符串
      byteArrayOutputStream = ByteArrayOutputStream()
      //用于保存每次读取的长度
      var len: Int
      //每次读取的内容
      val buffer = ByteArray(1024)
      //循环读取文件内容
      while (inputStream.read(buffer).also { len = it } != -1)
      {
        //将Buffer中的内容写入到 outputStream流中
        byteArrayOutputStream.write(buffer, 0, len)
      }
      return byteArrayOutputStream.toString("utf-8")
    } catch (e: IOException) {
      e.printStackTrace()
    } finally {
      try {
        byteArrayOutputStream?.close()
        inputStream?.close()
      } catch (e: IOException) {
        e.printStackTrace()
      }
    }
    return ""
  }
}
