package com.naver.prismplayer

import android.content.Context
import android.os.Build
import android.os.Handler
import com.google.android.exoplayer2.audio.AudioSink
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.Renderer
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.metadata.device.DeviceMetaProvider
import com.naver.prismplayer.player.audio.AudioEffect2
import com.naver.prismplayer.player.exocompat.ForwardingVideoRendererEventListener
import com.naver.prismplayer.player.exocompat.SessionManager
import com.naver.prismplayer.video.VideoFilterView
import com.naver.prismplayer.video.omnidirection.ProjectionRenderer
import com.google.android.exoplayer2.video.VideoRendererEventListener

/**
 * True when any ABI the device lists is arm64-v8a or armeabi-v7a, compared ignoring case; a device
 * listing only x86 ABIs gives false.
 */
fun isArmAbiSupported(): Boolean =
    Build.SUPPORTED_ABIS.any { it.equals("arm64-v8a", true) || it.equals("armeabi-v7a", true) }

/**
 * Evaluated once, on first read. Catching Throwable instead of Exception also turns Errors raised
 * while loading or initializing the class into false.
 */
val hasGaudioAudioProcessor: Boolean by lazy {
    try {
        Class.forName(gaudioProcessorFactoryClass)
        true
    } catch (e: Throwable) {
        false
    }
}

/**
 * Requires both that the class loads and that the device has an ARM ABI, repeating the test in
 * isArmAbiSupported. Only Exception is caught, so an Error thrown while loading the class reaches
 * the caller.
 */
val hasDolbyDaa: Boolean by lazy {
    try {
        Class.forName(daaRendererClass)
        Build.SUPPORTED_ABIS.any { it.equals("arm64-v8a", true) || it.equals("armeabi-v7a", true) }
    } catch (e: Exception) {
        false
    }
}

/**
 * Checks only mediaCodecDoviRendererClass, so it says nothing about the class that
 * createBypassDvaRenderer loads.
 */
val hasDolbyDva: Boolean by lazy {
    try {
        Class.forName(mediaCodecDoviRendererClass)
        Build.SUPPORTED_ABIS.any { it.equals("arm64-v8a", true) || it.equals("armeabi-v7a", true) }
    } catch (e: Exception) {
        false
    }
}

/**
 * A plain getter, not lazy, so every read repeats the Class.forName lookup.
 */
val isMd360Available: Boolean
    get() = try {
        Class.forName(md360RendererClass)
        true
    } catch (e: Exception) {
        false
    }

/**
 * Returns null only when the class is absent. A missing Context constructor, a constructor that
 * throws, or an instance that fails the hard cast to ProjectionRenderer is rethrown wrapped in
 * RuntimeException.
 */
fun createMd360ProjectionRenderer(context: Context): ProjectionRenderer? = try {
    val clazz = Class.forName(md360RendererClass)
    val instance = clazz.getConstructor(Context::class.java).newInstance(context)
    instance as ProjectionRenderer
} catch (e: ClassNotFoundException) {
    null
} catch (e: Exception) {
    throw RuntimeException("Error instantiating Md360ProjectionRenderer", e)
}

/**
 * runCatching turns any Throwable from lookup or construction into a log line and null. An
 * instance that is not a Renderer also yields null through as?, but without a log entry. The
 * audioCapabilities argument fills the AudioRendererEventListener slot.
 */
fun createDaaRenderer(
    handler: Handler?,
    audioCapabilities: AudioRendererEventListener?,
    audioSink: AudioSink
): Renderer? {
    return runCatching {
        Class.forName(daaRendererClass)
            .getConstructor(
                android.os.Handler::class.java,
                AudioRendererEventListener::class.java,
                AudioSink::class.java
            )
            .newInstance(handler, audioCapabilities, audioSink) as? Renderer
    }.onFailure {
        Logger.error("Extensions", "createDaaRenderer: instance is failed, e=$it")
    }.getOrNull()
}

/**
 * Uses the no-argument constructor. A missing class, any other Exception, or a result that is not
 * an AudioEffect2.Factory all give null, and nothing is logged.
 */
fun createGaudioAudioProcessorFactory(): AudioEffect2.Factory? = try {
    val gaudioClass = Class.forName(gaudioProcessorFactoryClass)
    val instance = gaudioClass.newInstance()
    instance as? AudioEffect2.Factory
} catch (e: Exception) {
    null
}

/**
 * Long, Boolean and Int ::class.java are the primitive long, boolean and int classes, so the
 * target constructor must declare primitives in exactly this order. The constructor takes
 * allowedJoiningTimeMs before enableDecoderFallback, the reverse of this function's parameter
 * order. The listener is wrapped in ForwardingVideoRendererEventListener, and the dropped-frame
 * notify count is fixed at 50.
 */
