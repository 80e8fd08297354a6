/*
 * Carries the arguments of the sell review screen and converts them to and from a Bundle and a
 * SavedStateHandle. toBundle and toSavedStateHandle write each property under a key equal to its
 * name, and fromBundle and fromSavedStateHandle read those same keys back, so a key renamed in one
 * pair must be renamed in the other. Six values are required, and the readers throw
 * IllegalArgumentException when any of them is absent or null. The three Int ids fall back to -1,
 * and the address and memo fall back to null. Object values are stored as Parcelable when their
 * class implements it, otherwise as Serializable.
 */
package com.dorrivan.kream.ui.trade.sell.review

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.market.PreviewAsk
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.trade.DateLimit
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Properties without defaults come first in the constructor, so this declaration order differs
 * from the key order the writers use. productId, baseProductId and askId use -1 as their absent
 * value, and shippingAddress and shippingMemo use null. As a data class, two instances with equal
 * values compare equal, and copy() can change a single value.
 */
data class SellProductReviewFragmentArgs(
    val requestKey: String,
    val option: String,
    val prevScreenName: String,
    val previewAsk: PreviewAsk,
    val transactionType: TransactionType,
    val dateLimit: DateLimit,
    val productId: Int = -1,
    val baseProductId: Int = -1,
    val shippingAddress: UserAddress? = null,
    val shippingMemo: UserShippingMemo? = null,
    val askId: Int = -1
) : NavArgs {
  /**
   * Builds a new SavedStateHandle holding every property, including nullable ones as explicit null
   * entries, so fromSavedStateHandle on the result rebuilds an equal instance. For example,
   * shippingAddress = null is stored as a present key with a null value, and the reader accepts
   * that for this optional key.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("requestKey", this.requestKey)
    result.set("productId", this.productId)
    result.set("baseProductId", this.baseProductId)
    result.set("option", this.option)
    result.set("prevScreenName", this.prevScreenName)
    // The check runs on the declared class, not on the runtime value, so every call takes the same
    // branch. Parcelable wins when a type implements both interfaces. Enum classes implement
    // Serializable in Java, so an enum type takes the second branch.
    if (Parcelable::class.java.isAssignableFrom(PreviewAsk::class.java)) {
      result.set("previewAsk", this.previewAsk as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PreviewAsk::class.java)) {
      result.set("previewAsk", this.previewAsk as Serializable)
    } else {
      // Reached only when PreviewAsk implements neither interface; the whole conversion then fails
      // before anything is returned.
      throw UnsupportedOperationException(PreviewAsk::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
      result.set("transactionType", this.transactionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
      result.set("transactionType", this.transactionType as Serializable)
    } else {
      throw UnsupportedOperationException(TransactionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(DateLimit::class.java)) {
      result.set("dateLimit", this.dateLimit as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DateLimit::class.java)) {
      result.set("dateLimit", this.dateLimit as Serializable)
    } else {
      throw UnsupportedOperationException(DateLimit::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike the three required objects, the optional ones have no else branch. If the type
    // implemented neither interface, the key would be left out, and fromSavedStateHandle would
    // then give null for it.
    if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
      // The cast is to a nullable type, so a null address passes through and is stored as null
      // instead of throwing.
      result.set("shippingAddress", this.shippingAddress as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
      result.set("shippingAddress", this.shippingAddress as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
      result.set("shippingMemo", this.shippingMemo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
      result.set("shippingMemo", this.shippingMemo as Serializable?)
    }
    // askId is written last, but the readers look keys up by name, so write order does not matter.
    result.set("askId", this.askId)
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-before-Serializable choice as toSavedStateHandle,
   * but through the typed put methods of Bundle. Ids go through putInt, so a default of -1 is
   * written out as -1 rather than left absent.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("requestKey", this.requestKey)
    result.putInt("productId", this.productId)
    result.putInt("baseProductId", this.baseProductId)
    result.putString("option", this.option)
    result.putString("prevScreenName", this.prevScreenName)
    if (Parcelable::class.java.isAssignableFrom(PreviewAsk::class.java)) {
      result.putParcelable("previewAsk", this.previewAsk as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PreviewAsk::class.java)) {
      result.putSerializable("previewAsk", this.previewAsk as Serializable)
    } else {
      throw UnsupportedOperationException(PreviewAsk::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
      result.putParcelable("transactionType", this.transactionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
      result.putSerializable("transactionType", this.transactionType as Serializable)
    } else {
      throw UnsupportedOperationException(TransactionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(DateLimit::class.java)) {
      result.putParcelable("dateLimit", this.dateLimit as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DateLimit::class.java)) {
      result.putSerializable("dateLimit", this.dateLimit as Serializable)
    } else {
      throw UnsupportedOperationException(DateLimit::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
      // putParcelable is given the nullable value, so a null address still creates the key;
      // fromBundle then finds the key and reads null, which is allowed here.
      result.putParcelable("shippingAddress", this.shippingAddress as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
      result.putSerializable("shippingAddress", this.shippingAddress as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
      result.putParcelable("shippingMemo", this.shippingMemo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
      result.putSerializable("shippingMemo", this.shippingMemo as Serializable?)
    }
    result.putInt("askId", this.askId)
    return result
  }

  companion object {
    /**
     * Reads each key in turn and throws at the first required value that is missing or null, so
     * each call reports at most one error. Example: a bundle holding requestKey, option,
     * prevScreenName, previewAsk, transactionType and dateLimit but no ids yields productId =
     * baseProductId = askId = -1, with a null address and memo.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): SellProductReviewFragmentArgs {
      // Setting the class loader before any read lets the Bundle restore app classes such as
      // PreviewAsk from parceled data.
      bundle.classLoader = SellProductReviewFragmentArgs::class.java.classLoader
      // containsKey is checked before the value so that a missing key and a key holding null give
      // different messages; both are errors for this required string.
      val __requestKey : String?
      if (bundle.containsKey("requestKey")) {
        __requestKey = bundle.getString("requestKey")
        if (__requestKey == null) {
          throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
      }
      // An absent id becomes -1, and a present one is read as is. A caller passing -1 explicitly
      // therefore cannot be told apart from one passing nothing.
      val __productId : Int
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
      val __previewAsk : PreviewAsk?
      if (bundle.containsKey("previewAsk")) {
        // This check repeats the writers' rule on the declared class and does not inspect the
        // stored object. The object is fetched untyped and then cast, so a value of another type
        // under this key fails with ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(PreviewAsk::class.java) ||
            Serializable::class.java.isAssignableFrom(PreviewAsk::class.java)) {
          @Suppress("UNCHECKED_CAST")
          __previewAsk = bundle.get("previewAsk") as PreviewAsk?
        } else {
          throw UnsupportedOperationException(PreviewAsk::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Also reached when the key exists but holds null, for example after putParcelable with a
        // null value; required objects reject that.
        if (__previewAsk == null) {
          throw IllegalArgumentException("Argument \"previewAsk\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previewAsk\" is missing and does not have an android:defaultValue")
      }
      val __transactionType : TransactionType?
      if (bundle.containsKey("transactionType")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
          @Suppress("UNCHECKED_CAST")
          __transactionType = bundle.get("transactionType") as TransactionType?
        } else {
          throw UnsupportedOperationException(TransactionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transactionType == null) {
          throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
      }
      val __dateLimit : DateLimit?
      if (bundle.containsKey("dateLimit")) {
        if (Parcelable::class.java.isAssignableFrom(DateLimit::class.java) ||
            Serializable::class.java.isAssignableFrom(DateLimit::class.java)) {
          @Suppress("UNCHECKED_CAST")
          __dateLimit = bundle.get("dateLimit") as DateLimit?
        } else {
          throw UnsupportedOperationException(DateLimit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__dateLimit == null) {
          throw IllegalArgumentException("Argument \"dateLimit\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dateLimit\" is missing and does not have an android:defaultValue")
      }
      // Optional: no null check follows, so both a missing key and a stored null end in null.
      val __shippingAddress : UserAddress?
      if (bundle.containsKey("shippingAddress")) {
        if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java) ||
            Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
          @Suppress("UNCHECKED_CAST")
          __shippingAddress = bundle.get("shippingAddress") as UserAddress?
        } else {
          throw UnsupportedOperationException(UserAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shippingAddress = null
      }
      val __shippingMemo : UserShippingMemo?
      if (bundle.containsKey("shippingMemo")) {
        if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java) ||
            Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
          @Suppress("UNCHECKED_CAST")
          __shippingMemo = bundle.get("shippingMemo") as UserShippingMemo?
        } else {
          throw UnsupportedOperationException(UserShippingMemo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shippingMemo = null
      }
      // askId takes the same -1 default as the two product ids.
      val __askId : Int
      if (bundle.containsKey("askId")) {
        __askId = bundle.getInt("askId")
      } else {
        __askId = -1
      }
      // Arguments are passed by position in constructor order: requestKey, option, prevScreenName,
      // previewAsk, transactionType and dateLimit, then the ids and the shipping values. A change
      // to the constructor's parameter order must be repeated here.
      return SellProductReviewFragmentArgs(__requestKey, __option, __prevScreenName, __previewAsk, __transactionType, __dateLimit, __productId, __baseProductId, __shippingAddress, __shippingMemo, __askId)
    }

    /**
     * Mirrors fromBundle, but needs no class loader setup. Values are taken with the handle's
     * generic get, with the type taken from the declared variable, instead of an explicit cast.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SellProductReviewFragmentArgs {
      val __requestKey : String?
      if (savedStateHandle.contains("requestKey")) {
        __requestKey = savedStateHandle["requestKey"]
        if (__requestKey == null) {
          throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
      }
      // Ids are read as Int? here because a SavedStateHandle can hold null under a key, which
      // Bundle.getInt never returns. A stored null is rejected rather than mapped to -1.
      val __productId : Int?
      if (savedStateHandle.contains("productId")) {
        __productId = savedStateHandle["productId"]
        // Example: set("productId", null) makes contains true and the value null, so this throws,
        // whereas leaving productId out gives -1.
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
      // Same interface gate as in fromBundle; it checks the declared class of PreviewAsk and does
      // not look at what was actually stored.
      val __previewAsk : PreviewAsk?
      if (savedStateHandle.contains("previewAsk")) {
        if (Parcelable::class.java.isAssignableFrom(PreviewAsk::class.java) ||
            Serializable::class.java.isAssignableFrom(PreviewAsk::class.java)) {
          __previewAsk = savedStateHandle["previewAsk"]
        } else {
          throw UnsupportedOperationException(PreviewAsk::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__previewAsk == null) {
          throw IllegalArgumentException("Argument \"previewAsk\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previewAsk\" is missing and does not have an android:defaultValue")
      }
      val __transactionType : TransactionType?
      if (savedStateHandle.contains("transactionType")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
          __transactionType = savedStateHandle["transactionType"]
        } else {
          throw UnsupportedOperationException(TransactionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transactionType == null) {
          throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
      }
      val __dateLimit : DateLimit?
      if (savedStateHandle.contains("dateLimit")) {
        if (Parcelable::class.java.isAssignableFrom(DateLimit::class.java) ||
            Serializable::class.java.isAssignableFrom(DateLimit::class.java)) {
          __dateLimit = savedStateHandle["dateLimit"]
        } else {
          throw UnsupportedOperationException(DateLimit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__dateLimit == null) {
          throw IllegalArgumentException("Argument \"dateLimit\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dateLimit\" is missing and does not have an android:defaultValue")
      }
      // Optional object: a missing key and a stored null both give null, which matches what
      // toSavedStateHandle writes for a null address.
      val __shippingAddress : UserAddress?
      if (savedStateHandle.contains("shippingAddress")) {
        if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java) ||
            Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
          __shippingAddress = savedStateHandle["shippingAddress"]
        } else {
          throw UnsupportedOperationException(UserAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shippingAddress = null
      }
      val __shippingMemo : UserShippingMemo?
      if (savedStateHandle.contains("shippingMemo")) {
        if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java) ||
            Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
          __shippingMemo = savedStateHandle["shippingMemo"]
        } else {
          throw UnsupportedOperationException(UserShippingMemo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shippingMemo = null
      }
      // askId follows the productId rule: an absent key gives -1, and a stored null throws.
      val __askId : Int?
      if (savedStateHandle.contains("askId")) {
        __askId = savedStateHandle["askId"]
        if (__askId == null) {
          throw IllegalArgumentException("Argument \"askId\" of type integer does not support null values")
        }
      } else {
        __askId = -1
      }
      // Same positional constructor call as in fromBundle, so it carries the same ordering
      // constraint.
      return SellProductReviewFragmentArgs(__requestKey, __option, __prevScreenName, __previewAsk, __transactionType, __dateLimit, __productId, __baseProductId, __shippingAddress, __shippingMemo, __askId)
    }
  }
}
