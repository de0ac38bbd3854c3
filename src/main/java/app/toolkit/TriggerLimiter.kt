package app.toolkit

import app.store.MmkvStore
import java.util.Calendar

object TriggerLimiter {
    /**
     * This does not count the trigger itself; callers must call incrementTriggerCount.
     */
    fun shouldTrigger(): Boolean {
        val lastTime = MmkvStore.getString("last_trigger_date")
        // Keyed on day-of-year only, so the same date a year later matches.
        val currentTime = Calendar.getInstance().get(Calendar.DAY_OF_YEAR).toString()
        if (lastTime != currentTime) {
            MmkvStore.put("last_trigger_date", currentTime)
            MmkvStore.put("trigger_count", 0)
            return true
        }
        val triggerCount = MmkvStore.getInt("trigger_count")?:0
        return triggerCount < 1 // 只允许一天一次
    }

    fun incrementTriggerCount() {
        val count = MmkvStore.getInt("trigger_count")?:0
        MmkvStore.put("trigger_count", count + 1)
    }
}
