/*
 * Immutable comment request; commentText builds a new CommentText from text on every read.
 */
package api

import com.dorrivan.kream.services.social.CommentText

data class CommentParam(val postId: Int, val commentId: Int? = null, val text: String) {

    val commentText: CommentText
        get() = CommentText(text)
}
