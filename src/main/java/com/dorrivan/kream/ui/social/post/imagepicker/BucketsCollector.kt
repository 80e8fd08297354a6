/*
 * Collects bucket-loading results into the view model: a success becomes a new list headed by
 * allBucket and followed by copies of the loaded buckets, while a failure is only logged.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import analytics.AnalyticsLogger
import com.dorrivan.kream.usecase.social.MediaBucket
import kotlinx.coroutines.flow.FlowCollector

class BucketsCollector(private val viewModel:ImagePickerViewModel,private val allBucket:MediaBucket):
    FlowCollector<Result<List<MediaBucket>>> {
    override suspend fun emit(value: Result<List<MediaBucket>>) {
        value.onSuccess {
            viewModel.setBuckets(ArrayList<MediaBucket>().apply {
                // Added first, so allBucket always sits at index 0, ahead of every loaded bucket.
                add(allBucket)
                val b = it.map {
                    // copy each loaded bucket, a missing name becomes "0"
                    MediaBucket(it.nameOrNull ?: "0",it.idOrNull)
                }
                addAll(b)
            })
        }
        value.onFailure {
            AnalyticsLogger.logException(it)
        }
    }
}
