/*
 * Pairs a sensitive value with its original value as a serializable data class.
 */
package com.app.common.bean

import java.io.Serializable

data class SensitiveValueBean(
    val sensitiveValue: String,
    val originalValue: String
): Serializable
