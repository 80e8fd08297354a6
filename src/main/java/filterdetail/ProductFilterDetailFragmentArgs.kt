package filterdetail

/** ProductFilterDetailFragment's argument: the key of the filter (a filter tab) whose choices it lists. */
data class ProductFilterDetailFragmentArgs(val filterKey: String)
