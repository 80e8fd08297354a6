/*
 * Mutable comment holder; withText changes this instance's text and returns it for chaining.
 */
package api

class CommentDraft(
    var postId: Int = -1,
    val commentId: Int = -1,
    var text: String? = null
) {

    fun withText(text: String?): CommentDraft {
        this.text = text
        return this
    }
}
