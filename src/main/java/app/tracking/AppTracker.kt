/*
 * Tracking entry points whose bodies are empty, so calls have no effect.
 */
package app.tracking

import android.content.Context

object AppTracker {

    fun initialize(context: Context) {
    }

    fun trackWithValue(eventName: String?, value: String?) {
    }

    fun track(eventName: String?) {
    }
}
