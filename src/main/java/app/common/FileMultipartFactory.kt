/*
 * Wraps a file as a multipart form part under the given key, sending the file's own name unless it
 * is long and has an extension.
 */
package app.common

import app.store.Md5Util

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object FileMultipartFactory {

    fun createMultipartPart(file: File, key: String): MultipartBody.Part {
        var nameToSend = file.name
        // An empty result skips renaming, so a long name with no extension is sent unchanged.
        val ext = nameToSend.getDecimalPart()
        // Long names are replaced, keeping the extension
        if (ext.isNotEmpty() && nameToSend.length >= 30) {
            // For example, a 35-character name ending in ".jpg" goes out as Md5Util.md5 of the
            // full name followed by ".jpg".
            nameToSend = "${Md5Util.md5(nameToSend)}.$ext"
        }
        val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(key, nameToSend, body)
    }
}
