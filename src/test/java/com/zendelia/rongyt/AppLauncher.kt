package com.zendelia.rongyt

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.config.AppConfig
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import java.net.Socket
import java.net.URL

/**
 * The program's start, as Android would do it: Robolectric (the phone) creates App from the manifest and launches
 * the launcher activity; each activity the app starts is followed, and every screen shown is printed.
 * Uses the stand-in server the README command started, or starts one itself.
 * Run: mvn -q test-compile exec:exec@run-app
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }

        private fun serverRunning(): Boolean = try {
            val url = URL(AppConfig.getBaseUrl())
            Socket(url.host, url.port).use { true }
        } catch (e: Exception) {
            false
        }
    }

    @Test
    fun run() {
        val server = if (serverRunning()) null else StandInServer.start(0).also { System.setProperty(AppConfig.BASE_URL_PROPERTY, it.baseUrl()) }
        try {
            val context = RuntimeEnvironment.getApplication()
            var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
            var steps = 0
            while (intent != null && steps++ < 5) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                ShadowLooper.idleMainLooper()
                print(Screens.describe(activity))
                intent = shadowOf(context).nextStartedActivity
            }
        } finally {
            server?.stop()
        }
    }
}
