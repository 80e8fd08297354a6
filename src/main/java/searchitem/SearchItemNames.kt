package searchitem

import com.dorrivan.kream.ui.shop.search.item.SearchItem

// The style search's rows under the names its fragments check them by: the history header with its
// delete-all, and the results' section headers (a tap opens the section's tab).

typealias DeleteAllItem = SearchItem.SocialHeaderItem

typealias ProfileItem = SearchItem.SocialSearchUserHeaderItem

typealias TagItem = SearchItem.SocialSearchHashTagHeaderItem

typealias ProductTagItem = SearchItem.SocialSearchProductTagHeaderItem
