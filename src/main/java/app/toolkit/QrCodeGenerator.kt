package app.toolkit

import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

/**
 * 二维码生成器：把 ZXing 矩阵渲染为 Bitmap。
 */
object QrCodeGenerator {

    /**
     * 把 [content] 编码为二维码 Bitmap
     * @param sizeDp 二维码边长（dp）
     * @param margin QR 静区边距
     */
    fun createQrBitmap(context: Context, content: String, sizeDp: Float, margin: Int): Bitmap {
        val sizePx = (sizeDp * context.resources.displayMetrics.density).toInt()

        val hints = mutableMapOf<EncodeHintType, Any>(
            EncodeHintType.MARGIN to margin,
            EncodeHintType.ERROR_CORRECTION to 'L',
        )

        val bitMatrix: BitMatrix = MultiFormatWriter().encode(
            content,
            BarcodeFormat.QR_CODE,
            sizePx,
            sizePx,
            hints,
        )

        val pixels = IntArray(sizePx * sizePx)
        for (y in 0 until sizePx) {
            val rowOffset = y * sizePx
            for (x in 0 until sizePx) {
                pixels[rowOffset + x] = if (bitMatrix[x, y]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
            }
        }

        return Bitmap.createBitmap(pixels, sizePx, sizePx, Bitmap.Config.RGB_565)
    }
}
