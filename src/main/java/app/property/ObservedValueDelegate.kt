package app.property

import kotlin.reflect.KProperty

/**
 * Backs a delegated property with a single value. Reads return it, and each write first asks
 * beforeChange, then stores the value and passes the old and new values to afterChange.
 */
abstract class ObservedValueDelegate(private var value: Any?) {

    abstract fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?)

    open fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean = true

    open operator fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    open operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val oldValue = this.value
        // A false answer leaves the stored value unchanged and skips afterChange.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
