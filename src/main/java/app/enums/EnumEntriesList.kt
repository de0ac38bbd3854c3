/*
 * Presents an enum constant array as a read-only list whose lookups use each constant's ordinal as
 * its index instead of scanning. contains, indexOf and lastIndexOf hand off to helpers that check
 * entries[ordinal] == element. On serialization the list is replaced by an EnumEntriesSerialized
 * proxy.
 */
package app.enums

import java.io.Serializable

internal class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(), EnumEntries<E>, Serializable {

    override val size: Int
        get() = entries.size

    override fun get(index: Int): E {
        // The explicit bounds check makes an out-of-range index report both the index and the
        // size.
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun contains(element: @UnsafeVariance E): Boolean {
        // Enum.ordinal is always equal to its array index
        return containsEntry(element)
    }

    fun containsEntry(element: E): Boolean {
        val ordinal = element.ordinal
        // getOrNull yields null for an ordinal past the array's end, so a constant missing from
        // this array gives false instead of throwing.
        return entries.getOrNull(ordinal) == element
    }

    override fun indexOf(element: @UnsafeVariance E): Int {
        return indexOfEntry(element)
    }

    fun indexOfEntry(element: E): Int {
        val ordinal = element.ordinal
        // For a match, the ordinal itself is the answer; for example, a constant with ordinal 2
        // stored at entries[2] returns 2.
        return if (entries.getOrNull(ordinal) != element) -1 else ordinal
    }

    override fun lastIndexOf(element: @UnsafeVariance E): Int {
        return lastIndexOfEntry(element)
    }

    fun lastIndexOfEntry(element: E): Int {
        // Enum.ordinal is always equal to its array index
        return indexOf(element)
    }

    /**
     * Only the enum class travels through the proxy, not the array itself.
     */
    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}
