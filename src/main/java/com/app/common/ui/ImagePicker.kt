package com.app.common.ui

import androidx.fragment.app.FragmentActivity
import com.app.common.bean.UploadBean
import java.io.File

/**
 * 图片选择入口：设置后交给 [ImageChooseFragment] 打开相册
 */
class ImagePicker private constructor(activity: FragmentActivity) {

    enum class PickMode { TACK_CHOOSE, TACK_CHOOSE_VIDEO }

    private val fragment = ImageChooseFragment.getOrCreate(activity.supportFragmentManager)

    fun setMode(mode: PickMode): ImagePicker {
        fragment.setChooseType(mode)
        return this
    }

    /** 最多可选张数 */
    fun setMaxSize(count: Int): ImagePicker {
        fragment.setMaxSelectNum2(count)
        return this
    }

    fun setCompress(compress: Boolean): ImagePicker {
        fragment.setUseCompressEngine(compress)
        return this
    }

    /** 选择后上传，回调上传结果 */
    fun onResult(callback: (List<UploadBean>) -> Unit) {
        fragment.setUseViewModel(true).setDataCallback(callback)
    }

    /** 选择后直接回调本地文件，不上传 */
    fun forResult(callback: (List<File>) -> Unit) {
        fragment.setUseViewModel(false).setResultCallback(callback)
    }

    companion object {
        fun from(activity: FragmentActivity): ImagePicker = ImagePicker(activity)
    }
}
