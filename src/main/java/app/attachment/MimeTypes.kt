package app.attachment

object MimeTypes {

    fun getMimeType(name: String): String {
        val extension = try {
            // Without a dot, lastIndexOf gives -1, so the whole name becomes the extension. For
            // example, "report.PDF" gives "pdf".
            name.substring(name.lastIndexOf(".") + 1).lowercase()
        } catch (e: Exception) {
            ""
        }

        return when (extension) {
            "m4a", "mp3", "mid", "xmf", "ogg", "wav" -> "audio/*"
            "3gp", "mp4" -> "video/*"
            "jpg", "gif", "png", "jpeg", "bmp" -> "image/*"
            "apk" -> "application/vnd.android.package-archive"
            else -> when {
                // Prefix matching sends "pptx", "xlsx" and "docx" to the same types as "ppt",
                // "xls" and "doc".
                extension.startsWith("ppt") -> "application/vnd.ms-powerpoint"
                extension.startsWith("xls") -> "application/vnd.ms-excel"
                extension.startsWith("doc") -> "application/msword"
                extension.startsWith("pdf") -> "application/pdf"
                extension == "chm" -> "application/x-chm"
                extension == "txt" -> "text/plain"
                else -> "*/*"
            }
        }
    }

}
