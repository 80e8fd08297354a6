package com.naver.prismplayer.api.playinfo

import json.JsonField

/**
 * body is non-null, so a template always carries a StreamTemplateBody.
 */
class StreamTemplate(
    @JsonField val type: String,
    @JsonField val body: StreamTemplateBody
)
