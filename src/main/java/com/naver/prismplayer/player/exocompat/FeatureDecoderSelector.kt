package com.naver.prismplayer.player.exocompat

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.naver.android.exoplayer2.mediacodec.d_2
import com.naver.android.exoplayer2.mediacodec.e_2
import com.naver.android.exoplayer2.util.b0_2
import com.naver.prismplayer.Feature
import com.naver.prismplayer.logger.Logger

/**
 * Chooses decoders by dropping the first candidate when the hardware decoder feature for that
 * media kind is off.
 */
class FeatureDecoderSelector(
    val features: Set<Feature>
) : e_2 {
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    override fun a(
        mimeType: String,
        requiresSecureDecoder: Boolean,
        requiresTunnelingDecoder: Boolean
    ): MutableList<d_2> {
        // A mime type that is neither video nor audio gets the list unchanged.
        val isVideoCodec = b0_2.t(mimeType)
        val isAudioCodec = b0_2.p(mimeType)
        val decoders = e_2.a.a(mimeType, requiresSecureDecoder, requiresTunnelingDecoder).toMutableList()

        // Skip the primary decoder when the matching hardware decoder feature is not enabled
        if ((isVideoCodec && !features.contains(Feature.VIDEO_HW_DECODER)
            || isAudioCodec && !features.contains(Feature.AUDIO_HW_DECODER))
            && decoders.size > 1
        ) {
            Logger.error("OxePlayer", "Ignore primary decoder: `${decoders[0].a}`")
            // Only the first entry is removed, and only when another remains. A single decoder is
            // kept even with the feature off.
            decoders.removeAt(0)
        }
        return decoders
    }
}
