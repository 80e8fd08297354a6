/*
 * Holds the four navigation arguments for the buying list screen and converts them to and from a
 * Bundle or a SavedStateHandle. Each write method stores every field under its property name. Each
 * read method restores the fields and uses the constructor defaults (Tab.Request, -1, -1, null)
 * for any key that is absent. The tab is written and read only when Tab is Parcelable or
 * Serializable, which is checked at run time.
 */
package com.dorrivan.kream.ui.transaction.buy

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.ui.transaction.Tab
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class BuyingListFragmentArgs(
  val tab: Tab = Tab.Request,
  val bidId: Int = -1,
  val bidIdWithList: Int = -1,
  val action: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on Tab's class, not on the value, so the same branch runs on every call. When
    // Tab is both Parcelable and Serializable, Parcelable is used.
    if (Parcelable::class.java.isAssignableFrom(Tab::class.java)) {
      result.putParcelable("tab", this.tab as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Tab::class.java)) {
      result.putSerializable("tab", this.tab as Serializable)
    }
    result.putInt("bidId", this.bidId)
    result.putInt("bidIdWithList", this.bidIdWithList)
    result.putString("action", this.action)
    return result
  }

  fun toSavedState(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Tab::class.java)) {
      result.set("tab", this.tab as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Tab::class.java)) {
      result.set("tab", this.tab as Serializable)
    }
    result.set("bidId", this.bidId)
    result.set("bidIdWithList", this.bidIdWithList)
    result.set("action", this.action)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BuyingListFragmentArgs {
      // The class loader is set before any read so that a Parcelable or Serializable tab can be
      // resolved to its class.
      bundle.setClassLoader(BuyingListFragmentArgs::class.java.getClassLoader())
      var tab: Tab
      if (bundle.containsKey("tab")) {
        if (Parcelable::class.java.isAssignableFrom(Tab::class.java) ||
                Serializable::class.java.isAssignableFrom(Tab::class.java)) {
          // A "tab" key holding null throws. Only a missing key falls back to Tab.Request.
          tab = bundle.get("tab") as Tab?
              ?: throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(Tab::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        tab = Tab.Request
      }
      // The key is checked first, so a missing id becomes -1 rather than the 0 that getInt returns
      // for absent keys.
      val bidId: Int = if (bundle.containsKey("bidId")) {
        bundle.getInt("bidId")
      } else {
        -1
      }
      val bidIdWithList: Int = if (bundle.containsKey("bidIdWithList")) {
        bundle.getInt("bidIdWithList")
      } else {
        -1
      }
      // A present key holding null gives the same null result as a missing key.
      val action: String? = if (bundle.containsKey("action")) {
        bundle.getString("action")
      } else {
        null
      }
      return BuyingListFragmentArgs(tab, bidId, bidIdWithList, action)
    }

    @JvmStatic
    fun fromSavedState(handle: SavedStateHandle): BuyingListFragmentArgs {
      // This follows the same fallback rules as fromBundle, but no class loader step is needed
      // before reading.
      var tab: Tab
      if (handle.contains("tab")) {
        if (Parcelable::class.java.isAssignableFrom(Tab::class.java) ||
                Serializable::class.java.isAssignableFrom(Tab::class.java)) {
          tab = handle.get<Tab?>("tab") as Tab?
              ?: throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(Tab::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        tab = Tab.Request
      }
      val bidId: Int = if (handle.contains("bidId")) {
        // Unlike fromBundle, a stored null id throws here. For example, "bidId" set to null fails,
        // while a handle without that key yields -1.
        handle.get<Int?>("bidId") as Int? ?:
            throw IllegalArgumentException("Argument \"bidId\" of type integer does not support null values")
      } else {
        -1
      }
      val bidIdWithList: Int = if (handle.contains("bidIdWithList")) {
        handle.get<Int?>("bidIdWithList") as Int? ?:
            throw IllegalArgumentException("Argument \"bidIdWithList\" of type integer does not support null values")
      } else {
        -1
      }
      val action: String? = if (handle.contains("action")) {
        handle.get<String?>("action") as String?
      } else {
        null
      }
      return BuyingListFragmentArgs(tab, bidId, bidIdWithList, action)
    }
  }
}
