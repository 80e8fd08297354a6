/*
 * Builds the player's renderers and audio sink on top of DefaultRenderersFactory. Dolby renderers
 * are added only when the feature set and the device's decoders allow it, and the metadata
 * renderers are replaced by a single MetadataRenderer. The audio sink chains an optional analytics
 * processor, the effect processors and a tee to sinkListener, and it is wrapped in AudioDumpSink
 * when AUDIO_DUMP is in features. withAudioDump has nothing to act on until buildAudioSink has
 * run, and videoRenderer stays null until buildVideoRenderers adds a renderer from
 * createDvaRenderer.
 */
package com.naver.prismplayer.player.exocompat

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.audio.AudioProcessor
import com.google.android.exoplayer2.audio.AudioSink
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.audio.TeeAudioProcessor
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.metadata.MetadataOutput
import com.google.android.exoplayer2.metadata.MetadataRenderer
import com.google.android.exoplayer2.Renderer
import com.naver.prismplayer.Feature
import com.naver.prismplayer.MediaDimension
import com.naver.prismplayer.createBypassDvaRenderer
import com.naver.prismplayer.createDaaRenderer
import com.naver.prismplayer.createDvaRenderer
import com.naver.prismplayer.metadata.device.isDolbyDvaSupported
import com.naver.prismplayer.player.PlayerEvent
import com.naver.prismplayer.player.audio.AudioProcessorChain
import com.naver.prismplayer.utils.isDecodable
import com.google.android.exoplayer2.DefaultRenderersFactory
import java.lang.ref.WeakReference
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.naver.prismplayer.isSupportedIn

/**
 * Extends DefaultRenderersFactory with Dolby renderers, an audio dump sink and a processor chain built from the given
 * callbacks.
 */
