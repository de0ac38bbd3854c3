/*
 * Returns the value under key only if it is a Map, otherwise null; its key types are not checked.
 */
package app.common

object NestedMapAccess {

    fun Map<*, *>.getNestedMap(key: String): Map<String, Any?>? {
        return try {
            val v = this[key]
            v as? Map<String, Any?>
        } catch (e: Exception) {
            null
        }
    }
}
