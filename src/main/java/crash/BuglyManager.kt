package crash

import android.app.Application
import com.tencent.bugly.crashreport.CrashReport

/**
 * 崩溃上报（Bugly），APP ID 等配置取自 AndroidManifest 的 BUGLY_APPID 等 meta-data
 */
object BuglyManager {

    fun config(app: Application) {
        CrashReport.initCrashReport(app.applicationContext)
    }
}
