package com.naver.prismplayer.api.playinfo.dash

import com.naver.prismplayer.MediaText
import com.naver.prismplayer.utils.createTextStream
import com.naver.prismplayer.utils.toTrimmedUri

/** Video meta: the subtitles. */
class SubtitleSet(val subtitles: List<Subtitle>? = null) {

    /** One subtitle: language, type, format, label and its source url. */
    class Subtitle(
            val language: String? = null,
            val type: String? = null,
            val format: String? = null,
            val label: String? = null,
            val source: Source? = null
    ) {
        fun toMediaText(): MediaText =
                createTextStream(language, "${language}_$type", source?.text?.toTrimmedUri(), label)
    }
}
