package com.dorrivan.kream.ui.social.feed.viewholder

import com.dorrivan.kream.R

/**
 * text is a string resource; UploadWait and ImageUploading share one label.
 */
enum class UploadPostStatus(val text: Int, val showUserName: Boolean) {
    UploadWait(R.string.image_uploading, false),
    ImageUploading(R.string.image_uploading, false),
    VideoUploading(R.string.video_uploading, false),
    // the video is up and the post is being registered
    VideoUploadComplete(R.string.posting, true),
    Posting(R.string.posting, true),
    Complete(R.string.complete, true),
    PostingFail(R.string.posting_fail, false)
}
