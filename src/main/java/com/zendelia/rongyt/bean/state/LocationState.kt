package com.zendelia.rongyt.bean.state

import com.zendelia.rongyt.util.AppDataUtil

sealed class LocationState {
    data object Idle : LocationState()
    data class Located(val city: String, val shouldUpdate: Boolean = false) : LocationState()
    /**
     * Default fallbackCity reads AppDataUtil.getCurrentCity() when this state is built; later city
     * changes don't alter it.
     */
    data class PermissionRequired(
        val title: String,
        val fallbackCity: String = AppDataUtil.getCurrentCity()
    ) : LocationState()
    data class PickingCity(val currentCity: String) : LocationState()
    data class Error(
        val message: String,
        val fallbackCity: String = AppDataUtil.getCurrentCity(),
        val isCityPicker: Boolean = false
    ) : LocationState()
}
