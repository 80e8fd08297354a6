package searchquery

/** The keyword the shop search's suggestions are for (written from its caller, its suggest view model). */
data class SearchKeywordState(val keyword: String = "")
