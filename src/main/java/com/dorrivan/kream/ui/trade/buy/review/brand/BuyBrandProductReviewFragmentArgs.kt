/*
 * Holds five screen arguments (two required strings, a required PreviewBid, and two Int ids that
 * default to -1) and converts them to and from a Bundle and a SavedStateHandle. Both directions
 * use the property names as keys. The write methods put every key. The read methods fill -1 for an
 * absent id and throw IllegalArgumentException when a required string or the PreviewBid is absent
 * or null. PreviewBid is stored as Parcelable or Serializable, picked by a runtime class check
 * that the read side repeats.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.market.PreviewBid
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The -1 defaults on productId and baseProductId match the fallbacks the read methods use for an
 * absent key, so default ids survive a round trip unchanged.
 */
@StabilityInferred(parameters = 0)
data class BuyBrandProductReviewFragmentArgs(
  val option: String,
  val prevScreenName: String,
  val previewBid: PreviewBid,
  val productId: Int = -1,
  val baseProductId: Int = -1
) : NavArgs {
  /**
   * All five keys are always written, including ids still at -1, so fromBundle reads back exactly
   * these values.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("productId", this.productId)
    result.putInt("baseProductId", this.baseProductId)
    result.putString("option", this.option)
    result.putString("prevScreenName", this.prevScreenName)
    // The check is made on the PreviewBid class rather than the instance, and Parcelable is tried
    // first, so a class implementing both is stored as Parcelable. If it implements neither, the
    // method throws before returning anything.
    if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java)) {
      result.putParcelable("previewBid", this.previewBid as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
      result.putSerializable("previewBid", this.previewBid as Serializable)
    } else {
      throw UnsupportedOperationException(PreviewBid::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and branch order as toBundle, so fromSavedStateHandle can read this result
   * the same way fromBundle reads a Bundle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("productId", this.productId)
    result.set("baseProductId", this.baseProductId)
    result.set("option", this.option)
    result.set("prevScreenName", this.prevScreenName)
    if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java)) {
      result.set("previewBid", this.previewBid as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
      result.set("previewBid", this.previewBid as Serializable)
    } else {
      throw UnsupportedOperationException(PreviewBid::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BuyBrandProductReviewFragmentArgs {
      // Setting the class loader before any read lets the bundle resolve the app's PreviewBid
      // class when it unpacks that value.
      bundle.setClassLoader(BuyBrandProductReviewFragmentArgs::class.java.classLoader)
      val __productId : Int
      // For example, a bundle holding only productId 42 plus the required keys yields productId 42
      // and baseProductId -1.
      if (bundle.containsKey("productId")) {
        __productId = bundle.getInt("productId")
      } else {
        __productId = -1
      }
      val __baseProductId : Int
      if (bundle.containsKey("baseProductId")) {
        __baseProductId = bundle.getInt("baseProductId")
      } else {
        __baseProductId = -1
      }
      // For each required string, a missing key and a key holding null both throw
      // IllegalArgumentException, each with its own message.
      val __option : String?
      if (bundle.containsKey("option")) {
        __option = bundle.getString("option")
        if (__option == null) {
          throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
      }
      val __prevScreenName : String?
      if (bundle.containsKey("prevScreenName")) {
        __prevScreenName = bundle.getString("prevScreenName")
        if (__prevScreenName == null) {
          throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
      }
      val __previewBid : PreviewBid?
      if (bundle.containsKey("previewBid")) {
        if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java) ||
            Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
          // The Kotlin cast throws ClassCastException if the key holds an object that is not a
          // PreviewBid, while a stored null passes through to the null check below.
          __previewBid = bundle.get("previewBid") as PreviewBid?
        } else {
          throw UnsupportedOperationException(PreviewBid::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__previewBid == null) {
          throw IllegalArgumentException("Argument \"previewBid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previewBid\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes option, prevScreenName and previewBid first and the ids last, which
      // is not the order they were read in.
      return BuyBrandProductReviewFragmentArgs(__option, __prevScreenName, __previewBid, __productId,
          __baseProductId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BuyBrandProductReviewFragmentArgs {
      // Unlike fromBundle, a productId key that is present but holds null throws here rather than
      // falling back to -1.
      val __productId : Int?
      if (savedStateHandle.contains("productId")) {
        __productId = savedStateHandle["productId"]
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
        }
      } else {
        __productId = -1
      }
      val __baseProductId : Int?
      if (savedStateHandle.contains("baseProductId")) {
        __baseProductId = savedStateHandle["baseProductId"]
        if (__baseProductId == null) {
          throw IllegalArgumentException("Argument \"baseProductId\" of type integer does not support null values")
        }
      } else {
        __baseProductId = -1
      }
      // The handle's untyped get is read into a String? variable, so the null check below is the
      // only guard on this value.
      val __option : String?
      if (savedStateHandle.contains("option")) {
        __option = savedStateHandle["option"]
        if (__option == null) {
          throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
      }
      val __prevScreenName : String?
      if (savedStateHandle.contains("prevScreenName")) {
        __prevScreenName = savedStateHandle["prevScreenName"]
        if (__prevScreenName == null) {
          throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
      }
      val __previewBid : PreviewBid?
      if (savedStateHandle.contains("previewBid")) {
        // This is the same class check as in toSavedStateHandle, so a PreviewBid that is neither
        // Parcelable nor Serializable fails on both write and read.
        if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java) ||
            Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
          __previewBid = savedStateHandle["previewBid"]
        } else {
          throw UnsupportedOperationException(PreviewBid::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__previewBid == null) {
          throw IllegalArgumentException("Argument \"previewBid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previewBid\" is missing and does not have an android:defaultValue")
      }
      // Yields an object equal to the one that produced the handle, because the data class
      // compares all five properties.
      return BuyBrandProductReviewFragmentArgs(__option, __prevScreenName, __previewBid, __productId,
          __baseProductId)
    }
  }
}
