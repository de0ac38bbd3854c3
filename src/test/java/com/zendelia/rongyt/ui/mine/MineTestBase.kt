package com.zendelia.rongyt.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.zendelia.rongyt.AppTestBase
import com.zendelia.rongyt.MainActivity
import com.zendelia.rongyt.R
import com.zendelia.rongyt.Screens
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The jobs of the "我的" tab start here: MainActivity's third tab after login, as a person opens it. */
abstract class MineTestBase : AppTestBase() {

    fun openMine(phone: String): MainActivity {
        loginAs(phone)
        val main = launch(MainActivity::class.java)
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        await { shows(main, "设置") }
        return main
    }

    /** Whether [activity] shows all of [text]; lets a frame pass first, so Compose content recomposes. */
    fun shows(activity: Activity, vararg text: String): Boolean {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        val shown = texts(activity)
        return text.all { shown.contains(it) }
    }

    /** Taps the Compose row or card that shows [text]. */
    fun tap(activity: Activity, text: String) {
        val roots = ArrayList<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        val node = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.first { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
                n.config.getOrNull(SemanticsActions.OnClick) != null
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the shown view of [root] whose text is [text] (dialog buttons), or the row or list item holding it. */
    fun click(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.isShown && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(root)!!
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether a toast with [text] was shown (blankj ToastUtils puts its text in a view of its own). */
    fun toasted(activity: Activity, text: String): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast()
        val view = toast?.view?.findViewById<TextView>(android.R.id.message)
        return ShadowToast.showedToast(text) || view?.text?.toString() == text || texts(activity).contains(text)
    }

    /** The open dialog of [type] on [activity] (its fragments' dialogs included). */
    fun <D : DialogFragment> dialog(activity: Activity, type: Class<D>): D {
        await { Screens.dialogs(activity).any { type.isInstance(it) } }
        return type.cast(Screens.dialogs(activity).first { type.isInstance(it) })
    }

    fun DialogFragment.root(): View = dialog!!.window!!.decorView

    /** The next start of [type] among what the app started (the products tab also asks for location). */
    fun started(type: Class<out Activity>): Intent? =
        generateSequence { nextStarted() }.firstOrNull { it.component?.className == type.name }

    /** Opens the screen of [type] the app started. */
    fun <A : Activity> follow(type: Class<A>): A = launch(type, started(type)!!)
}
