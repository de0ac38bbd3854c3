package com.zendelia.rongyt.ui.report

import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlin.coroutines.ContinuationInterceptor

/** A person's taps and typing on shown views and Compose content, through the semantics the screens expose. */
object Taps {

    /**
     * Robolectric gives each test a new Choreographer and drops the old one's pending frames, while Compose's UI
     * dispatcher keeps the first test's (robolectric#9043): without this, screens stop recomposing after a class's
     * first test. Call it before each test.
     */
    fun freshFrames() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun set(target: Any, name: String, value: Any) =
            target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
        set(dispatcher, "choreographer", Choreographer.getInstance())
        set(dispatcher.frameClock, "choreographer", Choreographer.getInstance())
        set(dispatcher, "scheduledTrampolineDispatch", false)
        set(dispatcher, "scheduledFrameDispatch", false)
    }

    private fun nodes(view: View?): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is ViewRootForTest) out += v.semanticsOwner.getAllSemanticsNodes(true)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        view?.let { walk(it) }
        return out
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    private fun clickables(view: View?) = nodes(view).filter { SemanticsActions.OnClick in it.config }

    /** Taps the shown view or Compose element that reads [text]. */
    fun click(view: View?, text: String) {
        fun find(v: View): TextView? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(view!!)?.let { it.performClick(); return }
        clickables(view).first { text in it.texts() }.click()
    }

    /** Taps the first element without text that follows the one reading [text] (a bare icon button). */
    fun clickIconAfter(view: View?, text: String) {
        val all = clickables(view)
        all.drop(all.indexOfFirst { text in it.texts() } + 1).first { it.texts().isEmpty() }.click()
    }

    /** Types [text] into the shown text field, as the keyboard would. */
    fun type(view: View?, text: String) {
        nodes(view).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString(text))
    }
}
