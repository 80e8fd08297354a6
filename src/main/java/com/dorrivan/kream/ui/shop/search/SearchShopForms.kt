package com.dorrivan.kream.ui.shop.search

import android.os.Bundle
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.logEvent
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.product.ShopFilterTab
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.prefs.SearchPrefs
import com.dorrivan.kream.util.BindingViewHolder
import androidx.viewbinding.ViewBinding
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem

// The names the shop search's fragment and view models call, beside the built members they name.

/** The saved recent searches (newest first). */
fun SearchPrefs.getSearchList(): List<String> = queryList

val SearchPrefs.searchListData get() = queryListLiveData

fun SearchPrefs.addSearchKeyword(keyword: String) = addQuery(keyword)

fun SearchPrefs.saveQuery(query: String) = addQuery(query)

/** An analytics event with its parameters in a bundle (the app's events; no AppsFlyer event). */
fun KreamApp.logEvent(name: String, bundle: Bundle) = logEvent(name, bundle, null, null)

/** An analytics event with its parameters. */
fun KreamApp.logAnalytics(event: String, bundle: Map<String, String>) = logEvent(event, bundle as Map<String, Any?>)

val AuthPreference.loggedInFlow get() = isLoggedInFlow()

/** The shop's filter (its tabs) of a filters answer. */
val ProductFilterResponse.shopFilter get() = filters

val ShopFilterTab.name: String? get() = title

/** How many of the tab's values are picked. */
val ShopFilterTab.active: Int? get() = selectedCount

val SortingChoice.key: String get() = sort

/** The product's sizes (its options' keys). */
val Product.sizes: ArrayList<String> get() = ArrayList(productOptions.orEmpty().map { it.key })

/** The sizes the user wished for. */
fun Product.wishList(): List<String>? = me?.wishProductOptions?.map { it.key }

/** A row's bind step under the name the shop search's rows set it by. */
fun <I, V : ViewBinding> BindingViewHolder<I, V>.bind(block: () -> Unit) = onBind(block)

/** A product row's product under the name the shop search reads it by. */
val ShopAdapterItem.DefaultItem.data get() = product
