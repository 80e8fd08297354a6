package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Added after the date adapters as a fallback; it takes no type itself, so Moshi's own adapters
 * and the generated *JsonAdapter classes answer.
 */
class GenericJsonAdapter<T> : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? = null
}
