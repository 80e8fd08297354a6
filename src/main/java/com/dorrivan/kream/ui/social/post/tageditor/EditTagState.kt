/*
 * Parcelable tag editor state holding the chosen product tags and the add button's top margin,
 * empty and zero by default.
 */
package com.dorrivan.kream.ui.social.post.tageditor

import android.os.Parcelable
import com.dorrivan.kream.models.social.ProductTag
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditTagState(
    val tagItems: List<ProductTag> = emptyList(),
    val addTagButtonTopMargin: Int = 0
) : Parcelable
