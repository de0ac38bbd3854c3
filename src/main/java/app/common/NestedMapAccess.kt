package app.common

object NestedMapAccess {

    fun getNestedMap(map: Map<Any?, Any?>, key: String): Map<Any?, Any?>? {
        return try {
            val v = map.get(key)
            // Null when the key is missing or the value is not a map. Key and value types are not
            // checked.
            v as? Map<Any?, Any?>
        } catch (e: Exception) {
            null
        }
    }
}
