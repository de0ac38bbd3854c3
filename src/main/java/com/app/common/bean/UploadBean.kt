/*
 * Describes a file to upload by path and name, and classifies its type by a case-insensitive check
 * of the name's extension.
 */
package com.app.common.bean

import java.io.Serializable

class UploadBean(val path: String, val name: String, var imageCount: Int? = null): Serializable {
    fun isPdf() = name?.endsWith(".pdf", true) == true
    fun isJpg() = name?.endsWith(".jpg", true) == true || name?.endsWith(".jpeg", true) == true
    fun isPng() = name?.endsWith(".png", true) == true
}
