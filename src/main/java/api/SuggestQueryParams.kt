package api

/**
 * The suggestion search's query under the name the post write screen's view model builds it by
 * (WritePostViewModel). Its fields go to SocialApi.suggestText in order (GetSearchSuggestTextUseCase):
 * author is the page cursor, authorId the keyword being typed ("#..." or "@..."), likeCount the
 * page size; [q] is that keyword.
 */
typealias SuggestQueryParams = CommentMeta

fun SuggestQueryParams(q: String? = null): CommentMeta = CommentMeta(authorId = q)
