/*
 * Lets Gson read and write LocalDate values as ISO local date text (year-month-day), with one
 * formatter used for both directions.
 */
package com.lanneto.venus.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateAdapter : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {
    /**
     * The same formatter is used both ways, so a date that is written out reads back unchanged.
     */
    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): LocalDate {
        // Text that is not in ISO local date form makes LocalDate.parse throw
        // DateTimeParseException instead of returning a value.
        return LocalDate.parse(element?.asString, formatter)
    }

    override fun serialize(
        src: LocalDate?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.format(formatter))
    }


}
