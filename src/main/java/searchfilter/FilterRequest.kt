package searchfilter

import search.SearchFiltersParam

/**
 * The filters request of the shop search (written from its caller, `ui/shop/search`'s result view model): the
 * search filters' parameters of the built product search for the category and the params set, the quick filter's
 * key left out of them.
 */
fun FilterRequest(categoryId: String?, params: Map<String, String>, quickFilterKey: String?): SearchFiltersParam =
    SearchFiltersParam(
        filterMap = HashMap<String, String?>(params.filterKeys { it != quickFilterKey }).apply {
            if (categoryId != null) put("category_id", categoryId)
        },
    )
