/*
 * Gives a StreamTemplateBody a type string; Video.template holds one.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class StreamTemplate(
    @Expose val type: String,
    @Expose val body: StreamTemplateBody
)
