/*
 * A function that ignores its argument and always returns null.
 */
package com.zendelia.rongyt.ui.mine.manage.detail

internal class NullReturningLambda : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
