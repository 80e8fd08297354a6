/*
 * Shows a product's option labels as a grid of toggles and keeps the user's wishes for them in
 * step with the server. onCreate reads the product id, name, options, current wish list and gender
 * from the arguments; onViewCreated needs those values to build the adapter and grid. Tapping a
 * row logs the click, then posts or deletes a wish depending on the row's current selected state.
 * On a Success status, the code updates wishList on the main dispatcher, sends a fragment result
 * and rebuilds the rows from wishList.
 */
package com.dorrivan.kream.ui.saved

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.getApp
import com.dorrivan.kream.logEvent
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.AddWishDialogBinding
import com.dorrivan.kream.databinding.AddWishItemViewBinding
import com.dorrivan.kream.models.my.UserWish
import com.dorrivan.kream.services.user.WishParam
import com.dorrivan.kream.util.DelegateAdapter
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.setBold
import dagger.hilt.android.AndroidEntryPoint
import decoration.GridItemDecoration
import delegate.DelegateViewHolder
import diff.DiffCallbackFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.WishOption
import text.decodeHtml
import usecase.WishUseCase

@AndroidEntryPoint
class AddWishDialog : Hilt_AddWishDialog<AddWishDialogBinding>(AddWishDialogBinding::inflate) {

    /**
     * Read from "productIdKey"; sent in each WishParam and in the delete result.
     */
    private var productId: Int = 0
    private var productName: String = ""
    /**
     * Fixes which rows exist and their order; wishList decides which of them show as selected.
     */
    private lateinit var sizeOptions: ArrayList<String>
    /**
     * Changed after each successful post or delete, so it is what updateOptionList rebuilds the
     * selection from.
     */
    private lateinit var wishList: ArrayList<String>
    private var gender: String? = null
    /**
     * Grid column count, chosen in onCreate from the option labels.
     */
    private var spanCount = 3

    /**
     * When the argument is absent this stays null and clicks are not logged.
     */
    private var amplitudeParams: HashMap<String, Any>? = null

    @Inject lateinit var postWishUseCase: WishUseCase
    @Inject lateinit var deleteWishUseCase: WishUseCase

    private lateinit var adapter: DelegateAdapter
    @Inject lateinit var coroutineScope: CoroutineScope

