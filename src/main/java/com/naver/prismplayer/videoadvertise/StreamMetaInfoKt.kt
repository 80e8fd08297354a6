/*
 * Reads a StreamMetaInfo stored under STREAM_META_INFO_KEY in an AdInfo's extra map; each getter
 * yields null when that entry is missing or another type.
 */
package com.naver.prismplayer.videoadvertise

const val AD_CATEGORY = "ncast.advertisement"

const val STREAM_META_INFO_KEY = "EXTRA_STREAM_META_INFO_KEY"

val AdInfo.streamMetaInfo: StreamMetaInfo?
    get() = extra[STREAM_META_INFO_KEY] as? StreamMetaInfo

val AdInfo.streamMetaChannel: String?
    get() = streamMetaInfo?.channel

val AdInfo.streamMetaCurrentEvent: String?
    get() = streamMetaInfo?.currentEvent

val AdInfo.streamMetaType: StreamMetaType?
    get() = streamMetaInfo?.streamMetaType
