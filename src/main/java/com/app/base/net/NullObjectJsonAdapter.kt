/*
 * Gson deserializer that recursively strips JSON null array elements and null object members. It
 * then hands the cleaned tree to a plain Gson instance for the requested type.
 */
package com.app.base.net

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class NullObjectJsonAdapter : JsonDeserializer<Any> {

    /**
     * The inner Gson is built lazily on the first deserialize call and has no adapter registered,
     * so delegating to it does not re-enter this deserializer.
     */
    private val gsonLazy = lazy { createGson() }

    private val gson: Gson by gsonLazy

    /**
     * 移除json当中的null值
     */
    private fun removeNullValues(element: JsonElement) {
        if (element.isJsonArray) {
            val jsonArray = element.asJsonArray
            // Nulls are collected first and removed after the loop, because removing entries while
            // iterating the array or entry set would break the iteration.
            val elementsToRemove = mutableListOf<JsonElement>()

            for (arrayElement in jsonArray) {
                if (arrayElement.isJsonNull) {
                    elementsToRemove.add(arrayElement)
                } else {
                    removeNullValues(arrayElement)
                }
            }

            for (elementToRemove in elementsToRemove) {
                jsonArray.remove(elementToRemove)
            }
        } else if (element.isJsonObject) {
            val jsonObject = element.asJsonObject
            val entriesToRemove = mutableListOf<String>()

            for (entry in jsonObject.entrySet()) {
                val key = entry.key
                val value = entry.value
                if (value.isJsonNull) {
                    entriesToRemove.add(key)
                } else {
                    removeNullValues(value)
                }
            }

            for (keyToRemove in entriesToRemove) {
                jsonObject.remove(keyToRemove)
            }
        }
    }

    override fun deserialize(
        json: JsonElement, typeOfT: Type, context: JsonDeserializationContext
    ): Any {
        // The incoming element is changed in place. For example, {"a":null,"b":[1,null]} becomes
        // {"b":[1]}, so Gson treats a null member as an absent one.
        removeNullValues(json)
        return gson.fromJson(json, typeOfT)
    }

    companion object {

        private fun createGson(): Gson = GsonBuilder().create()

    }
}
