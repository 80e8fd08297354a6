/*
 * Holds the five arguments of the completion dialog and converts them to and from a Bundle or a
 * SavedStateHandle under the keys imageUrl, bgColor, name, price and id. Both readers require
 * every key and throw IllegalArgumentException when one is missing. imageUrl may carry null, but
 * bgColor and name must not be null. The writers and the readers use the same key strings, so
 * renaming a key means changing all four methods.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.ask

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AskInventoryCompleteDialogArgs(
    val imageUrl: String?,
    val bgColor: String,
    val name: String,
    val price: Long,
    val id: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Writes every field, including a null imageUrl, so fromBundle later finds each key
        // present.
        val result = Bundle()
        result.putString("imageUrl", this.imageUrl)
        result.putString("bgColor", this.bgColor)
        result.putString("name", this.name)
        result.putLong("price", this.price)
        result.putInt("id", this.id)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys as toBundle. price and id are stored boxed, and fromSavedStateHandle
        // reads them back as nullable values.
        val result = SavedStateHandle()
        result.set("imageUrl", this.imageUrl)
        result.set("bgColor", this.bgColor)
        result.set("name", this.name)
        result.set("price", this.price)
        result.set("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AskInventoryCompleteDialogArgs {
            // Sets the class loader before any read so that unparcelling uses the app's class
            // loader.
            bundle.classLoader = AskInventoryCompleteDialogArgs::class.java.classLoader
            // imageUrl only has to be present. A key mapped to null gives a null imageUrl rather
            // than an error.
            val __imageUrl : String?
            if (bundle.containsKey("imageUrl")) {
                __imageUrl = bundle.getString("imageUrl")
            } else {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            val __bgColor : String?
            if (bundle.containsKey("bgColor")) {
                __bgColor = bundle.getString("bgColor")
                // getString returns null both for a stored null and for a non-String value under
                // the key, and this check rejects either case.
                if (__bgColor == null) {
                    throw IllegalArgumentException("Argument \"bgColor\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bgColor\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            // There is no null check for price. getLong returns 0 when the stored value is null or
            // not a Long, so a wrongly typed price reads as 0.
            val __price : Long
            if (bundle.containsKey("price")) {
                __price = bundle.getLong("price")
            } else {
                throw IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue")
            }
            val __id : Int
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            // The positional order matches the constructor: imageUrl, bgColor, name, price, id.
            return AskInventoryCompleteDialogArgs(__imageUrl, __bgColor, __name, __price, __id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AskInventoryCompleteDialogArgs {
            // Applies the same key rules as fromBundle to a SavedStateHandle. No class loader
            // setup is needed here.
            val __imageUrl : String?
            if (savedStateHandle.contains("imageUrl")) {
                __imageUrl = savedStateHandle["imageUrl"]
            } else {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            val __bgColor : String?
            if (savedStateHandle.contains("bgColor")) {
                __bgColor = savedStateHandle["bgColor"]
                if (__bgColor == null) {
                    throw IllegalArgumentException("Argument \"bgColor\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bgColor\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (savedStateHandle.contains("name")) {
                __name = savedStateHandle["name"]
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            // Read as Long? because a SavedStateHandle can hold null under a present key. A stored
            // null price throws here, whereas the Bundle path would read it as 0.
            val __price : Long?
            if (savedStateHandle.contains("price")) {
                __price = savedStateHandle["price"]
                if (__price == null) {
                    throw IllegalArgumentException("Argument \"price\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue")
            }
            // Applies the same null rule as price, this time to id.
            val __id : Int?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return AskInventoryCompleteDialogArgs(__imageUrl, __bgColor, __name, __price, __id)
        }
    }
}
