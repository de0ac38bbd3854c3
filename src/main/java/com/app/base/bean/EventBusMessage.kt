/*
 * Event payload holding an optional integer type and mutable data.
 */
package com.app.base.bean

open class EventBusMessage<D>(val type: Int? = null, var data: D? = null)
