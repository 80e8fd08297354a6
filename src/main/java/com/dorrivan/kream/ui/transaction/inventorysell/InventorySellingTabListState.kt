package com.dorrivan.kream.ui.transaction.inventorysell

import android.os.Parcelable
import androidx.paging.PagingData
import com.dorrivan.kream.models.market.TransactionStatus
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Only status and selectedCount survive parceling. Paging data has to be loaded again after
 * restore.
 */
@Parcelize
data class InventorySellingTabListState(
    val status: TransactionStatus,
    val selectedCount: Int = 0,
    // Not written to the parcel; restored as empty paging data.
    @IgnoredOnParcel
    val pagingData: PagingData<InventorySellingItem> = PagingData.empty()
) : Parcelable
