package com.zendelia.rongyt.ui.mine.manage

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.rongyt.AppTestBase
import com.zendelia.rongyt.Screens
import org.greenrobot.eventbus.EventBus
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

// The views a person taps on the management screens and in their dialogs.

/** The open dialog of type [T], once it shows. */
inline fun <reified T : DialogFragment> AppTestBase.shown(activity: FragmentActivity): T {
    await { Screens.dialogs(activity).any { it is T } }
    return Screens.dialogs(activity).filterIsInstance<T>().last()
}

fun <V : View> DialogFragment.view(id: Int): V = requireView().findViewById(id)

/** Row [position] of a list, laid out as the screen shows it. */
fun AppTestBase.row(list: RecyclerView, position: Int): View {
    await { list.adapter!!.itemCount > position }
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, list.measuredWidth, list.measuredHeight)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The floating button the list screens put over their list: the last child of the root. */
fun floatingButton(activity: Activity): View =
    activity.findViewById<ViewGroup>(com.app.base.R.id.rootLayout).let { it.getChildAt(it.childCount - 1) }

/** Waits until [activity] shows all of [wanted], letting frames pass (Compose lazy lists lay out on a frame). */
fun AppTestBase.awaitTexts(activity: Activity, vararg wanted: String) = try {
    await {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        wanted.all { it in texts(activity) }
    }
} catch (e: IllegalStateException) {
    throw AssertionError("${wanted.toList()} not in\n${texts(activity)}", e)
}

/** Robolectric never destroys a test's activities: leave none (nor their fragments) subscribed to the events of later tests. */
fun unsubscribeActivities() {
    val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(EventBus.getDefault())
    (subscribers as Map<*, *>).keys.filter { it is Activity || it is Fragment }.forEach { EventBus.getDefault().unregister(it) }
}
