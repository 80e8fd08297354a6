package com.dorrivan.kream.models.market

import android.os.Parcelable
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import kotlinx.parcelize.Parcelize
import ui.i_2
import ui.l_2

/**
 * The adapter maps the JSON keys section_title and section_tag to sectionTitle and sectionTag.
 * Every field may be null.
 */
@Parcelize
@l_2(generateAdapter = true)
data class PaymentMethod(
    val name: String?,
    val display: String?,
    val description: TextDisplayItem?,
    @i_2(name = "section_title") val sectionTitle: String?,
    @i_2(name = "section_tag") val sectionTag: TagItem?
) : Parcelable
