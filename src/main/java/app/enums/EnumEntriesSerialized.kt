/*
 * Serialization proxy that stores only the enum's class and, when read back, rebuilds the entries
 * list from that class's enumConstants.
 */
package app.enums

import java.io.Serializable

internal class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
    @Suppress("UNCHECKED_CAST")
    val enumClass: Class<E> = entries.javaClass.componentType!! as Class<E>

    private fun readResolve(): Any {
        val entries = enumClass.enumConstants
        return EnumEntriesFactory.enumEntriesOf(entries)
    }

    private companion object {
        const val serialVersionUID = 0L
    }
}
