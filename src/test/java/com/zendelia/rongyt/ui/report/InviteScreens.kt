package com.zendelia.rongyt.ui.report

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.drawToBitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.Base64
import javax.imageio.ImageIO

/** The invite screens' Compose parts as a person meets them: clickable nodes, QR images, the friend's sign-up page. */
object InviteScreens {

    private fun nodes(view: View?): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the clickable node that shows [text]; without text, the lowest clickable node (an icon button). */
    fun click(root: View?, text: String? = null) {
        val clickable = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val node = if (text == null) clickable.maxBy { it.boundsInRoot.top }
        else clickable.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        node.config[SemanticsActions.OnClick].action?.invoke()
    }

    /** The text a QR code image (a data URI "data:image/png;base64,...") holds. */
    fun qrText(dataUri: String): String {
        val image = ImageIO.read(Base64.getDecoder().decode(dataUri.substringAfter(",")).inputStream())
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        val source = RGBLuminanceSource(image.width, image.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /** The text of the QR code a view draws. */
    fun qrText(view: View): String {
        val bitmap = view.drawToBitmap()
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true)).text
    }

    /** A friend signs up on the inviter's page ([inviteUrl], from the QR code) with an SMS code. */
    fun signUp(inviteUrl: String, phone: String, smsCode: (String) -> String) {
        val http = OkHttpClient()
        fun post(vararg fields: Pair<String, String>) = http.newCall(
            Request.Builder().url(inviteUrl)
                .post(FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()).build()
        ).execute().use { it.body!!.string() }
        post("action" to "code", "phone" to phone)
        check("注册成功" in post("action" to "register", "phone" to phone, "code" to smsCode(phone)))
    }
}
