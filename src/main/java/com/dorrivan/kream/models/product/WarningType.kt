package com.dorrivan.kream.models.product

import com.squareup.moshi.Json

enum class WarningType {
    @Json(name = "check_size")
    CheckSize,
    @Json(name = "style_code")
    StyleCode,
    @Json(name = "custom")
    Custom
    ;

    /**
     * The older entries' names (the view-based sell and storage entries): the size and style-code
     * warnings their sheets show, and the kinds those entries stop at (DESCRIPTION, CAUTION the sell entry's, its
     * sheets the size and style-code ones; RELEASE the storage entry's, whose sheet is the style-code one).
     */
    companion object {
        val SIZE get() = CheckSize
        val STYLE_CODE get() = StyleCode
        val DESCRIPTION get() = CheckSize
        val CAUTION get() = StyleCode
        val RELEASE get() = StyleCode
    }
}