class ExtendedRenderersFactory(
    context: Context,
    val onPlayerInit: ((PlayerEvent) -> Unit)? = null,
    val sinkListener: AudioSinkProxy? = null,
    val audioProcessorProvider: AudioProcessorChain? = null,
    val features: Set<Feature>? = null,
    val dimension: MediaDimension = MediaDimension(),
    val dvaName: String? = null,
    val dvaConfig: SessionManager? = null
) : DefaultRenderersFactory(context) {
    companion object {
        const val TAG = "ExtendedRenderersFactory"
    }

    /**
     * Only the renderer from createDvaRenderer is recorded here; the bypass renderer is not. The
     * reference is weak, so holding it does not keep the renderer alive.
     */
    private var videoRendererRef: WeakReference<Renderer>? = null
    /**
     * Both stay null unless buildAudioSink ran with AUDIO_DUMP in features, and withAudioDump does
     * nothing while either is null.
     */
    private var audioDumpCounter: ExoDebugInfo? = null
    private var audioDumpSink: AudioDumpSink? = null

    init {
        // This makes the enableDecoderFallback flag that the build methods below receive true.
        setEnableDecoderFallback(true)
    }

    override fun buildAudioRenderers(
        context: Context,
        extensionRendererMode: Int,
        mediaCodecSelector: MediaCodecSelector,
        enableDecoderFallback: Boolean,
        audioSink: AudioSink,
        eventHandler: Handler,
        eventListener: AudioRendererEventListener,
        out: java.util.ArrayList<Renderer>
    ) {
        super.buildAudioRenderers(
            context, extensionRendererMode, mediaCodecSelector, enableDecoderFallback,
            audioSink, eventHandler, eventListener, out
        )

        // When the platform can decode AC-4 itself, the renderers from super are left unchanged
        // and no DAA renderer is added.
        if (isDecodable("audio/ac4")) {
            return
        }

        if (!Feature.DOLBY_DAA.isSupportedIn(features)) {
            return
        }

        // createDaaRenderer may return null, in which case nothing is added. If E-AC-3 is
        // decodable, the DAA renderer goes last, behind super's renderers; otherwise it is
        // inserted at index 0, ahead of them.
        createDaaRenderer(
            eventHandler, eventListener, audioSink
        )?.let {
            if (isDecodable("audio/eac3")) {
                out.add(it)
            } else {
                out.add(0, it)
            }
        }
    }

    override fun buildAudioSink(
        context: Context,
        enableFloatOutput: Boolean,
        enableAudioTrackPlaybackParams: Boolean,
        enableOffload: Boolean
    ): AudioSink {
        // Processor order is analytics first, then effects, then the TeeAudioProcessor built on sinkListener.
        // The effects are also handed to ProcessorChainWrapper on their own.
        val audioProcessors = mutableListOf<AudioProcessor>()
        // When onPlayerInit is given, the analytics processor is always the first in the chain.
        onPlayerInit?.let {
            audioProcessors.add(AnalyticsAudioProcessor(it))
        }
        val audioEffects = audioProcessorProvider?.let {
            it.processors
        }
        if (!audioEffects.isNullOrEmpty()) {
            // filterIsInstance keeps entries that are not AudioProcessor out of the sink chain.
            audioProcessors.addAll(audioEffects.filterIsInstance<AudioProcessor>())
        }
        sinkListener?.let {
            audioProcessors.add(TeeAudioProcessor(it))
        }

        val builder = DefaultAudioSink.Builder()
            .setAudioCapabilities(
                com.google.android.exoplayer2.audio.AudioCapabilities.getCapabilities(context)
            )
            .setAudioProcessorChain(
                ProcessorChainWrapper(
                    DefaultAudioSink.DefaultAudioProcessorChain(*audioProcessors.toTypedArray()),
                    audioEffects
                )
            ).setEnableFloatOutput(enableFloatOutput)
            .setEnableAudioTrackPlaybackParams(enableAudioTrackPlaybackParams)
            .setOffloadMode(
                if (enableOffload) {
                    1
                } else {
                    0
                }
            )

        // Each call with AUDIO_DUMP set creates a fresh ExoDebugInfo and wraps the built sink in a
        // new AudioDumpSink, replacing the pair kept from any earlier call.
        return if (features.isNullOrEmpty() || !features.contains(Feature.AUDIO_DUMP)) {
            builder.build()
        } else {
            audioDumpCounter = ExoDebugInfo()
            builder.build().let {
                AudioDumpSink(it).also { dumpSink ->
                    audioDumpSink = dumpSink
                }
            }
        }
    }

    override fun buildMetadataRenderers(
        context: Context,
        output: MetadataOutput,
        outputLooper: Looper,
        extensionRendererMode: Int,
        out: ArrayList<Renderer>
    ) {
        // super is not called, so MetadataRenderer is the only renderer this method adds.
        out.add(MetadataRenderer(output, outputLooper))
    }

    override fun buildVideoRenderers(
        context: Context,
        extensionRendererMode: Int,
        mediaCodecSelector: MediaCodecSelector,
        enableDecoderFallback: Boolean,
        eventHandler: Handler,
        eventListener: VideoRendererEventListener,
        allowedJoiningTimeMs: Long,
        out: ArrayList<Renderer>
    ) {
        super.buildVideoRenderers(
            context, extensionRendererMode, mediaCodecSelector, enableDecoderFallback,
            eventHandler, eventListener, allowedJoiningTimeMs, out
        )

        // DVA needs isDolbyDvaSupported for these features and this dimension, plus a non-empty
        // dvaName. If DVA_VIDEO_FILTER is also set, the bypass renderer, which also takes
        // dvaConfig, is used; otherwise the plain DVA renderer is used. Either one goes to index
        // 0, ahead of super's video renderers, and nothing is added if its creator returns null.
        val enableDva4Playback = isDolbyDvaSupported(features, dimension) && !dvaName.isNullOrEmpty()
        if (features != null
            && features.contains(Feature.DVA_VIDEO_FILTER)
            && enableDva4Playback
        ) {
            createBypassDvaRenderer(
                context, getCodecAdapterFactory(), mediaCodecSelector, enableDecoderFallback,
                eventHandler, eventListener, allowedJoiningTimeMs,
                dvaName, dvaConfig
            )?.let {
                out.add(0, it)
            }
        } else if (enableDva4Playback) {
            createDvaRenderer(
                context, getCodecAdapterFactory(), mediaCodecSelector, enableDecoderFallback,
                eventHandler, eventListener, allowedJoiningTimeMs,
                dvaName
            )?.let {
                out.add(0, it)
                videoRendererRef?.clear()
                videoRendererRef = WeakReference(it)
            }
        }
    }

    /**
     * block runs only when buildAudioSink created both the sink and the counter and AUDIO_DUMP is
     * in features. The counter is bound to the sink on each call before block receives it.
     */
    fun withAudioDump(block: (ExoDebugInfo) -> Unit) {
        audioDumpCounter?.let { counter ->
            audioDumpSink?.let { sink ->
                if (features.isNullOrEmpty() || !features.contains(Feature.AUDIO_DUMP)) return
                sink.bindDebugInfo(counter)
                block(counter)
            }
        }
    }

    /**
     * This reads features only, so it can be true before buildAudioSink has created the dump sink.
     */
    val isAudioDumpEnabled: Boolean
        get() = !features.isNullOrEmpty() && features.contains(Feature.AUDIO_DUMP)

    /**
     * This is null until buildVideoRenderers stores a DVA renderer, and the renderer inside may
     * already have been garbage collected.
     */
    @get:Synchronized
    val videoRenderer: WeakReference<Renderer>?
        get() = videoRendererRef
}
