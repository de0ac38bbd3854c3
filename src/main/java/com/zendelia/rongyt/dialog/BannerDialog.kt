/*
 * Shows a banner with the current user's name and lets the user save banner images to the gallery
 * by long-pressing them; ivClose or a tap outside closes the dialog. Each long-press view has its
 * own save path. On ivSave, a resource is decoded here and written through saveToGallery under a
 * file name taken from the current time. On iv, a different resource is passed to ImageSaver,
 * whose success and failure callbacks show toasts.
 */
package com.zendelia.rongyt.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.app.base.ui.BaseDialog
import com.zendelia.rongyt.R
import com.zendelia.rongyt.databinding.DialogBannerBinding
import app.common.saveToGallery
import app.common.setThrottledClickListener
import app.toolkit.ImageSaver
import app.store.ToastUtils2
import app.attachment.UserManager

class BannerDialog : BaseDialog<DialogBannerBinding>() {
    private val permissions by lazy { arrayOf("android.permission.READ_MEDIA_IMAGES") }

    /**
     * Helper function to load and decode Bitmap from resources
     */
    private fun loadBitmap(resId: Int): Bitmap {
        return BitmapFactory.decodeResource(resources, resId)
    }

    fun saveBannerImage(v:View): Boolean {
        val bitmap = loadBitmap(R.mipmap.ic_home_banner) // Decode image resource
        context?.let {
            // The file name is the current time in milliseconds plus ".png". The toast appears
            // after saveToGallery returns, and neither step runs when context is null.
            bitmap.saveToGallery(it, "${System.currentTimeMillis()}.png")
            ToastUtils2.show("保存成功")
        }
        // Returning true consumes the long press, so no click handling follows it.
        return true
    }

    /**
     * The message is ignored; the same fixed toast is always shown.
     */
    fun onSaveSuccess(message: String) {
        ToastUtils2.show("保存成功")
    }

    fun onSaveFailure(error: String) {
        ToastUtils2.show("保存失败")
    }

    fun requestSaveImage(v:View): Boolean {
        ImageSaver.saveResourceImage(
            R.mipmap.ic_home_banner_dialog,
            requireContext(),
            { message -> onSaveSuccess(message) },
            { error -> onSaveFailure(error) }
        )
        return true
    }

    override fun DialogBannerBinding.initListener() {
        ivSave.setOnLongClickListener {
            saveBannerImage(it)
        }
        iv.setOnLongClickListener {
            requestSaveImage(it)
        }

        ivClose.setThrottledClickListener {
            onCloseClick(it)
        }
    }

    override fun DialogBannerBinding.initView() {
        // "-" is shown when there is no user info or its name is null.
        tvName.text = UserManager.getUserInfo()?.name ?: "-"
    }

    fun onCloseClick(v:View) {
        dismiss()
    }

    override fun isCanceledOnTouchOutside(): Boolean = true
    override fun getHeightRatio(): Float = 0.7f
}
