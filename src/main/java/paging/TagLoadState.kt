package paging

import model.SearchItems

/** The product-tag tab's search (written from its callers): none yet, or its rows. */
sealed class TagLoadState {
    object Idle : TagLoadState()

    data class Loaded(val items: SearchItems) : TagLoadState()
}
