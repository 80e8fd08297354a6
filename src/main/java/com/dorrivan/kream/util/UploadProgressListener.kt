/*
 * Maps per-file upload progress onto the shared upload item: uploadedBytes holds the bytes of
 * files already finished, and the constructor total is the size of all files together.
 */
package com.dorrivan.kream.util

import com.dorrivan.kream.ui.social.feed.viewholder.UploadItem
import com.dorrivan.kream.ui.social.feed.viewholder.UploadPostStatus
import kotlin.jvm.internal.Ref
import logging.Logger2
import upload.ProgressListener

internal class UploadProgressListener(
    private val ref: Ref.ObjectRef<UploadItem.DefaultUploadItem>,
    private val manager: PostingManager,
    private val uploadedBytes: Ref.LongRef,
    private val total: Long
) : ProgressListener {
    /**
     * The parameter total is the current file's size and shadows the field; this.total is the
     * overall size.
     */
    override fun onProgressUpdated(sent: Long, total: Long) {
        Logger2.d(":::: progressUpdated $sent / $total")
        // Upload fills at most 0.83 of the bar; e.g. overall 1000, 400 done, sent 600 gives 1000,
        // so status becomes Posting at 0.83.
        ref.element = manager.replaceUploadItemOf(
            ref.element,
            ref.element.copy(
                status = if (uploadedBytes.element + sent == this.total) UploadPostStatus.Posting else UploadPostStatus.ImageUploading,
                // image upload fills the first 83% of the progress
                progress = ((uploadedBytes.element + sent) / this.total.toFloat()) * 0.83f
            )
        )
        if (sent > 0L)
            manager.mutablePostingState.postValue(false)

        // When a file finishes, its size is added so the next file's sent bytes are counted on top
        // of it.
        if (sent == total)
            uploadedBytes.element += total
    }
}
