/*
 * Handles each Resource from the post-deletion flow for MyPostDialog, sending errors to
 * DeletePostErrorLogger through onError.
 */
package com.dorrivan.kream.ui.social.following

import resource.Resource
import com.dorrivan.kream.util.onError
import kotlinx.coroutines.flow.FlowCollector

internal class DeletePostCollector(private val dialog: MyPostDialog) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        value.onError(DeletePostErrorLogger)
        // Dismissal follows every emission, error or not.
        dialog.dismiss()
    }
}
