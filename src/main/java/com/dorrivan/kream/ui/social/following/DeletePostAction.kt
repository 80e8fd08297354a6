/*
 * Deletes the dialog's post, passing each emitted Resource to DeletePostCollector.
 */
package com.dorrivan.kream.ui.social.following

internal suspend fun MyPostDialog.deletePost() {
    deletePostUseCase.deletePost(post).collect(DeletePostCollector(this))
}
