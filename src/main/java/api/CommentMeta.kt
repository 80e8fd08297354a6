/*
 * Mutable comment metadata; withAuthor sets the author on this instance and returns that same
 * instance, not a copy.
 */
package api

class CommentMeta(
    var author: String? = null,
    val authorId: String? = null,
    var likeCount: Int? = null
) {

    fun withAuthor(author: String?): CommentMeta {
        this.author = author
        return this
    }
}
