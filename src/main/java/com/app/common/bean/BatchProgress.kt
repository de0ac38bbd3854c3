package com.app.common.bean

/**
 * Progress carried by BatchResult.progress() while a batch is still running.
 */
class BatchProgress
