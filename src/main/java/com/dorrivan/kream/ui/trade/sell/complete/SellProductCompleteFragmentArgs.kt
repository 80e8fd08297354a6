/*
 * Converts the single required ask argument of the sell-complete screen between its typed form and
 * the two containers Android navigation passes around, a Bundle and a SavedStateHandle. Writing
 * goes through toBundle or toSavedStateHandle and reading through fromBundle or
 * fromSavedStateHandle. Every path uses the same "ask" key, so each reader can consume what the
 * matching writer produced. Reading throws instead of falling back to a default when the key is
 * absent or holds null.
 */
package com.dorrivan.kream.ui.trade.sell.complete

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.market.AskDetail
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class SellProductCompleteFragmentArgs(
    val ask: AskDetail
) : NavArgs {
    /**
     * Stores ask as a Parcelable when AskDetail implements Parcelable. The Serializable branch is
     * reached only when it does not, so a type implementing both is always parcelled.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        @Suppress("CAST_NEVER_SUCCEEDS") when {
            Parcelable::class.java.isAssignableFrom(AskDetail::class.java) -> result.putParcelable("ask", this.ask as Parcelable)
            Serializable::class.java.isAssignableFrom(AskDetail::class.java) -> result.putSerializable("ask", this.ask as Serializable)
            else -> throw UnsupportedOperationException(AskDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        @Suppress("CAST_NEVER_SUCCEEDS") when {
            // This uses the same type dispatch as toBundle, so a handle built here has the key and
            // value shape that fromSavedStateHandle reads.
            Parcelable::class.java.isAssignableFrom(AskDetail::class.java) -> result.set("ask",
                this.ask as Parcelable)
            Serializable::class.java.isAssignableFrom(AskDetail::class.java) -> result.set("ask",
                this.ask as Serializable)
            else -> throw UnsupportedOperationException(AskDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellProductCompleteFragmentArgs {
            // The class loader is set before reading so that a parcelled AskDetail is unmarshalled
            // with this app's class loader.
            bundle.classLoader = SellProductCompleteFragmentArgs::class.java.classLoader
            val __ask : AskDetail?
            if (bundle.containsKey("ask")) {
                if (Parcelable::class.java.isAssignableFrom(AskDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(AskDetail::class.java)) {
                    __ask = bundle.get("ask") as AskDetail?
                } else {
                    throw UnsupportedOperationException(
                            AskDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // ask has no default, so a missing key is a caller error and surfaces as
                // IllegalArgumentException.
                throw IllegalArgumentException("Required argument \"ask\" is missing and does not have an android:defaultValue")
            }
            // A present key holding null is rejected as well, because the constructor takes a
            // non-null AskDetail.
            if (__ask == null) {
                throw IllegalArgumentException("Argument \"ask\" is marked as non-null but was passed a null value.")
            }
            return SellProductCompleteFragmentArgs(__ask)
        }

        @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SellProductCompleteFragmentArgs {
            val __ask : AskDetail?
            if (savedStateHandle.contains("ask")) {
                if (Parcelable::class.java.isAssignableFrom(AskDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(AskDetail::class.java)) {
                    __ask = savedStateHandle.get<AskDetail?>("ask")
                } else {
                    throw UnsupportedOperationException(
                            AskDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ask\" is missing and does not have an android:defaultValue")
            }
            if (__ask == null) {
                throw IllegalArgumentException("Argument \"ask\" is marked as non-null but was passed a null value")
            }
            return SellProductCompleteFragmentArgs(__ask)
        }
    }
}
