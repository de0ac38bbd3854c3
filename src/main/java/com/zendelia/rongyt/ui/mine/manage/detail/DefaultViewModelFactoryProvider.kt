/*
 * Returns the activity's default ViewModel factory, reading it on each invocation rather than
 * capturing it when the provider is built.
 */
package com.zendelia.rongyt.ui.mine.manage.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
