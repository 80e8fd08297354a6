package com.dorrivan.kream.ui.home.today.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerBinding2
import com.dorrivan.kream.models.home.HomeCard
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductRelease
import com.dorrivan.kream.ui.widget.LoopRecyclerView
import com.dorrivan.kream.util.LoopListAdapterDelegate

/* The members HomeCardItem reads by the older model's names (written from its calls). */

/** The card's product id. */
val HomeCard.width: Int? get() = productId

val Product.info: ProductRelease get() = release

/** The release's id (the card's product id when the card names none). */
val ProductRelease.width: Int get() = id

/** The product's sizes, by their keys. */
val Product.sizeOptions: List<String>? get() = productOptions?.map { it.key }

/** A banner card's picture for wide screens and for phones. */
val HomeCard.tabletImageUrl: String? get() = backgroundWideUrl
val HomeCard.mobileImageUrl: String? get() = imageUrl

/** The banner row's list, by the name the row reads it by. */
val RecyclerBinding2.recyclerView: RecyclerView get() = list

/** The banner row's pages adapter, handed to the looping list (its setAdapter). */
var LoopRecyclerView.adapter: LoopListAdapterDelegate<*>?
    get() = binding.list.adapter as? LoopListAdapterDelegate<*>
    set(value) {
        value?.let { setAdapter(it) }
    }