    companion object {
        private const val defaultCode: Int = 0

        /**
         * Writes into the shared amplitudeParams map, so the last tap's values stay in it;
         * isSelected is the state the tap is moving to.
         */
        internal fun AddWishDialog.logWishOptionClick(isSelected: Boolean, optionName: String) {
            amplitudeParams?.let {
                it["is_selected"] = isSelected
                it["option"] = optionName
                KreamApp.getApp().logEvent(
                    logEventName = "click_wish_option",
                    attributes = it
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing required key throws at its !! here.
        requireArguments().let { bundle ->
            productId = bundle.getInt("productIdKey")
            // Required, but not kept
            bundle.getString("product_style_code_key")!!
            productName = bundle.getString("product_name_key")!!
            bundle.getStringArrayList("options_list_key")!!.let {
                // Longer option labels get fewer columns
                spanCount = if (it.any { option -> option.length > 6 }) 2 else 3
                sizeOptions = it
            }
            wishList = bundle.getStringArrayList("wish_list_key")!!
            gender = bundle.getString("gender_key")
            // The safe cast leaves the value null instead of throwing when the stored value is not
            // a HashMap.
            amplitudeParams = bundle.getSerializable("amplitudeParamKey") as? HashMap<String, Any>
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            close.setOnClickListener {
                dismiss()
            }

            adapter = DelegateAdapter(
                diffCallbackFactory = DiffCallbackFactory { option1: WishOption, option2: WishOption ->
                    option1 == option2
                },
                delegates = arrayOf(
                    adapterDelegateViewBinding<WishOption, AddWishItemViewBinding>(
                        viewBinding = { layoutInflater, parent ->
                            AddWishItemViewBinding.inflate(layoutInflater, parent, false)
                        }
                    ) {
                        // itemView.isSelected is set in bind from option.selected, so an
                        // unselected row posts and a selected row deletes.
                        itemView.setOnClickListener {
                            logWishOptionClick(!itemView.isSelected, item.size)
                            if (!itemView.isSelected) {
                                // Post wish case
                                postWish(
                                    scope = coroutineScope,
                                    holder = this
                                )
                            } else {
                                // Delete wish case
                                deleteWish(
                                    scope = coroutineScope,
                                    holder = this
                                )
                            }
                        }

                        bind {
                            val option = item

                            binding.size.text = option.size.decodeHtml(option.gender)
                            binding.size.setBold(option.selected)
                            itemView.isSelected = option.selected

                            // Cleared first so a recycled view starts unselected; for selected
                            // rows the drawable is set and the state applied on the next pre-draw.
                            binding.wish.isSelected = false

                            if (option.selected) {
                                binding.wish.setImageResource(R.drawable.selector_wish)
                                binding.wish.doOnPreDraw {
                                    binding.wish.isSelected = item.selected
                                }
                            }
                        }
                    }
                )
            )

            // Without an animator, rebuilt lists swap in with no change animations.
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(GridItemDecoration(spanCount))
            (recyclerView.layoutManager as? GridLayoutManager)?.spanCount = spanCount
            recyclerView.adapter = adapter

            updateOptionList()
        }
    }

    private fun updateOptionList() {
        // Example: options ["250", "260"] and wishList ["260"] give 250 unselected and 260
        // selected.
        adapter.submitList(sizeOptions.map {
            WishOption(
                size = it,
                gender = gender,
                selected = wishList.contains(it)
            )
        })
    }

    private fun postWish(
        scope: CoroutineScope,
        holder: DelegateViewHolder<WishOption, AddWishItemViewBinding>
    ) {
        // Read before launching, so the request uses the item that was tapped.
        val size = holder.item.size
        scope.launch(Dispatchers.Default) {
            // Only Success is handled; other statuses leave wishList and the rows unchanged.
            postWishUseCase(WishParam(productId, size)).collect { result ->
                when(result) {
                    is NetworkEngine.Status.Success -> {
                        // wishList and the adapter are touched on Main; the contains check keeps a
                        // repeated success from adding a duplicate.
                        launch(Dispatchers.Main) {
                            if (!wishList.contains(size)) wishList.add(size)
                            onWishUpdated(userWish = result.data)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun deleteWish(
        scope: CoroutineScope,
        holder: DelegateViewHolder<WishOption, AddWishItemViewBinding>
    ) {
        val size = holder.item.size
        scope.launch(Dispatchers.Default) {
            deleteWishUseCase(WishParam(productId, size)).collect { result ->
                when(result) {
                    is NetworkEngine.Status.Success -> {
                        launch(Dispatchers.Main) {
                            // Removes one occurrence; an absent size is a no-op.
                            wishList.remove(size)
                            onWishDeleted(holder)
                        }
                    }
                    else -> { }
                }
            }
        }
    }

    /********************************************************
     *  Report the updated wish and refresh the option list
     ********************************************************/
    private suspend fun onWishUpdated(userWish: UserWish) {
        // Any exception is caught and ignored, so if reporting throws, the refresh is skipped.
        try {
            // The caller receives userWish.product under "product_key".
            setFragmentResult(
                "wish_updated_key",
                bundleOf(
                    Pair("product_key", userWish.product),
                )
            )
            updateOptionList()
        } catch (e: Exception) {

        }
    }

    private suspend fun onWishDeleted(holder: DelegateViewHolder<WishOption, AddWishItemViewBinding>) {
        try {
            // Reports the product id together with the option label from the holder's current
            // item.
            setFragmentResult(
                "wish_deleted_key",
                bundleOf(
                    Pair("productIdKey", productId),
                    Pair("wish_option_key", holder.item.size)
                )
            )
            updateOptionList()
        } catch (e: Exception) {

        }
    }
}
