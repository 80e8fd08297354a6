/*
 * Template payload that Gson reads. No field is nullable, and extInfos is a list of Double values
 * next to bandwidth and sequence numbers.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class StreamTemplateBody(
    @Expose val bandwidth: Int,
    @Expose val resolution: String,
    @Expose val format: String,
    @Expose val version: Int,
    @Expose val mediaSequence: Int,
    @Expose val extInfos: List<Double>
)
