/*
 * Holds the arguments for the buy product review screen and converts them to and from a Bundle and
 * a SavedStateHandle. The writers, toBundle and toSavedStateHandle, store each property under a
 * key spelled exactly like the property name, and fromBundle and fromSavedStateHandle read the
 * same keys back, so the key strings on both sides must stay in step for a round trip to work. Six
 * arguments are required: requestKey, option, prevScreenName, previewBid, transactionType and
 * dateLimit. The readers throw IllegalArgumentException when any of them is missing or null, and
 * fill -1 or null for the rest. Object-typed fields are stored as Parcelable or Serializable,
 * chosen at runtime by checking the field's class.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.trade.DateLimit
import java.io.Serializable

/**
 * The -1 and null defaults here match what both readers fill in for an absent key. So, by data
 * class equality, an instance built without productId equals one read back from a bundle that
 * lacks the productId key.
 */
@StabilityInferred(parameters = 0)
data class BuyProductReviewFragmentArgs(
  val requestKey: String,
  val option: String,
  val prevScreenName: String,
  val previewBid: PreviewBid,
  val transactionType: TransactionType,
  val dateLimit: DateLimit,
  val productId: Int = -1,
  val baseProductId: Int = -1,
  val shippingAddress: UserAddress? = null,
  val shippingMemo: UserShippingMemo? = null,
  val bidId: Int = -1,
  val inventoryId: Int = -1,
  val deliveryMethod: String? = null,
) : NavArgs {
  /**
   * The casts below, such as previewBid as Parcelable, join types the compiler sees as unrelated,
   * hence the suppressed warning. Each cast runs only inside the branch whose isAssignableFrom
   * check has already passed for that class.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // A fresh Bundle filled key by key; the caller owns it.
    val result = Bundle()
    // Keys must match the literals in fromBundle; renaming one side makes the reader report the
    // argument as missing.
    result.putString("requestKey", this.requestKey)
    result.putInt("productId", this.productId)
    result.putInt("baseProductId", this.baseProductId)
    result.putString("option", this.option)
    result.putString("prevScreenName", this.prevScreenName)
    // Parcelable is tested before Serializable, so a class implementing both is stored as
    // Parcelable. A Java enum passes the Serializable test, which is why the error text also
    // mentions enums.
    if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java)) {
      result.putParcelable("previewBid", this.previewBid as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
      result.putSerializable("previewBid", this.previewBid as Serializable)
    } else {
      // For a required object field, neither interface is a hard failure, so toBundle throws
      // instead of writing a bundle that fromBundle would then reject as missing.
      throw UnsupportedOperationException(PreviewBid::class.java.name +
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
    // The optional fields have no else branch. If UserAddress implemented neither interface, the
    // key would simply not be written, and fromBundle would read shippingAddress as null. A null
    // shippingAddress is written as a present key holding null.
    if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
      result.putParcelable("shippingAddress", this.shippingAddress as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
      result.putSerializable("shippingAddress", this.shippingAddress as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
      result.putParcelable("shippingMemo", this.shippingMemo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
      result.putSerializable("shippingMemo", this.shippingMemo as Serializable?)
    }
    // The Int fields are written even when they hold the -1 default, so the key is always present
    // and fromBundle takes the stored value rather than its own default.
    result.putInt("bidId", this.bidId)
    result.putInt("inventoryId", this.inventoryId)
    // A null deliveryMethod still creates the key; getString on the read side returns null for it,
    // giving back the same null.
    result.putString("deliveryMethod", this.deliveryMethod)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same Parcelable-before-Serializable order, so
   * fromSavedStateHandle can undo it.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Starts empty; set both adds new keys and replaces existing ones.
    val result = SavedStateHandle()
    result.set("requestKey", this.requestKey)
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
    if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
      // As in toBundle, a null address is set as a present key with a null value, which
      // fromSavedStateHandle turns back into null without error.
      result.set("shippingAddress", this.shippingAddress as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
      result.set("shippingAddress", this.shippingAddress as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
      result.set("shippingMemo", this.shippingMemo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
      result.set("shippingMemo", this.shippingMemo as Serializable?)
    }
    result.set("bidId", this.bidId)
    result.set("inventoryId", this.inventoryId)
    // Setting null keeps the key, so contains is true on the read side and get returns null, which
    // deliveryMethod allows.
    result.set("deliveryMethod", this.deliveryMethod)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BuyProductReviewFragmentArgs {
      // Pointing the bundle at this class's loader lets the app's own Parcelable classes be
      // resolved when values such as previewBid are unparceled by bundle.get below.
      bundle.classLoader = BuyProductReviewFragmentArgs::class.java.classLoader
      val __requestKey : String
      // Presence and nullness are checked apart. A missing key fails with the missing-argument
      // message, while a key present but holding null fails through the elvis throw with the
      // non-null message.
      if (bundle.containsKey("requestKey")) {
        __requestKey = bundle.getString("requestKey")
            ?: throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
      }
      val __productId : Int
      if (bundle.containsKey("productId")) {
        // Example: a bundle holding productId = 42 and no baseProductId key yields productId 42
        // and baseProductId -1. getInt is only reached when the key exists.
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
      val __option : String
      if (bundle.containsKey("option")) {
        __option = bundle.getString("option")
            ?: throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
      }
      val __prevScreenName : String
      if (bundle.containsKey("prevScreenName")) {
        __prevScreenName = bundle.getString("prevScreenName")
            ?: throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
      }
      val __previewBid : PreviewBid?
      if (bundle.containsKey("previewBid")) {
        // The reader accepts either interface and uses the untyped get with a cast. This works
        // whichever of the two branches toBundle took when writing the value.
        if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java) ||
                    Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
          // If the key holds a value of another type, this cast throws ClassCastException rather
          // than IllegalArgumentException.
          __previewBid = bundle.get("previewBid") as PreviewBid?
        } else {
          throw UnsupportedOperationException(PreviewBid::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previewBid\" is missing and does not have an android:defaultValue")
      }
      // Placed after the presence branch to catch a key that exists but holds null, which the cast
      // to PreviewBid? lets through.
      if (__previewBid == null) {
        throw IllegalArgumentException("Argument \"previewBid\" is marked as non-null but was passed a null value.")
      }
      val __transactionType : TransactionType?
      if (bundle.containsKey("transactionType")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
          __transactionType = bundle.get("transactionType") as TransactionType?
        } else {
          throw UnsupportedOperationException(TransactionType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
      }
      // Same null guard as for previewBid; after it, __transactionType is smart-cast to non-null
      // for the constructor call.
      if (__transactionType == null) {
        throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.")
      }
      val __dateLimit : DateLimit?
      if (bundle.containsKey("dateLimit")) {
        if (Parcelable::class.java.isAssignableFrom(DateLimit::class.java) ||
                    Serializable::class.java.isAssignableFrom(DateLimit::class.java)) {
          __dateLimit = bundle.get("dateLimit") as DateLimit?
        } else {
          throw UnsupportedOperationException(DateLimit::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dateLimit\" is missing and does not have an android:defaultValue")
      }
      // After this guard, all three required object fields are non-null, matching the non-nullable
      // constructor parameters.
      if (__dateLimit == null) {
        throw IllegalArgumentException("Argument \"dateLimit\" is marked as non-null but was passed a null value.")
      }
      val __shippingAddress : UserAddress?
      if (bundle.containsKey("shippingAddress")) {
        // Optional object field: a missing key and a key holding null both end as null, and
        // neither raises an error.
        if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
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
          __shippingMemo = bundle.get("shippingMemo") as UserShippingMemo?
        } else {
          throw UnsupportedOperationException(UserShippingMemo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shippingMemo = null
      }
      val __bidId : Int
      if (bundle.containsKey("bidId")) {
        // Like productId, a missing bidId becomes -1, the constructor default.
        __bidId = bundle.getInt("bidId")
      } else {
        __bidId = -1
      }
      val __inventoryId : Int
      if (bundle.containsKey("inventoryId")) {
        __inventoryId = bundle.getInt("inventoryId")
      } else {
        __inventoryId = -1
      }
      val __deliveryMethod : String?
      if (bundle.containsKey("deliveryMethod")) {
        // No null check here, since deliveryMethod is nullable; a stored null and a missing key
        // read the same.
        __deliveryMethod = bundle.getString("deliveryMethod")
      } else {
        __deliveryMethod = null
      }
      // Named arguments make this call independent of the constructor's parameter order, which
      // differs from the order fields are read here.
      return BuyProductReviewFragmentArgs(requestKey = __requestKey, productId =
              __productId, baseProductId = __baseProductId, option = __option,
              prevScreenName = __prevScreenName, previewBid = __previewBid,
              transactionType = __transactionType, dateLimit = __dateLimit,
              shippingAddress = __shippingAddress, shippingMemo = __shippingMemo,
              bidId = __bidId, inventoryId = __inventoryId, deliveryMethod =
              __deliveryMethod)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BuyProductReviewFragmentArgs {
      val __requestKey : String?
      if (savedStateHandle.contains("requestKey")) {
        // A present key with a null value passes contains, so the separate null check below is
        // needed to give the non-null error.
        __requestKey = savedStateHandle.get<String?>("requestKey")
        if (__requestKey == null) {
          throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
      }
      val __productId : Int?
      if (savedStateHandle.contains("productId")) {
        // Example: productId set to 7 reads back as 7; productId present but null throws;
        // productId absent gives -1.
        __productId = savedStateHandle.get<Int?>("productId")
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
        }
      } else {
        __productId = -1
      }
      val __baseProductId : Int?
      if (savedStateHandle.contains("baseProductId")) {
        __baseProductId = savedStateHandle.get<Int?>("baseProductId")
        if (__baseProductId == null) {
          throw IllegalArgumentException("Argument \"baseProductId\" of type integer does not support null values")
        }
      } else {
        __baseProductId = -1
      }
      val __option : String?
      if (savedStateHandle.contains("option")) {
        __option = savedStateHandle.get<String?>("option")
        if (__option == null) {
          throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
      }
      val __prevScreenName : String?
      if (savedStateHandle.contains("prevScreenName")) {
        __prevScreenName = savedStateHandle.get<String?>("prevScreenName")
        if (__prevScreenName == null) {
          throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
      }
      val __previewBid : PreviewBid?
      if (savedStateHandle.contains("previewBid")) {
        // Same interface gate as in fromBundle; SavedStateHandle.get is generic, so no explicit
        // cast appears here.
        if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java) ||
                    Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
          __previewBid = savedStateHandle.get<PreviewBid?>("previewBid")
        } else {
          throw UnsupportedOperationException(PreviewBid::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previewBid\" is missing and does not have an android:defaultValue")
      }
      // The null guard covers a previewBid key that exists but was set to null, for example by a
      // caller using set directly.
      if (__previewBid == null) {
        throw IllegalArgumentException("Argument \"previewBid\" is marked as non-null but was passed a null value")
      }
      val __transactionType : TransactionType?
      if (savedStateHandle.contains("transactionType")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
          __transactionType = savedStateHandle.get<TransactionType?>("transactionType")
        } else {
          throw UnsupportedOperationException(TransactionType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
      }
      // A null transactionType here means the key was set to null, since an absent key has already
      // thrown above.
      if (__transactionType == null) {
        throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value")
      }
      val __dateLimit : DateLimit?
      if (savedStateHandle.contains("dateLimit")) {
        if (Parcelable::class.java.isAssignableFrom(DateLimit::class.java) ||
                    Serializable::class.java.isAssignableFrom(DateLimit::class.java)) {
          __dateLimit = savedStateHandle.get<DateLimit?>("dateLimit")
        } else {
          throw UnsupportedOperationException(DateLimit::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dateLimit\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, the required object fields are all checked before construction, so the
      // returned object never holds null for them.
      if (__dateLimit == null) {
        throw IllegalArgumentException("Argument \"dateLimit\" is marked as non-null but was passed a null value")
      }
      val __shippingAddress : UserAddress?
      if (savedStateHandle.contains("shippingAddress")) {
        // The optional address follows the fromBundle rules: absent or null both yield null with
        // no error.
        if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
          __shippingAddress = savedStateHandle.get<UserAddress?>("shippingAddress")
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
          __shippingMemo = savedStateHandle.get<UserShippingMemo?>("shippingMemo")
        } else {
          throw UnsupportedOperationException(UserShippingMemo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shippingMemo = null
      }
      val __bidId : Int?
      if (savedStateHandle.contains("bidId")) {
        // A missing bidId defaults to -1, but a present null throws, because the property is a
        // non-nullable Int.
        __bidId = savedStateHandle.get<Int?>("bidId")
        if (__bidId == null) {
          throw IllegalArgumentException("Argument \"bidId\" of type integer does not support null values")
        }
      } else {
        __bidId = -1
      }
      val __inventoryId : Int?
      if (savedStateHandle.contains("inventoryId")) {
        __inventoryId = savedStateHandle.get<Int?>("inventoryId")
        // inventoryId follows the same rule as bidId: an absent key gives -1, while a key holding
        // null throws.
        if (__inventoryId == null) {
          throw IllegalArgumentException("Argument \"inventoryId\" of type integer does not support null values")
        }
      } else {
        __inventoryId = -1
      }
      val __deliveryMethod : String?
      if (savedStateHandle.contains("deliveryMethod")) {
        // deliveryMethod is the only primitive-like field allowed to be null, so its value is
        // taken as stored.
        __deliveryMethod = savedStateHandle.get<String?>("deliveryMethod")
      } else {
        __deliveryMethod = null
      }
      // Reaching this point means every required key was present and non-null, and every optional
      // one was read or defaulted.
      return BuyProductReviewFragmentArgs(requestKey = __requestKey, productId =
              __productId, baseProductId = __baseProductId, option = __option,
              prevScreenName = __prevScreenName, previewBid = __previewBid,
              transactionType = __transactionType, dateLimit = __dateLimit,
              shippingAddress = __shippingAddress, shippingMemo = __shippingMemo,
              bidId = __bidId, inventoryId = __inventoryId, deliveryMethod =
              __deliveryMethod)
    }
  }
}
