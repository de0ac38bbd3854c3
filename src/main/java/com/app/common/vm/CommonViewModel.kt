package com.app.common.vm

import androidx.lifecycle.MutableLiveData
import app.repository.FileRepository

open class CommonViewModel : ICommonViewModel() {

    val liveData = MutableLiveData<List<*>>()

    val helper: FileRepository by lazy { FileRepository() }

    /**
     * The result may be null, and liveData then receives null rather than an empty list.
     */
    fun loadFiles(files: List<Any>) {
        launch(true, call = {
            helper.fetchFiles(files)
        }, success = {
            it as List<out Any>?
            liveData.value = it
        })
    }
}
