package com.app.base.vm

/**
 * 无业务数据的页面使用的 ViewModel
 */
class EmptyViewModel : BaseViewModel()
