/*
 * Sealed row kinds for a general list, where each subclass passes its tvName up as name so callers
 * can read the label without knowing the subclass.
 */
package com.zendelia.rongyt.bean

import com.app.common.R

sealed class GeneralItemType(val name: String) {
    // 版本更新
    data class VersionItemType(val tvName: String, val version: String, val needUpdate: Boolean = false) : GeneralItemType(tvName)

    // 普通
    data class CommonItemType(val tvName: String, val leftLogo: Int? = null,
        val rightLogo: Int? = R.mipmap.ic_right_arrow2
    ) : GeneralItemType(tvName)
}
