/*
 * Moves the single required ProductDetailArgs value for the product detail screen between a typed
 * object and either a Bundle or a SavedStateHandle, always under the key "productDetailArgs".
 * toBundle and toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it
 * back under the same key. Every path checks at runtime that ProductDetailArgs implements
 * Parcelable or Serializable, and it throws UnsupportedOperationException if neither holds. The
 * readers also throw IllegalArgumentException when the key is absent or holds null, so a caller
 * gets either a non-null value or an exception.
 */
package com.dorrivan.kream.ui.product

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ProductDetailFragmentArgs(
  val productDetailArgs: ProductDetailArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(ProductDetailArgs::class.java)) {
      __outBundle.putParcelable("productDetailArgs", this.productDetailArgs as
          Parcelable)
    } else
        if (Serializable::class.java.isAssignableFrom(ProductDetailArgs::class.java)) {
      __outBundle.putSerializable("productDetailArgs", this.productDetailArgs as Serializable)
    } else {
      throw UnsupportedOperationException(ProductDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __outBundle
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    // The check and its order match toBundle, so both stores hold the value in the same form.
    if (Parcelable::class.java.isAssignableFrom(ProductDetailArgs::class.java)) {
      __outSavedStateHandle.set("productDetailArgs",
          this.productDetailArgs as Parcelable)
    } else
        if (Serializable::class.java.isAssignableFrom(ProductDetailArgs::class.java)) {
      __outSavedStateHandle.set("productDetailArgs",
          this.productDetailArgs as Serializable)
    } else {
      throw UnsupportedOperationException(ProductDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __outSavedStateHandle
  }

  override fun toString(): String {
    return "ProductDetailFragmentArgs(" + "productDetailArgs=" + productDetailArgs +
        ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
      // The class loader is set before reading so that a stored Parcelable can be rebuilt as this
      // app's ProductDetailArgs class.
      bundle.classLoader = ProductDetailFragmentArgs::class.java.classLoader
      val productDetailArgs:
          ProductDetailArgs?
      if (bundle.containsKey("productDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(ProductDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductDetailArgs::class.java)) {
          // The cast allows null so that the check below can report a null value, but a value of
          // any other type fails here with ClassCastException.
          productDetailArgs = bundle.get("productDetailArgs") as ProductDetailArgs?
        } else {
          throw UnsupportedOperationException(ProductDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (productDetailArgs
                == null) {
          throw IllegalArgumentException("Argument \"productDetailArgs\" is marked as non-null " +
              "but was passed a null value.")
        }
      } else {
        // A missing key and a key holding null are reported separately: a missing key throws here,
        // and a null value throws in the check above.
        throw IllegalArgumentException("Required argument \"productDetailArgs\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailFragmentArgs(productDetailArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailFragmentArgs {
      // Mirrors fromBundle over the handle's keys, except that no class loader is set.
      val productDetailArgs:
          ProductDetailArgs?
      if (savedStateHandle.contains("productDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(ProductDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductDetailArgs::class.java)) {
          productDetailArgs = savedStateHandle["productDetailArgs"] as ProductDetailArgs?
        } else {
          throw UnsupportedOperationException(ProductDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (productDetailArgs
                == null) {
          throw IllegalArgumentException("Argument \"productDetailArgs\" is marked as non-null " +
              "but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productDetailArgs\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailFragmentArgs(productDetailArgs)
    }
  }
}
