/*
 * Builds a list adapter delegate that shows a title above a nested list of bullet strings. The
 * first lambda inflates the layout and resolves both required children by id before wrapping them
 * in the binding. The block after it creates the nested adapter outside bind, so every bind of
 * this delegate reuses that one adapter. Each bind then sets the title, shows or hides the nested
 * list, attaches the adapter and submits the bullets.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.util.ViewUtils
import com.dorrivan.kream.util.adapterDelegateViewBinding
import d8.ProductDisplayTitleBulletsItem
import o9.DiffCallbackFactory
import p7.DelegationAdapter
import s5.ProductDetailDisplayBulletItemBinding
import s5.ProductDetailDisplayTitleBulletsBinding
import androidx.viewbinding.ViewBindings

fun productDisplayTitleBulletsViewHolder() = adapterDelegateViewBinding<ProductDisplayTitleBulletsItem, ProductDetailDisplayTitleBulletsBinding>(
        { layoutInflater, root ->
            val view = layoutInflater.inflate(R.layout.product_detail_display_title_bullets_view, root, false)
            // Tracks the child view that could not be found, for the error message
            var missingId = R.id.bulletRecyclerView
            // The list is looked up before the title, and missingId is updated before each lookup,
            // so the message names whichever lookup failed first.
            val bulletRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.bulletRecyclerView)
            if (bulletRecyclerView != null) {
                missingId = R.id.title
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                if (title != null) {
                    return@adapterDelegateViewBinding ProductDetailDisplayTitleBulletsBinding(view as LinearLayout, title, bulletRecyclerView)
                }
            }
            // Reached only when a lookup returned null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
){

    // With no item animator, the nested list shows no change animations when a new bullet list is
    // submitted.
    binding.bulletRecyclerView.itemAnimator = null

    val adapter =
        DelegationAdapter(
        DiffCallbackFactory(1) { a: String, b: String -> a == b },
            adapterDelegateViewBinding<String, ProductDetailDisplayBulletItemBinding>(
                { layoutInflater, root ->
                    ProductDetailDisplayBulletItemBinding.inflate(
                        layoutInflater,
                        root
                    )
                }
            ) {
                bind {
                    binding.bulletText.text = item
                }
            }
    )

    bind {
        binding.title.text = item.content.title

        // Hides the list when bullets are null or empty. For example, an empty list passes false
        // here.
        ViewUtils.setVisible(binding.bulletRecyclerView, !(item.content.bullets.isNullOrEmpty()))

        binding.bulletRecyclerView.adapter = adapter

        adapter.submitList(item.content.bullets)
    }
}
