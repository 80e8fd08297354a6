/*
 * Reads and writes the options screen's three navigation arguments, from either a Bundle or a
 * SavedStateHandle, into one immutable value. productId falls back to -1 and fromSearch to false
 * when their keys are absent. prevScreenName is required and non-null in both readers. toBundle
 * and toSavedStateHandle write every key, defaults included, so a value read back from their
 * output equals the original.
 */
package com.dorrivan.kream.ui.trade.inventory.options

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
data class RequestInventorySellOptionsFragmentArgs(
        val prevScreenName:String,
        val productId: Int = -1,
        val fromSearch:Boolean = false,):NavArgs {

    // The view model's names for the arguments.
    val productIdValue: Int get() = productId
    val isFromSearch: Boolean get() = fromSearch
    val screenName: String get() = prevScreenName

    companion object{
        @JvmStatic
        fun fromBundle(bundle:Bundle):RequestInventorySellOptionsFragmentArgs {
            // Sets the class loader before any read, so the Bundle unpacks its contents with this
            // class's loader.
            bundle.setClassLoader(RequestInventorySellOptionsFragmentArgs::class.java.classLoader)
            val productId: Int = if (bundle.containsKey("productId")) bundle.getInt("productId") else -1
            val fromSearch: Boolean = if (bundle.containsKey("fromSearch")) bundle.getBoolean("fromSearch") else false
            // A missing key and a present key holding null both throw IllegalArgumentException,
            // with different messages, so the error tells which case occurred.
            if (!bundle.containsKey("prevScreenName")) {
                throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
            }
            val prevScreenName: String = bundle.getString("prevScreenName")
                    ?: throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value.")
            return RequestInventorySellOptionsFragmentArgs(prevScreenName, productId, fromSearch)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):RequestInventorySellOptionsFragmentArgs {
            // Unlike the Bundle reader, this throws when the key is present but its value is null.
            // Only an absent key yields -1.
            val productId: Int = if (savedStateHandle.contains("productId")) {
                savedStateHandle.get<Int>("productId")
                        ?: throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
            } else {
                -1
            }
            val fromSearch: Boolean = if (savedStateHandle.contains("fromSearch")) {
                savedStateHandle.get<Boolean>("fromSearch")
                        ?: throw IllegalArgumentException("Argument \"fromSearch\" of type boolean does not support null values")
            } else {
                false
            }
            if (!savedStateHandle.contains("prevScreenName")) {
                throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
            }
            val prevScreenName: String = savedStateHandle.get<String>("prevScreenName")
                    ?: throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value")
            return RequestInventorySellOptionsFragmentArgs(prevScreenName, productId, fromSearch)
        }
    }

    /**
     * Example: RequestInventorySellOptionsFragmentArgs("home") gives productId -1, fromSearch
     * false and prevScreenName home. Calling fromBundle on that Bundle returns an equal value.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putInt("productId",productId)
        putBoolean("fromSearch",fromSearch)
        putString("prevScreenName",prevScreenName)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("productId",productId)
        set("fromSearch",fromSearch)
        set("prevScreenName",prevScreenName)
    }
}
