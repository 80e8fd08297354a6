package app.json

import com.dorrivan.kream.models.EnumFallback
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * The app's default for enums (NetworkModule adds it last): an enum with a constant marked
 * @EnumFallback reads a value it does not know as that constant instead of failing the whole
 * response. Enums without such a constant keep Moshi's own adapter.
 */
object DefaultJsonAdapter : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val rawType = Types.getRawType(type)
        if (!rawType.isEnum) return null
        @Suppress("UNCHECKED_CAST")
        val constants = rawType.enumConstants as Array<Enum<*>>
        val fallback = constants.firstOrNull {
            rawType.getField(it.name).isAnnotationPresent(EnumFallback::class.java)
        } ?: return null
        val names = constants.map { rawType.getField(it.name).getAnnotation(Json::class.java)?.name ?: it.name }
        return FallbackEnumJsonAdapter(constants, names, fallback).nullSafe()
    }

    private class FallbackEnumJsonAdapter(
        private val constants: Array<Enum<*>>,
        private val names: List<String>,
        private val fallback: Enum<*>
    ) : JsonAdapter<Enum<*>>() {
        private val options = JsonReader.Options.of(*names.toTypedArray())

        override fun fromJson(reader: JsonReader): Enum<*> {
            val index = reader.selectString(options)
            if (index != -1) return constants[index]
            reader.skipValue()
            return fallback
        }

        override fun toJson(writer: JsonWriter, value: Enum<*>?) {
            writer.value(names[value!!.ordinal])
        }
    }
}
