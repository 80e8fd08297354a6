/*
 * Adds typed properties to MediaSource backed by its extras map under fixed string keys. Each
 * getter casts safely and falls back to a default when the key is missing or holds another type.
 * Two further helpers wrap a source with a media filter or turn a MediaLoader into a source.
 */
package com.naver.prismplayer

var MediaSource.serviceName: String?
    get() = extras["Source.serviceName"] as? String
    set(value) {
        // Assigning null removes the key, so the getter reads null again.
        if (value == null) {
            extras.remove("Source.serviceName")
        } else {
            extras.put("Source.serviceName", value)
        }
    }

var MediaSource.initialPosition: Long
    get() = extras["Source.initialPosition"] as? Long ?: -9223372036854775807L
    set(value) {
        // Unlike serviceName and nextSource, this setter never removes the key; this is also true
        // of isLive, resolution and mediaDimension.
        extras.put("Source.initialPosition", value)
    }

var MediaSource.isLive: Boolean
    get() = extras["Source.isLive"] as? Boolean ?: false
    set(value) {
        extras.put("Source.isLive", value)
    }

var MediaSource.resolution: Int
    get() = extras["Source.Resolution"] as? Int ?: 0
    set(value) {
        extras.put("Source.Resolution", value)
    }

var MediaSource.mediaDimension: MediaDimension
    get() = extras["Source.MediaDimension"] as? MediaDimension ?: MediaDimension()
    set(value) {
        extras.put("Source.MediaDimension", value)
    }

var MediaSource.nextSource: MediaSource?
    get() = extras["Source.nextSource"] as? MediaSource
    set(value) {
        if (value == null) {
            extras.remove("Source.nextSource")
        } else {
            extras.put("Source.nextSource", value)
        }
    }

/**
 * The id under which the source's playback is reported, kept in extras like the values above;
 * PrismPlayerImpl copies it into the loaded media's meta. Null when not set.
 */
fun MediaSource.analyticsId(): String? = extras["Source.analyticsId"] as? String

fun MediaSource.filterMedia(filter: (Media) -> Media): MediaSource =
    FilteredMediaSource(this, filter)

fun MediaLoader.toMediaSource(): MediaSource = LoaderMediaSource(this)
