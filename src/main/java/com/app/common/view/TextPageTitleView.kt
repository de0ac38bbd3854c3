/*
 * A pager title view that adds two adjustable text sizes, both 14 by default.
 */
package com.app.common.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class TextPageTitleView constructor(ctx: Context) : SimplePagerTitleView(ctx) {
    var selectedTextSize: Float = 14f
    var normalTextSize: Float = 14f
}
