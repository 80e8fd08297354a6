/*
 * Decodes a preview bitmap for an image item at the requested size on the calling coroutine's
 * dispatcher, then hands it to applyPreview on the main thread.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.util.getDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * ImagePickerFragment.loadPreviewImage(item, width, height, fragment)
 */
internal suspend fun CoroutineScope.loadPreviewImage(item: PostMediaItem.ImageItem2, width: Int, height: Int, fragment: ImagePickerFragment) {
    // Any exception while loading becomes null, which applyPreview shows as the placeholder
    // colour.
    val bitmap: Bitmap? = try {
        getDrawable(KreamApp.getInstance(), item.uri, width, height)?.toBitmap()
    } catch (e: Exception) {
        null
    }
    Logger2.log(":::: request : $width, $height, loaded : $width, $height")
    // View updates have to run on Main, so a child coroutine is launched there instead of calling
    // applyPreview directly.
    launch(Dispatchers.Main) {
        applyPreview(
            fragment,
            bitmap,
            item
        )
    }
}
