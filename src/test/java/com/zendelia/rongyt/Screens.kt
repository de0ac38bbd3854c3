package com.zendelia.rongyt

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** What a person sees: the texts of a screen's shown views (Compose texts included) and of its open dialogs. */
object Screens {

    fun texts(view: View?): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is ViewRootForTest) {
                v.semanticsOwner.getAllSemanticsNodes(true).forEach { node ->
                    node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                    node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
                }
            }
            if (v is TextView && (v.text.isNotBlank() || !v.hint.isNullOrBlank())) out += v.text.ifBlank { v.hint }.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        view?.let { walk(it) }
        return out
    }

    fun dialogs(activity: Activity): List<DialogFragment> {
        if (activity !is FragmentActivity) return emptyList()
        fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }
    }

    fun describe(activity: Activity): String = buildString {
        append("== ").append(activity.javaClass.name).append('\n')
        texts(activity.window.decorView).forEach { append("   ").append(it).append('\n') }
        dialogs(activity).forEach { d ->
            append("   -- dialog ").append(d.javaClass.simpleName).append('\n')
            texts(d.dialog?.window?.decorView).forEach { append("      ").append(it).append('\n') }
        }
    }
}
