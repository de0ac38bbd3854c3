/*
 * Limits an action to once per calendar day, with state kept in MmkvStore. On the first call of a
 * new day, shouldTrigger resets the count and returns true; callers must call
 * incrementTriggerCount after acting, or later calls on the same day keep returning true.
 */
package app.toolkit

import app.store.MmkvStore
import java.util.Calendar

object TriggerLimiter {
    fun shouldTrigger(): Boolean {
        val lastTime = MmkvStore.getString("last_trigger_date")
        // Keyed on day-of-year together with the year.
        val calendar = Calendar.getInstance()
        val currentTime = calendar.get(Calendar.DAY_OF_YEAR).toString()
        val currentYear = calendar.get(Calendar.YEAR)
        val lastYear = MmkvStore.getInt("last_trigger_year")
        if (lastTime != currentTime || lastYear != currentYear) {
            MmkvStore.put("last_trigger_date", currentTime)
            MmkvStore.put("last_trigger_year", currentYear)
            // The count is reset here, but it is not incremented, which is why the caller has to
            // call incrementTriggerCount.
            MmkvStore.put("trigger_count", 0)
            return true
        }
        val triggerCount = MmkvStore.getInt("trigger_count")?:0
        // A count of 0 allows the action; 1 or more blocks it until the day changes.
        return triggerCount < 1 // 只允许一天一次
    }

    fun incrementTriggerCount() {
        val count = MmkvStore.getInt("trigger_count")?:0
        MmkvStore.put("trigger_count", count + 1)
    }
}
