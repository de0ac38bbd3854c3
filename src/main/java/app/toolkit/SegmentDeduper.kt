package app.toolkit

/**
 * 按分隔符拆分字符串，并把所有等于 [target] 的片段压缩成最多一个。
 */
object SegmentDeduper {

    fun removeExtraSegments(source: String?, delimiter: String, target: String): String {
        if (source.isNullOrBlank()) return ""

        val segments = source.split(delimiter)
        val result = mutableListOf<String>()
        var targetOccurred = false

        for (segment in segments) {
            if (segment == target) {
                if (!targetOccurred) {
                    result.add(segment)
                    targetOccurred = true
                }
            } else {
                result.add(segment)
            }
        }
        return result.joinToString(delimiter)
    }
}
