package com.naver.prismplayer.api.playinfo

import json.JsonField

/**
 * drm, download and template default to null; source is nullable but sourceFrom is not.
 */
class Video(
    @JsonField val id: String,
    @JsonField val duration: Double,
    @JsonField val drm: Drm? = null,
    @JsonField val encodingOption: EncodingOption,
    @JsonField val bitrate: Bitrate,
    @JsonField val source: String?,
    @JsonField val sourceFrom: String,
    @JsonField val download: Download? = null,
    @JsonField val template: StreamTemplate? = null
)
