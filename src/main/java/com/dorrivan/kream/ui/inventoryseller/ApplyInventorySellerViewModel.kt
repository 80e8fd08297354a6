/*
 * Backs the inventory seller application screen. On creation it collects the user's application
 * summary and mirrors every emission into summaryState. When a load succeeds, it also builds the
 * fixed list of explanation items the fragment shows. application() posts the application and
 * mirrors each resulting emission into userState.
 */
package com.dorrivan.kream.ui.inventoryseller

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.R
import com.dorrivan.kream.models.seller.InventoryServiceApplicationUserSummary
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.ui.inventoryseller.ApplyInventorySellerFragment.Item
import com.dorrivan.kream.util.getString
import extensions.onSuccess
import inventory.GetInventoryApplicationSummaryUseCase
import inventory.PostInventoryApplicationUseCase
import kotlinx.coroutines.launch
import resource.Resource

class ApplyInventorySellerViewModel(
    private val postInventoryApplicationUseCase: PostInventoryApplicationUseCase,
    private val getInventoryApplicationSummaryUseCase: GetInventoryApplicationSummaryUseCase
) : ViewModel() {

    /**
     * Receives every Resource emitted while the application is posted, in order.
     */
    val userState = MutableLiveData<Resource<User>>()

    val summaryState = MutableLiveData<Resource<InventoryServiceApplicationUserSummary>>()

    /**
     * Stays unset until a summary load succeeds.
     */
    val summaryItemsState = MutableLiveData<List<ApplyInventorySellerFragment.Item>>()

    /**
     * Runs once per ViewModel instance; the collection is cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            getInventoryApplicationSummaryUseCase(Unit).collect {
                // The items come only from string and drawable resources, never from summary. Each
                // success rebuilds the same six items: four DefaultItems (only the third has a
                // note), one NotesItem with five bullets, then EmptyItem.
                it.onSuccess { summary ->
                    summaryItemsState.value = listOf(
                        Item.DefaultItem(
                            getString(R.string.apply_seller_item1_title),
                            getString(R.string.apply_seller_item1_description),
                            null,
                            R.drawable.ic_apply_seller_item1_image
                        ),
                        Item.DefaultItem(
                            getString(R.string.apply_seller_item2_title),
                            getString(R.string.apply_seller_item2_description),
                            null,
                            R.drawable.ic_apply_seller_item2_image
                        ),
                        Item.DefaultItem(
                            getString(R.string.apply_seller_item3_title),
                            getString(R.string.apply_seller_item3_description),
                            getString(R.string.apply_seller_item3_note),
                            R.drawable.ic_apply_seller_item3_image
                        ),
                        Item.DefaultItem(
                            getString(R.string.apply_seller_item4_title),
                            getString(R.string.apply_seller_item4_description),
                            null,
                            R.drawable.ic_apply_seller_item4_image
                        ),
                        Item.NotesItem(
                            listOf(
                                getString(R.string.apply_seller_notes_bullet1),
                                getString(R.string.apply_seller_notes_bullet2),
                                getString(R.string.apply_seller_notes_bullet3),
                                getString(R.string.apply_seller_notes_bullet4),
                                getString(R.string.apply_seller_notes_bullet5)
                            )
                        ),
                        Item.EmptyItem
                    )
                }
                // Assigned after the items, so an observer that reacts to a successful summary can
                // already read summaryItemsState.
                summaryState.value = it
            }
        }
    }

    /**
     * Each call starts its own post and collection, and both feed userState.
     */
    fun application() {
        viewModelScope.launch {
            postInventoryApplicationUseCase(Unit).collect {
                userState.value = it
            }
        }
    }

}
