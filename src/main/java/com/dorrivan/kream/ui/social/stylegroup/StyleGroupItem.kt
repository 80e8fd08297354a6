/*
 * Defines the two parcelable kinds of entries a style group list holds. Each kind wraps a
 * StyleGroup and a selection flag.
 */
package com.dorrivan.kream.ui.social.stylegroup

import android.os.Parcelable
import com.dorrivan.kream.models.social.StyleGroup
import kotlinx.parcelize.Parcelize

sealed interface StyleGroupItem : Parcelable {
    @Parcelize
    data class SubGroupItem(val styleGroup: StyleGroup, var selected: Boolean, val allGroup: StyleGroup?, val defaultGroup: StyleGroup?): StyleGroupItem
    @Parcelize
    data class AllGroupItem(val styleGroup: StyleGroup, var selected: Boolean): StyleGroupItem
}
