/*
 * Carries the brand wish screen's three navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle, using the same three string keys in both directions. Both readers
 * check the keys in the same order, brandName, isFollowBrand, brandLogoUrl, and throw
 * IllegalArgumentException on the first missing key. A reader therefore accepts only what the
 * matching writer produced, or a map with all three keys. A null brandLogoUrl is allowed as a
 * value, but its key must still be present.
 */
package com.dorrivan.kream.ui.social.brand.wish

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BrandWishUserFragmentArgs(
    val brandName: String, val isFollowBrand: Boolean, val brandLogoUrl: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("brandName", this.brandName)
        result.putBoolean("isFollowBrand", this.isFollowBrand)
        // Writing a null URL still adds the key, which fromBundle needs because it rejects a
        // bundle that lacks brandLogoUrl.
        result.putString("brandLogoUrl", this.brandLogoUrl)
        return result
    }
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["brandName"] = this.brandName
        result["isFollowBrand"] = this.isFollowBrand
        // A null URL is stored under its key too, so fromSavedStateHandle finds it with contains.
        result["brandLogoUrl"] = this.brandLogoUrl
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandWishUserFragmentArgs {
            bundle.classLoader = BrandWishUserFragmentArgs::class.java.classLoader
            val __brandName : String?
            if (bundle.containsKey("brandName")) {
                __brandName = bundle.getString("brandName")
                // A key that is present with a null value passes containsKey, so null is checked
                // separately for the non-null name.
                if (__brandName == null) {
                    throw IllegalArgumentException("Argument \"brandName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"brandName\" is missing and does not have an android:defaultValue")
            }
            val __isFollowBrand : Boolean
            if (bundle.containsKey("isFollowBrand")) {
                // getBoolean yields a primitive, so unlike the SavedStateHandle path there is no
                // null check here.
                __isFollowBrand = bundle.getBoolean("isFollowBrand")
            } else {
                throw IllegalArgumentException("Required argument \"isFollowBrand\" is missing and does not have an android:defaultValue")
            }
            val __brandLogoUrl : String?
            if (bundle.containsKey("brandLogoUrl")) {
                __brandLogoUrl = bundle.getString("brandLogoUrl")
            } else {
                // Even a nullable argument must be present as a key.
                throw IllegalArgumentException("Required argument \"brandLogoUrl\" is missing and does not have an android:defaultValue")
            }
            // For example, toBundle of ("abc", false, null) read back here gives an equal object.
            return BrandWishUserFragmentArgs(__brandName, __isFollowBrand, __brandLogoUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BrandWishUserFragmentArgs {
            val __brandName : String?
            if (savedStateHandle.contains("brandName")) {
                __brandName = savedStateHandle["brandName"]
                if (__brandName == null) {
                    throw IllegalArgumentException("Argument \"brandName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"brandName\" is missing and does not have an android:defaultValue")
            }
            val __isFollowBrand : Boolean?
            if (savedStateHandle.contains("isFollowBrand")) {
                __isFollowBrand = savedStateHandle["isFollowBrand"]
                // The handle returns a nullable value, so a stored null for the boolean is
                // rejected instead of defaulting.
                if (__isFollowBrand == null) {
                    throw IllegalArgumentException("Argument \"isFollowBrand\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isFollowBrand\" is missing and does not have an android:defaultValue")
            }
            val __brandLogoUrl : String?
            if (savedStateHandle.contains("brandLogoUrl")) {
                __brandLogoUrl = savedStateHandle["brandLogoUrl"]
            } else {
                throw IllegalArgumentException("Required argument \"brandLogoUrl\" is missing and does not have an android:defaultValue")
            }
            return BrandWishUserFragmentArgs(__brandName, __isFollowBrand, __brandLogoUrl)
        }
    }
}
