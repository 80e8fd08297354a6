/*
 * Carries the arguments for the sell-product screen and converts them to and from a Bundle and a
 * SavedStateHandle, using the property names as keys. A caller builds an instance and calls
 * toBundle or toSavedStateHandle. The receiving side rebuilds it with fromBundle or
 * fromSavedStateHandle, which look up the same keys. On the way back in, transactionType and
 * prevScreenName are required. The Int ids fall back to -1 and the nullable fields to null when
 * their key is absent. Object-typed fields are stored as Parcelable when their class implements
 * it, otherwise as Serializable.
 */
package com.dorrivan.kream.ui.trade.sell

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import java.io.Serializable

/**
 * The -1 defaults on askId, productId and baseProductId mark an id that was not supplied. Both
 * readers restore the same -1 when the key is missing, so a round trip keeps it.
 */
data class SellProductFragmentArgs(
  val transactionType: TransactionType,
  val prevScreenName: String,
  val askId: Int = -1,
  val productId: Int = -1,
  val baseProductId: Int = -1,
  val option: String? = null,
  val shippingAddress: UserAddress? = null,
  val shippingMemo: UserShippingMemo? = null
) : NavArgs {
  /**
   * Writes every field under a key equal to its property name, and the readers depend on these
   * exact keys. If a key is renamed on only one side, that value reads back as its default, or
   * throws for the two required ones.
   */
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putInt("askId", this.askId)
    // The Parcelable check comes first, so a type implementing both interfaces is stored with
    // putParcelable. A type that is neither makes the whole call throw, because transactionType
    // cannot be left out.
    if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
      __outBundle.putParcelable("transactionType", this.transactionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
      __outBundle.putSerializable("transactionType", this.transactionType as Serializable)
    } else {
      throw UnsupportedOperationException(TransactionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    __outBundle.putInt("productId", this.productId)
    __outBundle.putInt("baseProductId", this.baseProductId)
    // A null option is still written, so the key exists. fromBundle then reads that null back
    // instead of taking its default path, which gives the same result.
    __outBundle.putString("option", this.option)
    __outBundle.putString("prevScreenName", this.prevScreenName)
    // Unlike transactionType, an address class that is neither Parcelable nor Serializable makes
    // this write nothing instead of throwing. fromBundle then finds no key and yields null.
    if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
      // The cast is to a nullable type, so a null address is stored under the key without a cast
      // failure.
      __outBundle.putParcelable("shippingAddress", this.shippingAddress as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
      __outBundle.putSerializable("shippingAddress", this.shippingAddress as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
      __outBundle.putParcelable("shippingMemo", this.shippingMemo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
      __outBundle.putSerializable("shippingMemo", this.shippingMemo as Serializable?)
    }
    return __outBundle
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read the result back. Values go into
   * the handle as objects, with the Int ids boxed.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle.set("askId", this.askId)
    if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
      __outSavedStateHandle.set("transactionType", this.transactionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
      __outSavedStateHandle.set("transactionType", this.transactionType as Serializable)
    } else {
      throw UnsupportedOperationException(TransactionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    __outSavedStateHandle.set("productId", this.productId)
    __outSavedStateHandle.set("baseProductId", this.baseProductId)
    // The key is stored even when option is null, so contains("option") is true afterwards and the
    // reader returns that null.
    __outSavedStateHandle.set("option", this.option)
    __outSavedStateHandle.set("prevScreenName", this.prevScreenName)
    if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
      __outSavedStateHandle.set("shippingAddress", this.shippingAddress as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
      __outSavedStateHandle.set("shippingAddress", this.shippingAddress as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
      __outSavedStateHandle.set("shippingMemo", this.shippingMemo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
      __outSavedStateHandle.set("shippingMemo", this.shippingMemo as Serializable?)
    }
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(__bundle: Bundle): SellProductFragmentArgs {
      // Sets the class loader before any read so that Parcelable or Serializable values of app
      // classes can be unmarshalled. Reading first could fail to find those classes.
      __bundle.setClassLoader(SellProductFragmentArgs::class.java.classLoader)
      val __askId : Int
      // getInt returns 0 for a missing key, so containsKey is needed to give -1 instead. For
      // example, a bundle without askId yields askId = -1, not 0.
      if (__bundle.containsKey("askId")) {
        __askId = __bundle.getInt("askId")
      } else {
        __askId = -1
      }
      val __transactionType : TransactionType?
      if (__bundle.containsKey("transactionType")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
          // Bundle.get returns the stored object, which is then cast to TransactionType?. A value
          // of some other type under this key fails that cast with ClassCastException.
          __transactionType = __bundle.get("transactionType") as TransactionType?
        } else {
          throw UnsupportedOperationException(TransactionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just as a missing key is, because the property is
        // non-null.
        if (__transactionType == null) {
          throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
      }
      val __productId : Int
      if (__bundle.containsKey("productId")) {
        __productId = __bundle.getInt("productId")
      } else {
        __productId = -1
      }
      val __baseProductId : Int
      if (__bundle.containsKey("baseProductId")) {
        __baseProductId = __bundle.getInt("baseProductId")
      } else {
        __baseProductId = -1
      }
      val __option : String?
      if (__bundle.containsKey("option")) {
        __option = __bundle.getString("option")
      } else {
        __option = null
      }
      // prevScreenName has no default, so both a missing key and a stored null throw
      // IllegalArgumentException.
      val __prevScreenName : String?
      if (__bundle.containsKey("prevScreenName")) {
        __prevScreenName = __bundle.getString("prevScreenName")
        if (__prevScreenName == null) {
          throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
      }
      // Optional field: a missing key yields null, and a present key holding null also yields null
      // without error.
      val __shippingAddress : UserAddress?
      if (__bundle.containsKey("shippingAddress")) {
        if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java) ||
            Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
          __shippingAddress = __bundle.get("shippingAddress") as UserAddress?
        } else {
          throw UnsupportedOperationException(UserAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shippingAddress = null
      }
      val __shippingMemo : UserShippingMemo?
      if (__bundle.containsKey("shippingMemo")) {
        if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java) ||
            Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
          __shippingMemo = __bundle.get("shippingMemo") as UserShippingMemo?
        } else {
          throw UnsupportedOperationException(UserShippingMemo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shippingMemo = null
      }
      // Arguments are positional and follow the constructor order: the two required values first,
      // then the ids, option and shipping fields.
      return SellProductFragmentArgs(__transactionType, __prevScreenName, __askId, __productId,
          __baseProductId, __option, __shippingAddress, __shippingMemo)
    }

    @JvmStatic
    fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): SellProductFragmentArgs {
      // Declared Int? because the handle may hold null under the key. The check below turns a
      // stored null into an error, and the smart cast then lets the value pass as Int.
      val __askId : Int?
      if (__savedStateHandle.contains("askId")) {
        __askId = __savedStateHandle["askId"]
        if (__askId == null) {
          throw IllegalArgumentException("Argument \"askId\" of type integer does not support null values")
        }
      } else {
        __askId = -1
      }
      val __transactionType : TransactionType?
      if (__savedStateHandle.contains("transactionType")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
          // The type parameter of the handle's get is inferred from the declared TransactionType?,
          // so no explicit cast is written here.
          __transactionType = __savedStateHandle["transactionType"]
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
      val __productId : Int?
      if (__savedStateHandle.contains("productId")) {
        __productId = __savedStateHandle["productId"]
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
        }
      } else {
        __productId = -1
      }
      val __baseProductId : Int?
      if (__savedStateHandle.contains("baseProductId")) {
        __baseProductId = __savedStateHandle["baseProductId"]
        if (__baseProductId == null) {
          throw IllegalArgumentException("Argument \"baseProductId\" of type integer does not support null values")
        }
      } else {
        __baseProductId = -1
      }
      // Unlike the Int ids, a stored null for option is accepted as is.
      val __option : String?
      if (__savedStateHandle.contains("option")) {
        __option = __savedStateHandle["option"]
      } else {
        __option = null
      }
      val __prevScreenName : String?
      if (__savedStateHandle.contains("prevScreenName")) {
        __prevScreenName = __savedStateHandle["prevScreenName"]
        if (__prevScreenName == null) {
          throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
      }
      val __shippingAddress : UserAddress?
      if (__savedStateHandle.contains("shippingAddress")) {
        if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java) ||
            Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
          __shippingAddress = __savedStateHandle["shippingAddress"]
        } else {
          throw UnsupportedOperationException(UserAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shippingAddress = null
      }
      val __shippingMemo : UserShippingMemo?
      if (__savedStateHandle.contains("shippingMemo")) {
        if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java) ||
            Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
          __shippingMemo = __savedStateHandle["shippingMemo"]
        } else {
          throw UnsupportedOperationException(UserShippingMemo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shippingMemo = null
      }
      return SellProductFragmentArgs(__transactionType, __prevScreenName, __askId, __productId,
          __baseProductId, __option, __shippingAddress, __shippingMemo)
    }
  }
}
