package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Reads the models' ImmutableList fields (NetworkModule adds it to the app's Moshi): the JSON array
 * is read as a List of the element type, then made immutable.
 */
class GenericJsonAdapter<T> : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty() || Types.getRawType(type) != ImmutableList::class.java) return null
        val elementType = Types.collectionElementType(type, ImmutableList::class.java)
        val listAdapter = moshi.adapter<List<Any?>>(Types.newParameterizedType(List::class.java, elementType))
        return object : JsonAdapter<ImmutableList<Any?>>() {
            override fun fromJson(reader: JsonReader): ImmutableList<Any?>? = listAdapter.fromJson(reader)?.toImmutableList()

            override fun toJson(writer: JsonWriter, value: ImmutableList<Any?>?) = listAdapter.toJson(writer, value)
        }.nullSafe()
    }
}
