/*
 * Holds the arguments for the buy entry screen and converts them to and from a Bundle or a
 * SavedStateHandle. Three values are required: salesCategory, transactionType and prevScreenName.
 * The readers throw IllegalArgumentException when any of these is absent or null. The other six
 * values fall back to -1 for the integers or null for option and previewBid. Each reader and its
 * matching writer use the same string keys, so values written by toBundle or toSavedStateHandle
 * come back unchanged through fromBundle or fromSavedStateHandle. Custom types are checked at
 * runtime for Parcelable or Serializable before they are stored or cast.
 */
package com.dorrivan.kream.ui.trade.buy.entry

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.SalesCategory
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The integer ids use -1 to mean "not given". Being a data class, two instances are equal only
 * when all nine properties match.
 */
data class BuyProductEntryFragmentArgs(
    val salesCategory: SalesCategory,
    val transactionType: TransactionType,
    val prevScreenName: String,
    val bidId: Int = -1,
    val productId: Int = -1,
    val baseProductId: Int = -1,
    val option: String? = null,
    val inventoryId: Int = -1,
    val previewBid: PreviewBid? = null
): NavArgs {

    companion object {
        /**
         * Reads each key on its own, so the order of the reads does not matter. An optional key
         * that is missing keeps its default, and a required key that is missing throws.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuyProductEntryFragmentArgs {
            // Points the Bundle at this class's class loader before any get call. Parcelled or
            // serialized values of app types like SalesCategory and PreviewBid can then be
            // resolved when the Bundle is unpacked.
            bundle.classLoader = BuyProductEntryFragmentArgs::class.java.classLoader
            var _arg_bidId: Int = -1
            // Optional integer: with no "bidId" key the result is bidId = -1, while a stored 42
            // gives 42.
            if (bundle.containsKey("bidId")) {
                _arg_bidId = bundle.getInt("bidId")
            }
            var _arg_salesCategory: SalesCategory
            if (bundle.containsKey("salesCategory")) {
                // The check is made on the declared class, not on the stored value. A Java enum is
                // Serializable, so an enum type passes. A type that is neither fails here, before
                // anything is read.
                if (Parcelable::class.java.isAssignableFrom(SalesCategory::class.java) || Serializable::class.java.isAssignableFrom(SalesCategory::class.java)) {
                    // A key that is present but holds null hits the elvis and throws. A value of
                    // an unrelated type fails the cast instead.
                    _arg_salesCategory = bundle.get("salesCategory") as SalesCategory? ?:
                            throw IllegalArgumentException("Argument \"salesCategory\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(SalesCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A required key with no default: a Bundle missing "salesCategory" can never
                // produce an instance.
                throw IllegalArgumentException("Required argument \"salesCategory\" is missing and does not have an android:defaultValue")
            }
            var _arg_transactionType: TransactionType
            if (bundle.containsKey("transactionType")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java) || Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
                    // Same rule as salesCategory: the value must be present, non-null and of the
                    // declared type.
                    _arg_transactionType = bundle.get("transactionType") as TransactionType? ?:
                            throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
            }
            var _arg_productId: Int = -1
            if (bundle.containsKey("productId")) {
                _arg_productId = bundle.getInt("productId")
            }
            var _arg_baseProductId: Int = -1
            if (bundle.containsKey("baseProductId")) {
                _arg_baseProductId = bundle.getInt("baseProductId")
            }
            var _arg_option: String? = null
            if (bundle.containsKey("option")) {
                // A present "option" key holding null simply leaves option null, since the
                // property is nullable.
                _arg_option = bundle.getString("option")
            }
            var _arg_prevScreenName: String
            if (bundle.containsKey("prevScreenName")) {
                // Only null is rejected. An empty string is accepted as a valid prevScreenName.
                _arg_prevScreenName = bundle.getString("prevScreenName") ?:
                        throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
            }
            var _arg_inventoryId: Int = -1
            if (bundle.containsKey("inventoryId")) {
                _arg_inventoryId = bundle.getInt("inventoryId")
            }
            var _arg_previewBid: PreviewBid? = null
            if (bundle.containsKey("previewBid")) {
                if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java) || Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
                    // Unlike the required types, a present key holding null is accepted here and
                    // gives previewBid = null.
                    _arg_previewBid = bundle.get("previewBid") as PreviewBid?
                } else {
                    throw UnsupportedOperationException(PreviewBid::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // The constructor call is positional and follows the constructor's parameter order,
            // not the order of the reads above. When adding a field, keep both lists aligned.
            return BuyProductEntryFragmentArgs(_arg_salesCategory, _arg_transactionType, _arg_prevScreenName, _arg_bidId, _arg_productId, _arg_baseProductId, _arg_option, _arg_inventoryId, _arg_previewBid)
        }

        /**
         * Uses the same keys, defaults and required set as fromBundle. Integer values are read as
         * Int?, so a key that exists with a null value throws instead of being accepted.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BuyProductEntryFragmentArgs {
            var _arg_bidId: Int = -1
            if (savedStateHandle.contains("bidId")) {
                // Example: a handle with "bidId" set to 7 gives 7. With no "bidId" entry the
                // result is -1. An entry holding null throws.
                _arg_bidId = savedStateHandle.get<Int?>("bidId") ?:
                        throw IllegalArgumentException("Argument \"bidId\" of type integer does not support null values")
            }
            var _arg_salesCategory: SalesCategory
            if (savedStateHandle.contains("salesCategory")) {
                if (Parcelable::class.java.isAssignableFrom(SalesCategory::class.java) || Serializable::class.java.isAssignableFrom(SalesCategory::class.java)) {
                    // A null entry under a required key throws, the same as a missing key does
                    // below.
                    _arg_salesCategory = savedStateHandle.get<SalesCategory?>("salesCategory") ?:
                            throw IllegalArgumentException("Argument \"salesCategory\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(SalesCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"salesCategory\" is missing and does not have an android:defaultValue")
            }
            var _arg_transactionType: TransactionType
            if (savedStateHandle.contains("transactionType")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java) || Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
                    _arg_transactionType = savedStateHandle.get<TransactionType?>("transactionType") ?:
                            throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(TransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
            }
            var _arg_productId: Int = -1
            if (savedStateHandle.contains("productId")) {
                _arg_productId = savedStateHandle.get<Int?>("productId") ?:
                        throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
            }
            var _arg_baseProductId: Int = -1
            if (savedStateHandle.contains("baseProductId")) {
                _arg_baseProductId = savedStateHandle.get<Int?>("baseProductId") ?:
                        throw IllegalArgumentException("Argument \"baseProductId\" of type integer does not support null values")
            }
            var _arg_option: String? = null
            if (savedStateHandle.contains("option")) {
                // option is nullable, so both a missing entry and a null entry give null.
                _arg_option = savedStateHandle.get<String?>("option")
            }
            var _arg_prevScreenName: String
            if (savedStateHandle.contains("prevScreenName")) {
                // As in fromBundle, null is rejected but any string, including an empty one, is
                // kept.
                _arg_prevScreenName = savedStateHandle.get<String?>("prevScreenName") ?:
                        throw IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue")
            }
            var _arg_inventoryId: Int = -1
            if (savedStateHandle.contains("inventoryId")) {
                _arg_inventoryId = savedStateHandle.get<Int?>("inventoryId") ?:
                        throw IllegalArgumentException("Argument \"inventoryId\" of type integer does not support null values")
            }
            var _arg_previewBid: PreviewBid? = null
            if (savedStateHandle.contains("previewBid")) {
                if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java) || Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
                    // A present null entry is allowed and gives previewBid = null.
                    _arg_previewBid = savedStateHandle.get<PreviewBid?>("previewBid")
                } else {
                    throw UnsupportedOperationException(PreviewBid::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return BuyProductEntryFragmentArgs(_arg_salesCategory, _arg_transactionType, _arg_prevScreenName, _arg_bidId, _arg_productId, _arg_baseProductId, _arg_option, _arg_inventoryId, _arg_previewBid)
        }
    }

    /**
     * Writes every property, including -1 ids and a null option, so every key is present in the
     * result. Reading it back therefore takes the stored values rather than defaults, which are
     * the same numbers anyway.
     */
    fun toBundle(): Bundle {
        val _bundle: Bundle = Bundle()
        _bundle.putInt("bidId", this.bidId)
        // Parcelable is tested first, so a type implementing both interfaces is stored through
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SalesCategory::class.java)) {
            _bundle.putParcelable("salesCategory", this.salesCategory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SalesCategory::class.java)) {
            _bundle.putSerializable("salesCategory", this.salesCategory as Serializable)
        } else {
            throw UnsupportedOperationException(SalesCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
            _bundle.putParcelable("transactionType", this.transactionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
            _bundle.putSerializable("transactionType", this.transactionType as Serializable)
        } else {
            throw UnsupportedOperationException(TransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        _bundle.putInt("productId", this.productId)
        _bundle.putInt("baseProductId", this.baseProductId)
        // putString with a null option still creates the key with a null value, which fromBundle
        // reads back as null.
        _bundle.putString("option", this.option)
        _bundle.putString("prevScreenName", this.prevScreenName)
        _bundle.putInt("inventoryId", this.inventoryId)
        if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java)) {
            // The nullable cast lets a null previewBid be stored under its key.
            _bundle.putParcelable("previewBid", this.previewBid as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
            _bundle.putSerializable("previewBid", this.previewBid as Serializable?)
        }
        return _bundle
    }

    /**
     * Builds a fresh handle with the same keys as toBundle. The values are placed in the shapes
     * that fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val _savedStateHandle: SavedStateHandle = SavedStateHandle()
        // Stored as a boxed Int, which fromSavedStateHandle reads with get<Int?>. A -1 default
        // therefore round-trips as -1.
        _savedStateHandle.set("bidId", this.bidId)
        if (Parcelable::class.java.isAssignableFrom(SalesCategory::class.java)) {
            _savedStateHandle.set("salesCategory", this.salesCategory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SalesCategory::class.java)) {
            _savedStateHandle.set("salesCategory", this.salesCategory as Serializable)
        } else {
            throw UnsupportedOperationException(SalesCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
            _savedStateHandle.set("transactionType", this.transactionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
            _savedStateHandle.set("transactionType", this.transactionType as Serializable)
        } else {
            throw UnsupportedOperationException(TransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        _savedStateHandle.set("productId", this.productId)
        _savedStateHandle.set("baseProductId", this.baseProductId)
        // A null option is set as an entry, which fromSavedStateHandle accepts and returns as
        // null.
        _savedStateHandle.set("option", this.option)
        _savedStateHandle.set("prevScreenName", this.prevScreenName)
        _savedStateHandle.set("inventoryId", this.inventoryId)
        if (Parcelable::class.java.isAssignableFrom(PreviewBid::class.java)) {
            // A null previewBid is set as an entry, and fromSavedStateHandle returns it as null.
            _savedStateHandle.set("previewBid", this.previewBid as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
            _savedStateHandle.set("previewBid", this.previewBid as Serializable?)
        }
        return _savedStateHandle
    }
}
