/*
 * Maps upload byte counts onto the item's progress, filling 0.5 to 0.9 of the bar while the video
 * is sent.
 */
package com.dorrivan.kream.util

import com.dorrivan.kream.ui.social.feed.viewholder.UploadItem
import com.dorrivan.kream.ui.social.feed.viewholder.UploadPostStatus
import kotlin.jvm.internal.Ref

class UploadVideoProgressListener constructor(
    private val itemRef: Ref.ObjectRef<UploadItem.DefaultUploadItem>,
    private val manager: PostingManager,
    private val totalBytesRef: Ref.LongRef,
    private val totalSize: Long) : la.c_2 {
    override fun a(
        bytesWritten: Long,
        totalBytes: Long,
    ) {
        timber.log.Timber.d(":::: progressUpdated $bytesWritten / $totalBytes")
        // Example: totalSize 1000, 500 bytes done in earlier parts and 250 written now give
        // 750/1000 × 0.4 + 0.5 = 0.8. At 1000 the status becomes VideoUploadComplete.
        itemRef.element = manager.replaceUploadItemOf(itemRef.element,itemRef.element.copy(status = if (totalBytesRef.element + bytesWritten == totalSize) UploadPostStatus.VideoUploadComplete else UploadPostStatus.VideoUploading, progress = (totalBytesRef.element + bytesWritten).toFloat()/ totalSize * (0.9f - 0.5f) + 0.5f))
        if (bytesWritten > 0) {
            manager.uploadStateOf.tryEmit(false)
        }
        // When a part finishes, its bytes join the running total, so the next part's counts add on
        // after it.
        if (bytesWritten == totalBytes) {
            totalBytesRef.element += totalBytes
        }
    }
}
