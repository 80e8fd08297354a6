/*
 * Waits 5 seconds, then removes the upload item held in the ref, sets the posting state to true
 * and deletes postPostFile recursively. The ref is read only after the delay.
 */
package com.dorrivan.kream.util

import com.dorrivan.kream.ui.social.feed.viewholder.UploadItem
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

private suspend fun PostingManager.uploadImagesPostRemoval(
    oldUpload: Ref.ObjectRef<UploadItem.DefaultUploadItem>,
    postPostFile: File,
) {
    delay(5000)
    postUploadItems.remove(oldUpload.element)
    _postingState.value = true
    postPostFile.deleteRecursively()
}
