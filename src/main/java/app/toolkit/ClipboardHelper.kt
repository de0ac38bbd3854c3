/*
 * Puts a link on the system clipboard as plain text labelled "Copied Link", replacing the current
 * clip.
 */
package app.toolkit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardHelper {

    fun copyLink(context: Context, link: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = android.content.ClipData.newPlainText("Copied Link", link)
        clipboard.setPrimaryClip(clip)
    }
}
