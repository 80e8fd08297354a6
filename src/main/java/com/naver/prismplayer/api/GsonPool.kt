/*
 * Keeps a lock-guarded queue of reusable Gson instances set up with LiveStatus enum and Uri
 * serializers, creating one only when the queue is empty; callers obtain, use and then release an
 * instance, which withGson does around a block.
 */
package com.naver.prismplayer.api

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.naver.prismplayer.api.serializer.EnumSerializer
import com.naver.prismplayer.api.serializer.UriSerializer
import com.naver.prismplayer.live.LiveStatus
import java.util.LinkedList

object GsonPool {
    @JvmField
    val LOCK = Object()
    @JvmField
    val pool = LinkedList<Gson>()

    fun obtain() = synchronized(LOCK) {
        if (pool.isEmpty()) GsonBuilder()
            .registerTypeAdapter(LiveStatus::class.java, EnumSerializer(LiveStatus::class.java))
            .registerTypeAdapter(Uri::class.java, UriSerializer())
            .create()
        else pool.removeFirst()
    }

    fun release(gson: Gson) {
        synchronized(LOCK) {
            pool.add(gson)
        }
    }

    inline fun <R> withGson(block: (Gson) -> R): R {
        val gson = obtain()
        val r = block(gson)
        release(gson)
        return r
    }
}
