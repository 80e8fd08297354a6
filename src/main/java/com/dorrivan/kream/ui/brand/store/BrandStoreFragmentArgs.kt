/*
 * Holds the brand store screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Both directions use the same keys: "brandName", "tab_key" and "initialUri". If
 * a key changes in one method but not the others, the value is lost on a round trip. Only
 * brandName is required, and reading it when it is missing or null throws
 * IllegalArgumentException.
 */
package com.dorrivan.kream.ui.brand.store

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BrandStoreFragmentArgs(val brandName: String,val tabKey: String?=null,val initialUri: Uri?=null) : NavArgs {

    companion object ArgsFactory{
        @JvmStatic fun fromBundle(bundle: Bundle):BrandStoreFragmentArgs{
            // The bundle gets this class's loader before it is read, so a parcelled Uri under
            // "initialUri" can be unmarshalled.
            bundle.classLoader = BrandStoreFragmentArgs::class.java.classLoader
            // The key must be present, and the next step also rejects a present key whose value is
            // null.
            return if (!bundle.containsKey("brandName")) {
                throw java.lang.IllegalArgumentException("Required argument \"brandName\" is missing and does not have an android:defaultValue")
            } else {
                // For tab_key, a present key holding null gives the same result as an absent key.
                // For initialUri, the stored value is cast with `as Uri?`, so a value of another
                // type throws ClassCastException.
                BrandStoreFragmentArgs(
                    brandName = bundle.getString("brandName") ?: throw java.lang.IllegalArgumentException("Argument \"brandName\" is marked as non-null but was passed a null value."),
                    tabKey = if(bundle.containsKey("tab_key")) bundle.getString("tab_key") else null,
                    initialUri = if(bundle.containsKey("initialUri")) if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) bundle["initialUri"] as Uri? else throw java.lang.UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.") else null
                )
            }
        }

        /**
         * Follows the same rules as fromBundle but reads from a SavedStateHandle and sets no class
         * loader.
         */
        @JvmStatic fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):BrandStoreFragmentArgs{
            return when {
                !savedStateHandle.contains("brandName") -> throw IllegalArgumentException("Required argument \"brandName\" is missing and does not have an android:defaultValue")
                else -> BrandStoreFragmentArgs(
                    brandName = savedStateHandle.get<String>("brandName") ?: throw IllegalArgumentException("Argument \"brandName\" is marked as non-null but was passed a null value"),
                    tabKey = if(savedStateHandle.contains("tab_key")) savedStateHandle.get<String>("tab_key") else null,
                    initialUri = if(savedStateHandle.contains("initialUri")) if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) savedStateHandle["initialUri"] as Uri? else throw java.lang.UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.") else null
                )
            }
        }
    }

    /**
     * Every key is written even when its value is null, so reading the bundle back finds the key
     * and gets null, which matches the defaults.
     */
    fun toBundle(): Bundle=Bundle().also {
        it.putString("brandName",brandName)
        it.putString("tab_key",tabKey)
        // Uri implements Parcelable, so the value is stored with putParcelable, null included.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java))
            it.putParcelable("initialUri",initialUri)
        else if (Serializable::class.java.isAssignableFrom(Uri::class.java))
            it.putSerializable("initialUri",initialUri as Serializable?)
    }

    /**
     * Writes the same three keys that fromSavedStateHandle reads.
     */
    fun toSavedStateHandle(): SavedStateHandle=SavedStateHandle().also {
        it["brandName"]=brandName
        it["tab_key"]=tabKey
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java))
            it["initialUri"]=initialUri
        else if (Serializable::class.java.isAssignableFrom(Uri::class.java))
            it["initialUri"]=initialUri as Serializable?
    }

}
