package com.dorrivan.kream.ui.saved

/** False only for a style item whose post has the given id. */
internal fun SavedItem.isNotRemovedItem(id: Int): Boolean {
    // A style item with a null post never matches, so it is kept.
    return !(this is SavedItem.StyleItem &&
            this.post?.idValue == id)
}