fun createDvaRenderer(
    context: Context,
    codecAdapterFactory: MediaCodecAdapter.Factory,
    mediaCodecSelector: MediaCodecSelector,
    enableDecoderFallback: Boolean,
    eventHandler: Handler,
    eventListener: VideoRendererEventListener,
    allowedJoiningTimeMs: Long,
    dvaMeta: String?
): Renderer? {
    return runCatching {
        Class.forName(mediaCodecDoviRendererClass)
            .getConstructor(
                Context::class.java,
                MediaCodecAdapter.Factory::class.java,
                MediaCodecSelector::class.java,
                Long::class.java,
                Boolean::class.java,
                Handler::class.java,
                VideoRendererEventListener::class.java,
                Int::class.java,
                String::class.java
            )
            .newInstance(
                context,
                codecAdapterFactory,
                mediaCodecSelector,
                allowedJoiningTimeMs,
                enableDecoderFallback,
                eventHandler,
                ForwardingVideoRendererEventListener(eventListener),
                50, // maxDroppedFramesToNotify
                dvaMeta
            ) as? Renderer
    }.onFailure {
        Logger.error(
            "Extensions",
            "createDvaRenderer: instance is failed, e=$it"
        )
    }.getOrNull()
}

/**
 * Same constructor shape as createDvaRenderer plus a trailing SessionManager, which may be null.
 * Here eventListener is passed as is rather than wrapped.
 */
fun createBypassDvaRenderer(
    context: Context,
    codecAdapterFactory: MediaCodecAdapter.Factory,
    mediaCodecSelector: MediaCodecSelector,
    enableDecoderFallback: Boolean,
    eventHandler: Handler,
    eventListener: VideoRendererEventListener,
    allowedJoiningTimeMs: Long,
    dvaMeta: String?,
    sessionManager: SessionManager?,
): Renderer? {
    return runCatching {
        Class.forName(bypassMediaCodecDoviRendererClass)
            .getConstructor(
                Context::class.java,
                MediaCodecAdapter.Factory::class.java,
                MediaCodecSelector::class.java,
                Long::class.java,
                Boolean::class.java,
                Handler::class.java,
                VideoRendererEventListener::class.java,
                Int::class.java,
                String::class.java,
                SessionManager::class.java
            )
            .newInstance(
                context,
                codecAdapterFactory,
                mediaCodecSelector,
                allowedJoiningTimeMs,
                enableDecoderFallback,
                eventHandler,
                eventListener,
                50, // maxDroppedFramesToNotify
                dvaMeta,
                sessionManager
            ) as? Renderer
    }.onFailure {
        Logger.error(
            "Extensions",
            "createBypassDvaRenderer: instance is failed, e=$it"
        )
    }.getOrNull()
}

fun createLocalPqProvider(context: Context): DeviceMetaProvider? {
    return runCatching {
        Class.forName(localPqMetaProviderClass)
            .getConstructor(Context::class.java)
            .newInstance(context) as? DeviceMetaProvider
    }.onFailure {
        Logger.error("Extensions", "createLocalPqProvider: instance is failed, e=$it")
    }.getOrNull()
}

/**
 * enableDecoderFallback defaults to false and fills a primitive boolean parameter. dvaMeta must be
 * non-null here, unlike in the renderer factories.
 */
fun createDvaVideoFilter(
    context: Context,
    dvaMeta: String,
    enableDecoderFallback: Boolean = false
): VideoFilterView.FilterConfig? {
    return runCatching {
        Class.forName(dvaVideoFilterClass)
            .getConstructor(Context::class.java, String::class.java, Boolean::class.java)
            .newInstance(context, dvaMeta, enableDecoderFallback) as? VideoFilterView.FilterConfig
    }.onFailure {
        Logger.error("Extensions", "createDvaVideoFilter: instance is failed, e=$it")
    }.getOrNull()
}

private const val md360RendererClass =
    "com.naver.prismplayer.video.omnidirection.md360.MD360ProjectionRenderer"
private const val daaRendererClass =
    "com.dolby.daa.LibDaaAudioRenderer"
/**
 * The escaped \$ produces a literal dollar sign, the nested-class separator that Class.forName
 * needs to reach Factory.
 */
private const val gaudioProcessorFactoryClass =
    "com.naver.prismplayer.player.audio.gaudio.GaudioAudioProcessor\$Factory"
private const val mediaCodecDoviRendererClass =
    "com.naver.prismplayer.player.ext.dovi.MediaCodecDoviRenderer"
private const val bypassMediaCodecDoviRendererClass =
    "com.naver.prismplayer.player.ext.dovi.BypassMediaCodecDoviRenderer"
private const val localPqMetaProviderClass =
    "com.naver.prismplayer.player.ext.dovi.LocalPqMetaProvider"
private const val dvaVideoFilterClass =
    "com.naver.prismplayer.player.ext.dovi.DvaVideoFilter"
