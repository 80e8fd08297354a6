/*
 * Shows the screen where the signed-in user applies for the inventory seller service: a list of
 * explanatory rows from the view model, ending with an apply button. The button opens a
 * confirmation dialog, and a fragment result under the dialog's key, heard through the listener
 * registered in onCreate, makes the view model submit the application. Three LiveData streams
 * drive the view: the summary fills the statistics, the item list feeds the adapter, and the user
 * result stores the updated user and leaves the screen.
 */
package com.dorrivan.kream.ui.inventoryseller

import adapterdelegate.ItemListAdapter
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.ApplyInventorySellerApplyButtonItemViewBinding
import com.dorrivan.kream.databinding.ApplyInventorySellerDefaultItemViewBinding
import com.dorrivan.kream.databinding.ApplyInventorySellerFragmentBinding
import com.dorrivan.kream.databinding.ApplyInventorySellerNoteBinding
import com.dorrivan.kream.databinding.ApplyInventorySellerNoteItemViewBinding
import com.dorrivan.kream.models.seller.InventoryServiceApplicationUserSummary
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.setVisible
import com.dorrivan.kream.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import diffutil.DiffItemCallback
import logging.LogHelper

@AndroidEntryPoint
class ApplyInventorySellerFragment :
    Hilt_ApplyInventorySellerFragment<ApplyInventorySellerFragmentBinding>(ApplyInventorySellerFragmentBinding::inflate) {
    /**
     * Row kinds for the list, each matched by exactly one adapter delegate below through its type
     * check.
     */
    sealed class Item {
        data class DefaultItem(
            val title: String?,
            val description: String?,
            val note: String?,
            @DrawableRes val imageResId: Int
        ) : Item()

        data class NotesItem(val bullets: List<String>?) : Item()
        /**
         * Carries no data and is rendered as the apply button row.
         */
        object EmptyItem : Item()
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var adapter: ItemListAdapter<Item>

    private val viewModel: ApplyInventorySellerViewModel by viewModels()

    override fun injectIfNeeded() {
        performInjection()
    }

    override val pageName: String get() {
        return "ApplyInventorySeller"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view so it survives view recreation; the
        // result bundle is ignored, and any result under this key triggers the application.
        parentFragmentManager.setFragmentResultListener("SellerApplicationConfirmDialog", this) { _, _ ->
            viewModel.applyInventorySeller()
        }
    }

    /**
     * The getter builds a new lambda on each access; on success the app-wide user is replaced
     * before the toast and back navigation.
     */
    private val userUpdatedHandler: Function1<User, Unit> get() = { user ->
        KreamApp.instance.setUser(user)
        showToast(R.string.toast_apply_inventory_seller_completed)
        activity?.onBackPressed()
    }

    private val summaryLoadedHandler: Function1<InventoryServiceApplicationUserSummary, Unit> get() = {
        binding.progressLayout.setVisible(false)
        binding.authenticationSuccessPercentage.text = it.successPercentage
        binding.finishedSellingCount.text = it.finishedSellingCount?.toString() ?: "-"
    }

    /**
     * A summary failure is logged and the screen is closed, so the user never stays on a
     * half-filled page.
     */
    private val summaryLoadFailedHandler: Function1<Exception, Unit> get() = {
        LogHelper.d(it)
        activity?.onBackPressed()
    }

    /**
     * Stateless, so one shared object serves every fragment instance; the failure is only logged
     * and the screen stays open.
     */
    internal object UserUpdateFailedHandler: Function1<Exception, Unit> {
        override fun invoke(e: Exception) {
            LogHelper.d(e)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        val user = KreamApp.instance.user
        // With no signed-in user the title is formatted with an empty nickname.
        val nickname = user?.nickname ?: ""
        binding.title.text = getString(R.string.apply_seller_fragment_title, nickname)

        // Items count as the same when equal; data classes compare by fields, so a changed
        // DefaultItem is treated as a new row, while EmptyItem always matches itself.
        adapter = ItemListAdapter<Item>(DiffItemCallback(areItemsTheSame = { oldItem, newItem -> oldItem == newItem }),
            adapterDelegateViewBinding<Item.DefaultItem, Item, ApplyInventorySellerDefaultItemViewBinding>({
                    inflater, parent -> ApplyInventorySellerDefaultItemViewBinding.inflate(inflater, parent, false)
            }, { item, _, _ ->
                item is Item.DefaultItem
            }) {
                bind {
                    // Each text view is hidden when its value is null or empty, so recycled rows
                    // don't keep stale visibility.
                    binding.title.setVisible(item.title.isNullOrEmpty().not())
                    binding.description.setVisible(item.description.isNullOrEmpty().not())
                    binding.note.setVisible(item.note.isNullOrEmpty().not())

                    binding.title.text = item.title
                    binding.description.text = item.description
                    binding.note.text = item.note
                    binding.image.setImageResource(item.imageResId)
                }
            },
            adapterDelegateViewBinding<Item.NotesItem, Item, ApplyInventorySellerNoteItemViewBinding>(
                { inflater, parent -> ApplyInventorySellerNoteItemViewBinding.inflate(inflater, parent, false) }, { item, _, _ -> item is Item.NotesItem }) {
                bind {

                    // Recycled rows still hold the previous bullets, so the container is cleared
                    // first; a null list leaves it empty.
                    binding.notes.removeAllViews()
                    item.bullets?.forEach { bullet ->
                        val noteBinding = ApplyInventorySellerNoteBinding.inflate(layoutInflater, binding.notes, false)
                        noteBinding.note.text = bullet
                        binding.notes.addView(noteBinding.root)
                    }
                }
            },adapterDelegateViewBinding<Item.EmptyItem, Item, ApplyInventorySellerApplyButtonItemViewBinding>(
                    { inflater, parent -> ApplyInventorySellerApplyButtonItemViewBinding.inflate(inflater, parent, false) }, { item, _, _ -> item is Item.EmptyItem }) {

                // Set once when the row is created, since the row has no data that changes between
                // binds.
                binding.apply.setOnClickListener {
                    SellerApplicationConfirmDialog().show(parentFragmentManager, "SellerApplicationConfirmDialog")
                }
            }
        )

        binding.recyclerView.adapter = adapter

        // LiveData delivers only once the view lifecycle is started, after onViewCreated returns,
        // so the overlay shown below is visible before this handler hides it.
        viewModel.summaryState.observe(viewLifecycleOwner) { result ->
            result.onHandleResult(success = {
                summaryLoadedHandler.invoke(it)
            }, error = {
                summaryLoadFailedHandler.invoke(it)
            })
        }

        viewModel.summaryItemsState.observe(viewLifecycleOwner) { items ->
            adapter.items = items
        }

        viewModel.userState.observe(viewLifecycleOwner) { result ->
            result.onHandleResult(success = {
                userUpdatedHandler.invoke(it)
            }, error = {
                UserUpdateFailedHandler.invoke(it)
            })
        }

        // Keep the progress overlay until the summary has loaded
        binding.progressLayout.setVisible(true)
    }
}
