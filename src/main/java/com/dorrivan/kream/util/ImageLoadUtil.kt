/*
 * Builds and runs Coil image requests in three ways: into an ImageView, with no target, or as a
 * suspending fetch that returns the Drawable. The ImageView load and nonTargetLoad both start from
 * getImageRequestBuilder, which sets the data, the placeholder and error images, an optional
 * ProductImageScale tag, and forwards listener events to the caller's callbacks. The view load
 * then adds sizing, optional circle crop, FILL scaling, the target and a 150 ms crossfade before
 * enqueuing on the context's image loader. getDrawable builds a bare request and awaits it with
 * execute.
 */
package com.dorrivan.kream.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale
import coil.size.Size
import coil.size.ViewSizeResolver
import coil.transform.CircleCropTransformation

@SuppressLint("CheckResult")
fun ImageView.load(
    model: Any?,
    @DrawableRes drawableRes: Int = -1,
    drawable: Drawable? = null,
    useOriginalSize: Boolean = false,
    circleCrop: Boolean = false,
    scale: ProductImageScale? = null,
    onErrorCallback: (ImageRequest, ErrorResult) -> Unit = { _, _ -> },
    onSuccessCallback: (ImageRequest, SuccessResult) -> Unit = { _, _ -> }
) {
    // When the context resolves to no activity or a destroyed one, the method returns before
    // building anything, so no request is enqueued and neither callback fires.
    val activity = context.findActivity()
    if (activity == null || activity.isDestroyed) {
        return
    }

    val builder = getImageRequestBuilder(
        context = context,
        model = model,
        drawableRes = drawableRes,
        drawable = drawable,
        scaleProductImage = scale,
        onErrorCallback = onErrorCallback,
        onSuccessCallback = onSuccessCallback
    )

    // Size.ORIGINAL decodes at source dimensions, while ViewSizeResolver waits for this view's
    // measured size.
    if (useOriginalSize) {
        builder.size(Size.ORIGINAL)
    } else {
        builder.size(ViewSizeResolver(this))
    }

    if (circleCrop) {
        builder.transformations(CircleCropTransformation())
    }

    builder.scale(Scale.FILL)

    val request = builder
        .target(this)
        .crossfade(150)
        .build()

    context.imageLoader.enqueue(request)
}

/** [load] with the product image scale under the name its rows pass it by (`imageScale =`). */
fun ImageView.load(model: Any?, @DrawableRes drawableRes: Int = -1, imageScale: ProductImageScale?) =
    load(model, drawableRes, scale = imageScale)

fun getImageRequestBuilder(
    context: Context,
    model: Any?,
    @DrawableRes drawableRes: Int = -1,
    drawable: Drawable? = null,
    scaleProductImage: ProductImageScale? = null,
    onErrorCallback: (ImageRequest, ErrorResult) -> Unit,
    onSuccessCallback: (ImageRequest, SuccessResult) -> Unit,
    onStartCallback: (ImageRequest) -> Unit = { _ -> }
) = ImageRequest.Builder(context)
    .data(model)
    .apply {
        // A drawable takes precedence over drawableRes, and -1 marks "no resource"; with neither,
        // placeholder and error are explicitly null, so the view shows nothing while loading or
        // after a failure.
        if (drawable != null) {
            placeholder(drawable)
            error(drawable)
        } else if (drawableRes != -1) {
            placeholder(drawableRes)
            error(drawableRes)
        } else {
            placeholder(null)
            error(null)
        }
    }
    .apply {
        if (scaleProductImage != null) {
            // The scale is stored in the request's tags under the ProductImageScale class, so
            // later code can read it back from the request.
            tag(scaleProductImage)
        }
    }
    .listener(object : ImageRequest.Listener {
        override fun onStart(request: ImageRequest) {
            onStartCallback(request)
        }

        // Cancellation is ignored, so a cancelled request invokes neither the error callback nor
        // the success callback.
        override fun onCancel(request: ImageRequest) {
        }

        override fun onError(request: ImageRequest, result: ErrorResult) {
            onErrorCallback(request, result)
        }

        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            onSuccessCallback(request, result)
        }
    })

/**
 * With no target and no size, the loaded image reaches the caller only through onSuccessCallback;
 * this is the only entry point that exposes onStartCallback.
 */
fun nonTargetLoad(
    context: Context,
    model: Any?,
    @DrawableRes drawableRes: Int = -1,
    drawable: Drawable? = null,
    scale: ProductImageScale? = null,
    onErrorCallback: (ImageRequest, ErrorResult) -> Unit = { _, _ -> },
    onSuccessCallback: (ImageRequest, SuccessResult) -> Unit = { _, _ -> },
    onStartCallback: (ImageRequest) -> Unit = {}
) {
    val request = getImageRequestBuilder(
        context = context,
        model = model,
        drawableRes = drawableRes,
        drawable = drawable,
        scaleProductImage = scale,
        onErrorCallback = onErrorCallback,
        onSuccessCallback = onSuccessCallback,
        onStartCallback = onStartCallback
    )
        .build()

    context.imageLoader.enqueue(request)
}

suspend fun getDrawable(
    context: Context,
    model: Any?,
    width: Int = 0,
    height: Int = 0,
    allowConversionToBitmap: Boolean = true
): Drawable? {
    val requestBuilder = ImageRequest.Builder(context)

    // Both dimensions must be positive, so passing one dimension alone (for example 200 by 0) sets
    // no size and leaves sizing to the loader.
    if (width > 0 && height > 0) {
        requestBuilder.size(width, height)
    }

    val request = requestBuilder
        .data(model)
        .allowConversionToBitmap(allowConversionToBitmap)
        .build()

    val result = context.imageLoader.execute(request)
    // Null is returned when the result carries no drawable; this request sets no error image of
    // its own.
    return result.drawable
}
