package com.zendelia.rongyt.ui.mine

import android.app.Activity
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.zendelia.rongyt.AppTestBase
import com.zendelia.rongyt.MainActivity
import com.zendelia.rongyt.R
import org.junit.Assert.assertEquals

/** From the start: MainActivity's Mine tab, where [tap] opens a screen of [type], which is then run. */
fun <A : Activity> AppTestBase.openFromMine(type: Class<A>, tap: (MainActivity) -> Unit): A {
    val main = launch(MainActivity::class.java)
    main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
    await { main.findViewById<View>(R.id.withdrawText)?.isShown == true }
    tap(main)
    val started = nextStarted()!!
    assertEquals(type.name, started.component!!.className)
    return launch(type, started)
}
