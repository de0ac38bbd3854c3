/*
 * Returns the activity's ViewModelStore, reading the property on every invocation instead of
 * caching it.
 */
package com.zendelia.rongyt.ui.mine.manage.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
