package api

/**
 * The style search's tabs search the social objects (users, tags, products) through SocialApi's
 * search (getSearchResult, by label); they take it under this name.
 */
typealias TagSearchApi = SocialApi
