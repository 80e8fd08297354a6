/*
 * Wraps Coil's AsyncImage so callers pass a model and drawable resource ids instead of painters
 * and a prebuilt request. The ImageRequest is remembered per model and retry value. Resource ids
 * become painters on each composition, and load callbacks pass straight through to Coil.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import coil.size.SizeResolver
import com.dorrivan.kream.R
import com.dorrivan.kream.util.ProductImageScale

@Preview(showBackground = true)
@Composable
fun KreamAsyncImagePreview() {
    KreamAsyncImage(
        model = null
    )
}

/**
 * The placeholder id doubles as the error image when errorRes is null. The default retry state is
 * remembered inside this call, so a reload needs the caller to pass its own MutableIntState and
 * increment it.
 */
@Composable
fun KreamAsyncImage(
    model: Any?,
    modifier: Modifier = Modifier,
    scale: ProductImageScale? = null,
    crossfade: Boolean = false,
    @DrawableRes placeholder : Int? = null,
    @DrawableRes errorRes : Int? = null,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    retry: MutableIntState = remember { mutableIntStateOf(0) }
) {
    val context = LocalContext.current
    // Changing the retry counter rebuilds the request and bypasses the cached result
    val request = remember(model, retry.intValue) {
        val builder = ImageRequest.Builder(context)
            .data(model)
            .scale(Scale.FILL)
        if (crossfade) {
            builder.size(SizeResolver(Size.ORIGINAL))
        }
        builder.crossfade(150)
            .setParameter("retry_hash", retry.intValue, null)
        // A null scale leaves the request untagged.
        scale?.let { builder.tag(ProductImageScale::class.java, it) }
        builder.build()
    }
    // With errorRes null and placeholder set to some id, that id becomes the error painter; with
    // both null there is no error painter.
    val error = (errorRes ?: placeholder)?.let {
        painterResource(it)
    }
    // In previews the stock placeholder drawable is always shown. Inside this initializer,
    // placeholder still names the Int parameter; the painter shadows it only afterwards.
    val placeholder = if (LocalInspectionMode.current) {
        painterResource(R.drawable.image_placeholder)
    } else {
        placeholder?.let { painterResource(it) }
    }
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        onLoading = onLoading,
        onSuccess = onSuccess,
        onError = onError,
        alignment = alignment,
        contentScale = contentScale
    )
}
