/*
 * Turns the add-portfolio destination's four arguments into a data class and back, from either a
 * Bundle or a SavedStateHandle, using the keys ActionPortfolioFragmentDirections writes.
 * product_id is required, and its absence throws IllegalArgumentException. The other three fall
 * back to null, 0L and -1. The to methods write every key, so reading their output back yields an
 * equal object.
 */
package com.dorrivan.kream.ui.portfolio

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * These defaults must match the fallbacks in both from methods and in the directions class.
 */
data class AddPortfolioFragmentArgs(
    val productId: Int,
    val productSelectedOption: String? = null,
    val productBuyPrice: Long = 0L,
    val portfolioId: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("product_id", this.productId)
        result.putString("product_selected_option", this.productSelectedOption)
        result.putLong("product_buy_price", this.productBuyPrice)
        result.putInt("portfolio_id", this.portfolioId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("product_id", this.productId)
        result.set("product_selected_option", this.productSelectedOption)
        result.set("product_buy_price", this.productBuyPrice)
        result.set("portfolio_id", this.portfolioId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPortfolioFragmentArgs {
            // The class loader is set before any read so that values in the bundle are unparcelled
            // with this app's class loader.
            bundle.classLoader = AddPortfolioFragmentArgs::class.java.classLoader
            // The explicit check matters because getInt on a missing key returns 0, which would
            // silently become the product id.
            if (!bundle.containsKey("product_id")) {
                throw IllegalArgumentException("Required argument \"product_id\" is missing and does not have an android:defaultValue")
            }
            val productId: Int = bundle.getInt("product_id")
            // getString returns null for a missing key, which matches the default, so no
            // containsKey check is needed.
            val productSelectedOption: String? = bundle.getString("product_selected_option")
            val productBuyPrice: Long
            if (bundle.containsKey("product_buy_price")) {
                productBuyPrice = bundle.getLong("product_buy_price")
            } else {
                productBuyPrice = 0L
            }
            val portfolioId: Int
            // Without this check a missing key would read as getInt's 0 instead of the -1 default.
            if (bundle.containsKey("portfolio_id")) {
                portfolioId = bundle.getInt("portfolio_id")
            } else {
                portfolioId = -1
            }
            return AddPortfolioFragmentArgs(productId, productSelectedOption, productBuyPrice, portfolioId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPortfolioFragmentArgs {
            // A SavedStateHandle can hold a key mapped to null, so presence and non-null are
            // checked separately, and a present null throws.
            val productId : Int?
            if (savedStateHandle.contains("product_id")) {
                productId = savedStateHandle.get<Int>("product_id")
                if (productId == null) {
                    throw IllegalArgumentException("Argument \"product_id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product_id\" is missing and does not have an android:defaultValue")
            }
            // For this nullable argument, a missing key and a stored null both give null.
            val productSelectedOption : String? = if (savedStateHandle.contains("product_selected_option")) {
                savedStateHandle.get<String>("product_selected_option")
            } else {
                null
            }
            val productBuyPrice : Long?
            if (savedStateHandle.contains("product_buy_price")) {
                productBuyPrice = savedStateHandle.get<Long>("product_buy_price")
                if (productBuyPrice == null) {
                    throw IllegalArgumentException("Argument \"product_buy_price\" of type long does not support null values")
                }
            } else {
                productBuyPrice = 0L
            }
            val portfolioId : Int?
            if (savedStateHandle.contains("portfolio_id")) {
                portfolioId = savedStateHandle.get<Int>("portfolio_id")
                if (portfolioId == null) {
                    throw IllegalArgumentException("Argument \"portfolio_id\" of type integer does not support null values")
                }
            } else {
                portfolioId = -1
            }
            return AddPortfolioFragmentArgs(productId, productSelectedOption, productBuyPrice, portfolioId)
        }
    }
}
