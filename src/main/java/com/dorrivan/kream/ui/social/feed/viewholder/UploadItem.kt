/*
 * Describes one pending upload, which holds its file and image uri plus a status, a progress value
 * and the coroutine Job, all of which change in place as the upload runs.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import android.net.Uri
import java.io.File
import kotlinx.coroutines.Job

sealed interface UploadItem {
    data class DefaultUploadItem(
        val file: File,
        val imageUri: Uri,
        var status: UploadPostStatus = UploadPostStatus.UploadWait,
        var progress: Float = 0f,
        var job: Job? = null
    ) : UploadItem {
        /** The fields under the names the upload row reads them. */
        val uriValue: Uri get() = imageUri

        val statusValue: UploadPostStatus get() = status

        val progressValue: Float get() = progress
    }
}
