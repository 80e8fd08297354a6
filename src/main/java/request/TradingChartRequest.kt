package request

/**
 * Written from its caller, TradingChartViewModel.getChartList: one trading chart request. perPage
 * is the row count as text; a null sort or keyword is left out of the query.
 */
data class TradingChartRequest(
    val sortingType: String?,
    val keyword: String?,
    val perPage: String,
    val cursor: Int?,
)
