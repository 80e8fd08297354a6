/*
 * Picks decoders for a MIME type by taking the default selector's list and, for video or audio
 * types whose matching decoder feature is absent, dropping the first entry.
 */
package com.naver.prismplayer.player.exocompat

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.util.MimeTypes
import com.naver.prismplayer.Feature
import com.naver.prismplayer.logger.Logger

class FeatureDecoderSelector(
    val features: Set<Feature>
) : MediaCodecSelector {
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    override fun getDecoderInfos(
        mimeType: String,
        requiresSecureDecoder: Boolean,
        requiresTunnelingDecoder: Boolean
    ): MutableList<MediaCodecInfo> {
        val isVideoCodec = MimeTypes.isVideo(mimeType)
        val isAudioCodec = MimeTypes.isAudio(mimeType)
        val decoders = MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder).toMutableList()

        // Skip the primary decoder when the matching hardware decoder feature is not enabled
        if ((isVideoCodec && !features.contains(Feature.VIDEO_HW_DECODER)
            || isAudioCodec && !features.contains(Feature.AUDIO_HW_DECODER))
            && decoders.size > 1
        ) {
            // The removal needs at least two decoders, so a sole decoder is kept. For example, a
            // video type with decoders [A, B] and no VIDEO_HW_DECODER returns [B], while [A] alone
            // returns [A]. A type that is neither video nor audio is never trimmed.
            Logger.error("OxePlayer", "Ignore primary decoder: `${decoders[0].name}`")
            decoders.removeAt(0)
        }
        return decoders
    }
}
