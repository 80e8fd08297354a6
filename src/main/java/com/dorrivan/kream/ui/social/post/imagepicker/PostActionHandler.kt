/*
 * Ignores what the permission result holds and always asks the view model to confirm the
 * selection.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import permission.PermissionResult

/**
 * PostActionHandler: (PermissionResult) -> Unit {
 */
internal class PostActionHandler(private val fragment: ImagePickerFragment): (PermissionResult) -> Unit {
    override fun invoke(result: PermissionResult) {
        fragment.viewModel.confirmSelection()
    }
}
