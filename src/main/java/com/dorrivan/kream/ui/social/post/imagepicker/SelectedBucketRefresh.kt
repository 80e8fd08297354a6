/*
 * Re-selects the bucket held in getBucketStateOf(), passing false; a null value means no reload.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

class SelectedBucketRefresh(private val viewModel: ImagePickerViewModel) {

    fun run() {

        viewModel.getBucketStateOf().value?.let {
            viewModel.selectBucket(it, false)
        }

    }

}
