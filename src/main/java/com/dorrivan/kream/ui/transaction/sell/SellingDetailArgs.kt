/*
 * Converts the selling detail screen's two navigation arguments, an ask id and a tab, between a
 * Bundle or a SavedStateHandle and a typed value. The writers store both under the keys "askId"
 * and "tab", and the readers look up the same keys, so the keys on both sides must stay equal. A
 * missing key falls back to -1 or Tab.Request, while a key present with a null tab is rejected.
 */
package com.dorrivan.kream.ui.transaction.sell

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.ui.transaction.Tab

/**
 * Both readers repeat these defaults, -1 and Tab.Request, for absent keys, so any change here has
 * to be made there too.
 */
data class SellingDetailArgs(val askId: Int = -1, val tab: Tab = Tab.Request) : NavArgs
{
    fun toBundle(): Bundle
    {
        val result = Bundle()
        result.putInt("askId", askId)
        // Tab is stored as Parcelable when its class allows it, else as Serializable; if it is
        // neither, no "tab" entry is written and a reader then returns Tab.Request.
        when (Parcelable::class.java.isAssignableFrom(Tab::class.java))
        {
            true -> result.putParcelable("tab", this.tab as Parcelable)
            else -> if (java.io.Serializable::class.java.isAssignableFrom(Tab::class.java)) result.putSerializable("tab", this.tab as java.io.Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle
    {
        val result = SavedStateHandle()
        result["askId"] = askId
        when (Parcelable::class.java.isAssignableFrom(Tab::class.java))
        {
            true -> result.set("tab", this.tab as Parcelable)
            else -> if (java.io.Serializable::class.java.isAssignableFrom(Tab::class.java)) result.set("tab",
                                                                                                       this.tab as java.io.Serializable)
        }
        return result
    }

    override fun toString(): String
    {
        return "SellingDetailFragmentArgs(askId=$askId, tab=$tab)"
    }
    companion object
    {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellingDetailArgs
        {
            // Setting the class loader lets the Bundle unmarshal a Parcelable tab with this app's
            // classes before get is called below.
            bundle.classLoader = SellingDetailArgs::class.java.classLoader
            val __askId : Int
            when {
                bundle.containsKey("askId") -> {
                    __askId = bundle.getInt("askId")
                }
                else -> __askId = -1
            }
            val __tab : Tab?
            when {
                bundle.containsKey("tab") -> {
                    // The reader repeats the writer's type check, so a Tab that can be stored
                    // neither way fails here with a clear message instead of at the cast.
                    if (!Parcelable::class.java.isAssignableFrom(Tab::class.java) && !java.io.Serializable::class.java.isAssignableFrom(Tab::class.java)) {
                            throw UnsupportedOperationException(Tab::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    __tab = bundle.get("tab") as Tab?
                    if (__tab == null) {
                            throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.")
                    }
                }
                else -> __tab = Tab.Request
            }
            return SellingDetailArgs(__askId, tab = __tab)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SellingDetailArgs {
            val __askId : Int?
            when {
                savedStateHandle.contains("askId") -> {
                    // A SavedStateHandle can hold null under a present key, unlike Bundle.getInt,
                    // which always yields a primitive, so presence alone does not guarantee an Int
                    // here.
                    __askId = savedStateHandle["askId"]
                    if (__askId == null) {
                        throw IllegalArgumentException("Argument \"askId\" of type integer does not support null values")
                    }
                }
                else -> __askId = -1
            }
            val __tab : Tab?
            when {
                savedStateHandle.contains("tab") -> {
                    if (!Parcelable::class.java.isAssignableFrom(Tab::class.java) && !java.io.Serializable::class.java.isAssignableFrom(Tab::class.java)) {
                            throw UnsupportedOperationException(Tab::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    __tab = savedStateHandle["tab"]
                    if (__tab == null) {
                            throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value")
                    }
                }
                else -> __tab = Tab.Request
            }
            return SellingDetailArgs(__askId, tab = __tab)
        }
    }
}
