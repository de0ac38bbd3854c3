/*
 * Holds a short link together with its code, both non-null strings.
 */
package com.zendelia.rongyt.bean

data class ShortLinkBean(
    val shortLink: String,
    val shortLinkCode: String
)
