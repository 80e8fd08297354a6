/*
 * Converts the arguments of the exclusive-product buy review screen between a typed data class and
 * the two key-value containers used by Android navigation: a Bundle and a SavedStateHandle.
 * toBundle and toSavedStateHandle store all five values under keys equal to the property names.
 * The companion readers fromBundle and fromSavedStateHandle look up those same keys, so a key
 * renamed in one place must be renamed in all four. The two integer ids are optional and fall back
 * to -1, while option, prevScreenName and previewBid are required, and the readers throw when they
 * are absent or null.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.market.PreviewBid
import java.io.Serializable

/**
 * Holds the screen's arguments; productId and baseProductId default to -1, which the readers also
 * use for a missing key, so a stored -1 and an absent id read back the same.
 */
data class BuyExclusiveProductReviewFragmentArgs(
  val option: String,
  val prevScreenName: String,
  val previewBid: PreviewBid,
  val productId: Int = -1,
  val baseProductId: Int = -1
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("productId", this.productId)
    result.putInt("baseProductId", this.baseProductId)
    result.putString("option", this.option)
    result.putString("prevScreenName", this.prevScreenName)
    // PreviewBid is stored by whichever of Parcelable or Serializable its class implements, with
    // Parcelable checked first; if it implements neither, the method throws
    // UnsupportedOperationException instead of returning a Bundle.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle key for key, so fromSavedStateHandle can read these values back under the
    // same names.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BuyExclusiveProductReviewFragmentArgs {
      // Sets the bundle's class loader before any read, so the value under previewBid is
      // unmarshalled with a loader that can resolve PreviewBid.
      bundle.classLoader = BuyExclusiveProductReviewFragmentArgs::class.java.classLoader
      val __productId : Int
      // A missing id yields -1; e.g. a bundle holding only option, prevScreenName and previewBid
      // reads back productId = -1 and baseProductId = -1.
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
      // Each required string is checked twice: a missing key and a key present with a null value
      // each throw IllegalArgumentException, with different messages.
      if (!bundle.containsKey("option")) {
        throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
      }
      val __option : String?
      __option = bundle.getString("option")
      if (__option == null) {
        throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("prevScreenName")) {
        throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
      }
      val __prevScreenName : String?
      __prevScreenName = bundle.getString("prevScreenName")
      if (__prevScreenName == null) {
        throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("previewBid")) {
        throw IllegalArgumentException("Required argument \"previewBid\" is missing and does not have an android:defaultValue")
      }
      val __previewBid : PreviewBid?
      if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java) ||
          Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
        // Reads the value untyped and casts it to PreviewBid, so a stored non-null value of
        // another type fails here with ClassCastException rather than IllegalArgumentException.
        __previewBid = bundle.get("previewBid") as PreviewBid?
      } else {
        throw UnsupportedOperationException(PreviewBid::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__previewBid == null) {
        throw IllegalArgumentException("Argument \"previewBid\" is marked as non-null but was passed a null value.")
      }
      // The constructor takes option, prevScreenName and previewBid first and the two ids last, so
      // this positional call must keep that order.
      return BuyExclusiveProductReviewFragmentArgs(__option, __prevScreenName, __previewBid,
          __productId, __baseProductId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BuyExclusiveProductReviewFragmentArgs {
      val __productId : Int?
      if (savedStateHandle.contains("productId")) {
        // Unlike fromBundle, a productId key present with a null value throws here, because a
        // SavedStateHandle can hold null where Bundle.getInt returns a primitive.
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
      if (!savedStateHandle.contains("option")) {
        throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
      }
      val __option : String?
      __option = savedStateHandle["option"]
      if (__option == null) {
        throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value")
      }
      if (!savedStateHandle.contains("prevScreenName")) {
        throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
      }
      val __prevScreenName : String?
      __prevScreenName = savedStateHandle["prevScreenName"]
      if (__prevScreenName == null) {
        throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value")
      }
      if (!savedStateHandle.contains("previewBid")) {
        throw IllegalArgumentException("Required argument \"previewBid\" is missing and does not have an android:defaultValue")
      }
      val __previewBid : PreviewBid?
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
      return BuyExclusiveProductReviewFragmentArgs(__option, __prevScreenName, __previewBid,
          __productId, __baseProductId)
    }
  }
}
