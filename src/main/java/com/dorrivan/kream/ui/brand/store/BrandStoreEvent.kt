/*
 * Defines the closed set of signals the brand store screen's logic sends to its view. They cover
 * navigation, loading, snackbars, tab selection, sharing, stopping a refresh and prompting login.
 * Because the interface is sealed, a `when` over it can be exhaustive.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.app.SnackBarItem
import androidx.annotation.StringRes

sealed interface BrandStoreEvent{
    /**
     * The code is an optional string resource id and is null by default.
     */
    class NavigateBack(@StringRes val code: Int?=null):BrandStoreEvent
    class SetLoading(val loading:Boolean):BrandStoreEvent
    data class ShowSnackBar(val snackBarItem: SnackBarItem): BrandStoreEvent
    class TabPosition(val index:Int,val isSelected:Boolean):BrandStoreEvent
    class ShareLink(val shareTitle:String,val shareUrl:String):BrandStoreEvent
    data class NavigateWishUsers(val brandName: String,val isFollowing:Boolean,val brandLogoUrl:String?):BrandStoreEvent
    data object StopRefreshing:BrandStoreEvent
    data object NavigateLoginSignup:BrandStoreEvent
    data class NavigateStyle(val brandName: String):BrandStoreEvent
}
