package com.dorrivan.kream.data.social

import com.dorrivan.kream.models.social.PaginatedStyleTab

/**
 * Keeps the tab for callers; the message carries only the id.
 */
class InvalidSocialTabException(val paginatedStyleTab: PaginatedStyleTab, id: Int) :
    Exception("Invalid tab id : $id") {
    /** The tab under the name the style tab's result collector reads. */
    val tab: PaginatedStyleTab get() = paginatedStyleTab
}
