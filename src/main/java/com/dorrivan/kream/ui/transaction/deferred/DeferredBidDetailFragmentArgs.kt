/*
 * Holds the arguments of the deferred bid detail screen and converts them to and from a Bundle and
 * a SavedStateHandle. The four model and string fields are required, while id falls back to -1 and
 * isKeep to false. toBundle and toSavedStateHandle write each property under its own name. For
 * each model type, they pick Parcelable or Serializable storage by checking the class. fromBundle
 * and fromSavedStateHandle read the same keys back and throw IllegalArgumentException when a
 * required key is missing or null. A round trip therefore works only while all four methods share
 * the same key strings.
 */
package com.dorrivan.kream.ui.transaction.deferred

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.market.DeferredProductAuthentication
import com.dorrivan.kream.models.product.LightweightProduct
import com.dorrivan.kream.models.product.ProductOption
import java.io.Serializable

@StabilityInferred(parameters = 0)
public data class DeferredBidDetailFragmentArgs(
  public val orderId: String,
  public val option: ProductOption,
  public val product: LightweightProduct,
  public val deferredProductAuthentication: DeferredProductAuthentication,
  public val id: Int = -1,
  public val isKeep: Boolean = false,
) : NavArgs {
  /**
   * Parcelable is tested before Serializable, so a model class that implements both is stored as
   * Parcelable. The test looks at the declared class rather than the instance, so every call for a
   * given type takes the same branch.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    if (Parcelable::class.java.isAssignableFrom(ProductOption::class.java)) {
      result.putParcelable("option", this.option as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductOption::class.java)) {
      result.putSerializable("option", this.option as Serializable)
    } else {
      // The exception is thrown only when a model class implements neither interface, and then
      // every call of toBundle fails at this point.
      throw UnsupportedOperationException(ProductOption::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LightweightProduct::class.java)) {
      result.putParcelable("product", this.product as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LightweightProduct::class.java)) {
      result.putSerializable("product", this.product as Serializable)
    } else {
      throw UnsupportedOperationException(LightweightProduct::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // id is written even when it holds the -1 default, so the reader sees -1 as a stored value
    // rather than a missing key.
    result.putInt("id", this.id)
    if (Parcelable::class.java.isAssignableFrom(DeferredProductAuthentication::class.java)) {
      result.putParcelable("deferredProductAuthentication",
          this.deferredProductAuthentication as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeferredProductAuthentication::class.java)
        ) {
      result.putSerializable("deferredProductAuthentication",
          this.deferredProductAuthentication as Serializable)
    } else {
      throw UnsupportedOperationException(DeferredProductAuthentication::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // isKeep is always written, so the false default also travels as an explicit value.
    result.putBoolean("isKeep", this.isKeep)
    return result
  }

  /**
   * Mirrors toBundle but writes into a new SavedStateHandle with the same key names, so
   * fromSavedStateHandle can read the result back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    if (Parcelable::class.java.isAssignableFrom(ProductOption::class.java)) {
      result.set("option", this.option as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductOption::class.java)) {
      result.set("option", this.option as Serializable)
    } else {
      throw UnsupportedOperationException(ProductOption::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LightweightProduct::class.java)) {
      result.set("product", this.product as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LightweightProduct::class.java)) {
      result.set("product", this.product as Serializable)
    } else {
      throw UnsupportedOperationException(LightweightProduct::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // In a SavedStateHandle, id and isKeep are held as boxed objects, which is why the reader
    // checks them for null.
    result.set("id", this.id)
    if (Parcelable::class.java.isAssignableFrom(DeferredProductAuthentication::class.java)) {
      result.set("deferredProductAuthentication", this.deferredProductAuthentication as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeferredProductAuthentication::class.java)
        ) {
      result.set("deferredProductAuthentication", this.deferredProductAuthentication as
          Serializable)
    } else {
      throw UnsupportedOperationException(DeferredProductAuthentication::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isKeep", this.isKeep)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DeferredBidDetailFragmentArgs {
      // The class loader is set before any read so that the Bundle can resolve this app's model
      // classes when it unparcels or deserializes them.
      bundle.classLoader = DeferredBidDetailFragmentArgs::class.java.classLoader
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __option : ProductOption?
      if (bundle.containsKey("option")) {
        if (Parcelable::class.java.isAssignableFrom(ProductOption::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductOption::class.java)) {
          // The untyped get is cast to ProductOption?. A value of some other type under this key
          // therefore throws ClassCastException here instead of reaching the null check.
          __option = bundle.get("option") as ProductOption?
        } else {
          throw UnsupportedOperationException(ProductOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__option == null) {
          throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
      }
      val __product : LightweightProduct?
      if (bundle.containsKey("product")) {
        if (Parcelable::class.java.isAssignableFrom(LightweightProduct::class.java) ||
            Serializable::class.java.isAssignableFrom(LightweightProduct::class.java)) {
          // The same cast rule applies to product: only null passes the cast and then fails the
          // next check.
          __product = bundle.get("product") as LightweightProduct?
        } else {
          throw UnsupportedOperationException(LightweightProduct::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      val __id : Int
      if (bundle.containsKey("id")) {
        // If the key holds a value that is not an int, Bundle.getInt returns 0 rather than
        // throwing.
        __id = bundle.getInt("id")
      } else {
        // A missing id becomes -1, the same default as the constructor's.
        __id = -1
      }
      val __deferredProductAuthentication : DeferredProductAuthentication?
      if (bundle.containsKey("deferredProductAuthentication")) {
        if (Parcelable::class.java.isAssignableFrom(DeferredProductAuthentication::class.java) ||
            Serializable::class.java.isAssignableFrom(DeferredProductAuthentication::class.java)) {
          // This is the last required field, so the method has already thrown if any of orderId,
          // option, product or this value is missing or null.
          __deferredProductAuthentication =
              bundle.get("deferredProductAuthentication") as DeferredProductAuthentication?
        } else {
          throw UnsupportedOperationException(DeferredProductAuthentication::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__deferredProductAuthentication == null) {
          throw IllegalArgumentException("Argument \"deferredProductAuthentication\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deferredProductAuthentication\" is missing and does not have an android:defaultValue")
      }
      val __isKeep : Boolean
      if (bundle.containsKey("isKeep")) {
        // If the key holds a non-boolean value, Bundle.getBoolean returns false, which matches the
        // missing-key default.
        __isKeep = bundle.getBoolean("isKeep")
      } else {
        __isKeep = false
      }
      // The constructor's order puts deferredProductAuthentication before id, following the
      // declaration rather than the order in which the fields were read.
      return DeferredBidDetailFragmentArgs(__orderId, __option, __product, __deferredProductAuthentication,
          __id, __isKeep)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeferredBidDetailFragmentArgs {
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        // The generic get takes its type from the declared variable, so no explicit cast is
        // written.
        __orderId = savedStateHandle["orderId"]
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __option : ProductOption?
      if (savedStateHandle.contains("option")) {
        if (Parcelable::class.java.isAssignableFrom(ProductOption::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductOption::class.java)) {
          // Any value stored under "option" is accepted as long as it is non-null.
          __option = savedStateHandle["option"]
        } else {
          throw UnsupportedOperationException(ProductOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__option == null) {
          throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
      }
      val __product : LightweightProduct?
      if (savedStateHandle.contains("product")) {
        if (Parcelable::class.java.isAssignableFrom(LightweightProduct::class.java) ||
            Serializable::class.java.isAssignableFrom(LightweightProduct::class.java)) {
          __product = savedStateHandle["product"]
        } else {
          throw UnsupportedOperationException(LightweightProduct::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      val __id : Int?
      if (savedStateHandle.contains("id")) {
        // Unlike the Bundle path, a handle can hold null under an int key, so a stored null id is
        // rejected rather than replaced by -1.
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
        }
      } else {
        // For example, a handle with no "id" entry yields -1, while one holding id = 7 yields 7.
        __id = -1
      }
      val __deferredProductAuthentication : DeferredProductAuthentication?
      if (savedStateHandle.contains("deferredProductAuthentication")) {
        if (Parcelable::class.java.isAssignableFrom(DeferredProductAuthentication::class.java) ||
            Serializable::class.java.isAssignableFrom(DeferredProductAuthentication::class.java)) {
          __deferredProductAuthentication =
              savedStateHandle["deferredProductAuthentication"]
        } else {
          throw UnsupportedOperationException(DeferredProductAuthentication::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__deferredProductAuthentication == null) {
          throw IllegalArgumentException("Argument \"deferredProductAuthentication\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deferredProductAuthentication\" is missing and does not have an android:defaultValue")
      }
      val __isKeep : Boolean?
      if (savedStateHandle.contains("isKeep")) {
        // A stored null isKeep is rejected in the same way as a null id, while an absent key falls
        // back to false.
        __isKeep = savedStateHandle["isKeep"]
        if (__isKeep == null) {
          throw IllegalArgumentException("Argument \"isKeep\" of type boolean does not support null values")
        }
      } else {
        __isKeep = false
      }
      // Both readers build the object with the same argument order, so a round trip through either
      // container yields an equal data class.
      return DeferredBidDetailFragmentArgs(__orderId, __option, __product, __deferredProductAuthentication,
          __id, __isKeep)
    }
  }
}
