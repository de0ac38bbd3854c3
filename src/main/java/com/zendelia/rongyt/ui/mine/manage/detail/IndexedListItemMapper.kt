/*
 * Turns an index into the mapper's result for that list element; an index outside the list throws
 * from the lookup.
 */
package com.zendelia.rongyt.ui.mine.manage.detail

internal class IndexedListItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
