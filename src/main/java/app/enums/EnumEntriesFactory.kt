/*
 * Wraps an enum constant array in an EnumEntriesList, typed as EnumEntries.
 */
package app.enums

internal sealed class EnumEntriesFactory {
    companion object {
        fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): EnumEntries<E> {
            return EnumEntriesList<E>(entries)
        }
    }
}
