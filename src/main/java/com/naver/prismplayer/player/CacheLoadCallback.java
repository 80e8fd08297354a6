/*
 * Captures the arguments of a cache load. When the loaded media arrives through accept, it is
 * forwarded with every captured value to PrismPlayerCache.onMediaLoaded. All fields are final and
 * set once in the constructor, so every accept call on one instance forwards the same context,
 * range, index, list, listener, key and completion callback. Only the media differs between calls.
 */
package com.naver.prismplayer.player;

import android.content.Context;

import com.naver.prismplayer.Media;

import com.naver.prismplayer.utils.ValueConsumer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CacheLoadCallback implements ValueConsumer {

    public final Context context;
    public final long position;
    public final int index;
    public final long startMillis;
    public final long endMillis;
    public final List mediaList;
    public final PrismPlayerCache.CacheCallback cacheListener;
    public final String cacheKey;
    public final Function1 onLoaded;

    public CacheLoadCallback(Context context, long position, int index, long startMillis, long endMillis, List mediaList, PrismPlayerCache.CacheCallback cacheListener, String cacheKey, Function1 onLoaded) {
        this.context = context;
        this.position = position;
        this.index = index;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.mediaList = mediaList;
        this.cacheListener = cacheListener;
        this.cacheKey = cacheKey;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void accept(Object it) {
        // The incoming value is cast to Media, so a value of any other type fails here with
        // ClassCastException.
        PrismPlayerCache.onMediaLoaded(context, position, index, startMillis, endMillis, mediaList, cacheListener, cacheKey, onLoaded, (Media) it);
    }
}
