/*
 * Builds the app's ImageLoader at startup through the androidx Startup Initializer contract. One
 * component registry holds decoders for animated images and video frames plus
 * ScaledUrlInterceptor. CoilLogger is attached to the loader. The empty dependencies list lets
 * Startup run it without waiting on other initializers.
 */
package com.dorrivan.kream.initializer

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.startup.Initializer
import app.initializer.CoilLogger
import app.initializer.ScaledUrlInterceptor
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.ImageDecoderDecoder
import coil.decode.VideoFrameDecoder

@StabilityInferred(parameters = 1)
class CoilInitializer : Initializer<ImageLoader> {
    override fun create(context: Context): ImageLoader {
        val builder = ImageLoader.Builder(context)
        val client = ComponentRegistry.Builder().apply {
            add(ImageDecoderDecoder.Factory())
            add(VideoFrameDecoder.Factory())
            add(ScaledUrlInterceptor())
        }.build()


        builder.components(client).logger(CoilLogger())
        return builder.build()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
