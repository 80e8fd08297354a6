package com.dorrivan.kream.data.social

import com.dorrivan.kream.models.social.PaginatedStyleTab

/**
 * Keeps the tab for callers; the message carries only the id.
 */
class InvalidSocialTabException(val paginatedStyleTab: PaginatedStyleTab, id: Int) :
    Exception("Invalid tab id : $id")
