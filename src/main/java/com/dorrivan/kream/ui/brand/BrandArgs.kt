/*
 * Parcelable arguments for BrandActivity, where the sealed interface lets the when pick a
 * destination without an else branch.
 */
package com.dorrivan.kream.ui.brand

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface BrandArgs : Parcelable {
    @Parcelize
    data class FeedArgs(val brandName: String, val tabKey: String? = null, val uri: Uri? = null) :
        BrandArgs

    @Parcelize
    data class StoreArgs(val brandName: String, val tabKey: String? = null, val uri: Uri? = null) :
        BrandArgs
}
