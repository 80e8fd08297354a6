/*
 * Returns a subtitle cue's text, or an empty string when the text is null.
 */
package com.naver.prismplayer.player

import vm.SubtitleCue

private object SubtitleCueTextExtractor : (SubtitleCue) -> CharSequence {
    override fun invoke(cue: SubtitleCue): CharSequence {
        return cue.text ?: ""
    }
}
