/*
 * Carries the rejected page, with the requested tab id in its message.
 */
package com.dorrivan.kream.data.home

import com.dorrivan.kream.models.home.PaginatedHomeTab

class InvalidHomeTabException(val paginated: PaginatedHomeTab, id: Int) :
    Exception("Invalid tab id : $id")
