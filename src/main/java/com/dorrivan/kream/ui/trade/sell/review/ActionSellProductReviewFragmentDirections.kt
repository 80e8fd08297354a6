/*
 * Builds the navigation requests that leave the sell product review screen. Each nested class
 * pairs a fixed action id from R.id with the arguments that action takes, packed into a Bundle
 * under string keys. Callers go through the companion object's factory functions, which only
 * construct these classes or, for actions with no arguments, an ActionOnlyNavDirections. The
 * Bundle is rebuilt from the class's properties each time arguments is read, so no state is shared
 * between reads. Model types are stored as Parcelable or Serializable, depending on which
 * interface their class implements.
 */
package com.dorrivan.kream.ui.trade.sell.review

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.market.KeepOnDeferredModalInfo
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point; the class itself
 * holds nothing.
 */
class ActionSellProductReviewFragmentDirections private constructor() {
  /**
   * Called with no arguments, this yields a bundle with selectMode = true and currentAddress =
   * null, provided UserAddress is Parcelable or Serializable.
   */
  data class ActionSellProductReviewFragmentToNavGraphSettingAddress(
    public val selectMode: Boolean = true,
    public val currentAddress: UserAddress? = null
  ) : NavDirections {
    /**
     * This is declared in the body rather than the constructor, so it takes no part in the data
     * class's equals, hashCode or copy.
     */
    override val actionId: Int =
        R.id.actionSellProductReviewFragmentToNavGraphSettingAddress

    /**
     * A fresh Bundle is built on every read, so changes a caller makes to a returned bundle are
     * not kept here.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("selectMode", this.selectMode)
        // The choice rests on the declared class UserAddress, not on the runtime value, so a null
        // address is still stored under the key. If the class is neither Parcelable nor
        // Serializable, the key is left out and no error is raised.
        if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
          result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
          result.putSerializable("currentAddress", this.currentAddress as Serializable?)
        }
        return result
      }
  }

  data class ActionSellProductReviewFragmentToNavGraphSettingPayment(
    public val selectMode: Boolean = true
  ) : NavDirections {
    override val actionId: Int =
        R.id.actionSellProductReviewFragmentToNavGraphSettingPayment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("selectMode", this.selectMode)
        return result
      }
  }

  data class ActionSellProductReviewFragmentToKeepOnDeferred(
    public val keepOnDeferredModalInfo: KeepOnDeferredModalInfo
  ) : NavDirections {
    override val actionId: Int =
        R.id.actionSellProductReviewFragmentToKeepOnDeferred

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the nullable arguments, a required argument whose class fits neither interface
        // makes reading arguments throw. The failure therefore shows when navigation reads the
        // bundle, not when this object is built.
        if (Parcelable::class.java.isAssignableFrom(KeepOnDeferredModalInfo::class.java)) {
          result.putParcelable("keepOnDeferredModalInfo",
              this.keepOnDeferredModalInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KeepOnDeferredModalInfo::class.java)) {
          result.putSerializable("keepOnDeferredModalInfo",
              this.keepOnDeferredModalInfo as Serializable)
        } else {
          throw UnsupportedOperationException(KeepOnDeferredModalInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * When UserShippingMemo is Parcelable or Serializable, a null memo is stored as a null value
   * under "shippingMemo".
   */
  data class ActionSellProductReviewFragmentToNavGraphSettingShippingMemo(
    public val shippingMemo: UserShippingMemo? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.actionSellProductReviewFragmentToNavGraphSettingShippingMemo

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
          result.putParcelable("shippingMemo", this.shippingMemo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
          result.putSerializable("shippingMemo", this.shippingMemo as Serializable?)
        }
        return result
      }
  }

  /**
   * The AskDetail is a required non-null argument; two instances holding equal asks compare equal.
   */
  data class ActionSellProductReviewFragmentToSellProductCompleteFragment(
    public val ask: AskDetail
  ) : NavDirections {
    override val actionId: Int =
        R.id.actionSellProductReviewFragmentToSellProductCompleteFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AskDetail::class.java)) {
          result.putParcelable("ask", this.ask as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AskDetail::class.java)) {
          result.putSerializable("ask", this.ask as Serializable)
        } else {
          throw UnsupportedOperationException(AskDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This has the same bundle layout and key as the class above, and only actionId differs. Which
   * destination is reached therefore depends solely on which factory is called.
   */
  data class ActionSellProductReviewFragmentToSellProductCompleteFragment2(
    public val ask: AskDetail
  ) : NavDirections {
    override val actionId: Int =
        R.id.actionSellProductReviewFragmentToSellProductCompleteFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AskDetail::class.java)) {
          result.putParcelable("ask", this.ask as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AskDetail::class.java)) {
          result.putSerializable("ask", this.ask as Serializable)
        } else {
          throw UnsupportedOperationException(AskDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, so callers cannot reach the concrete
   * classes' properties without a cast.
   */
  public companion object {
    public fun actionToNavGraphSettingAddress(selectMode: Boolean = true,
        currentAddress: UserAddress? = null): NavDirections =
        ActionSellProductReviewFragmentToNavGraphSettingAddress(selectMode, currentAddress)

    /**
     * This action takes no arguments, so a plain ActionOnlyNavDirections is enough and its
     * arguments bundle is empty.
     */
    public fun actionToDefaultSetting(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSellProductReviewFragmentToDefaultSetting)

    public fun actionToNavGraphSettingPayment(selectMode: Boolean = true): NavDirections =
        ActionSellProductReviewFragmentToNavGraphSettingPayment(selectMode)

    public fun actionToKeepOnDeferred(keepOnDeferredModalInfo: KeepOnDeferredModalInfo):
        NavDirections = ActionSellProductReviewFragmentToKeepOnDeferred(keepOnDeferredModalInfo)

    public fun actionToNavGraphSettingShippingMemo(shippingMemo: UserShippingMemo? = null):
        NavDirections = ActionSellProductReviewFragmentToNavGraphSettingShippingMemo(shippingMemo)

    public fun actionToDefaultCompletion(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSellProductReviewFragmentToDefaultCompletion)

    public fun actionToSellProductCompleteFragment(ask: AskDetail): NavDirections =
        ActionSellProductReviewFragmentToSellProductCompleteFragment(ask)

    public fun actionToSellProductCompleteFragment2(ask: AskDetail): NavDirections =
        ActionSellProductReviewFragmentToSellProductCompleteFragment2(ask)
  }
}
