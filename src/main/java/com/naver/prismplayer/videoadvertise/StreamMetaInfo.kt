/*
 * Mutable record of a stream's channel, meta type and current event.
 */
package com.naver.prismplayer.videoadvertise

data class StreamMetaInfo(
    var channel: String = "",
    var streamMetaType: StreamMetaType = StreamMetaType.CONTENTS,
    var currentEvent: String = ""
)
