/*
 * Reloads the selected bucket two seconds after run is called, launching SelectedBucketRefresh in
 * a new coroutine on the given scope.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MediaScanDelayedRefresh(private val viewModel: ImagePickerViewModel) {

    suspend fun run(scope: CoroutineScope) {
        // wait before reloading the selected bucket
        delay(2000)
        scope.launch(Dispatchers.e()) {
            SelectedBucketRefresh(viewModel).run()
        }
    }

}
