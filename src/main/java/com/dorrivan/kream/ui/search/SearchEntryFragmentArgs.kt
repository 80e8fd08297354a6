/*
 * Carries the search entry screen's navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the same five keys. toBundle and toSavedStateHandle write every field,
 * and fromBundle and fromSavedStateHandle read them back, so a write followed by the matching read
 * gives equal args. Both read paths apply one set of rules. searchTabKey and parentTabKey must be
 * present and non-null. previousSearchQuery must be present but may be null. searchKeyword and
 * isFirstEntry fall back to "" and false when their keys are absent.
 */
package com.dorrivan.kream.ui.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Parameter order matters here. Both readers pass their values by position as searchTabKey,
 * parentTabKey, previousSearchQuery, searchKeyword, isFirstEntry, which is not the order the keys
 * are written in. Reordering the string parameters would silently swap their values.
 */
data class SearchEntryFragmentArgs(
    val searchTabKey: String,
    val parentTabKey: String,
    val previousSearchQuery: String?,
    val searchKeyword: String? = "",
    val isFirstEntry: Boolean = false
) : NavArgs {
    /**
     * The form SearchActivity builds the entry's arguments in: its initial query is the query the
     * entry starts from (the previous search's); an initial offset has no place here.
     */
    constructor(searchTabKey: String, parentTabKey: String, initialQuery: String, initialOffset: String) :
        this(searchTabKey, parentTabKey, initialQuery)

    /**
     * Writes all five keys, nulls included. A key that holds null still counts as present, so a
     * null searchKeyword comes back from fromBundle as null rather than falling back to "".
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("searchKeyword", this.searchKeyword)
        __outBundle.putString("searchTabKey", this.searchTabKey)
        __outBundle.putString("parentTabKey", this.parentTabKey)
        __outBundle.putBoolean("isFirstEntry", this.isFirstEntry)
        __outBundle.putString("previousSearchQuery", this.previousSearchQuery)
        return __outBundle
    }

    /**
     * Uses the same keys and values as toBundle, so each form can be read back by its matching
     * from-method.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("searchKeyword", this.searchKeyword)
        __outSavedStateHandle.set("searchTabKey", this.searchTabKey)
        __outSavedStateHandle.set("parentTabKey", this.parentTabKey)
        __outSavedStateHandle.set("isFirstEntry", this.isFirstEntry)
        __outSavedStateHandle.set("previousSearchQuery", this.previousSearchQuery)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchEntryFragmentArgs {
            // Set before any read, so the bundle unparcels its values with this class's class
            // loader.
            bundle.classLoader = SearchEntryFragmentArgs::class.java.classLoader
            // An absent key gets the same default as the constructor parameter. A present key that
            // maps to null yields null.
            val __searchKeyword : String?
            if (bundle.containsKey("searchKeyword")) {
                __searchKeyword = bundle.getString("searchKeyword")
            } else {
                __searchKeyword = ""
            }
            val __searchTabKey : String?
            if (bundle.containsKey("searchTabKey")) {
                __searchTabKey = bundle.getString("searchTabKey")
                // containsKey alone is not enough: a key that is explicitly mapped to null is
                // rejected here as well.
                if (__searchTabKey == null) {
                    throw IllegalArgumentException("Argument \"searchTabKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchTabKey\" is missing and does not have an android:defaultValue")
            }
            val __parentTabKey : String?
            if (bundle.containsKey("parentTabKey")) {
                __parentTabKey = bundle.getString("parentTabKey")
                if (__parentTabKey == null) {
                    throw IllegalArgumentException("Argument \"parentTabKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"parentTabKey\" is missing and does not have an android:defaultValue")
            }
            val __isFirstEntry : Boolean
            if (bundle.containsKey("isFirstEntry")) {
                __isFirstEntry = bundle.getBoolean("isFirstEntry")
            } else {
                __isFirstEntry = false
            }
            // Required but nullable: the key must exist even though its value may be null. Any
            // writer must put it even when there is no previous query, or reading fails.
            val __previousSearchQuery : String?
            if (bundle.containsKey("previousSearchQuery")) {
                __previousSearchQuery = bundle.getString("previousSearchQuery")
            } else {
                throw IllegalArgumentException("Required argument \"previousSearchQuery\" is missing and does not have an android:defaultValue")
            }
            return SearchEntryFragmentArgs(__searchTabKey, __parentTabKey, __previousSearchQuery, __searchKeyword, __isFirstEntry)
        }

        /**
         * Applies the same presence and null rules as fromBundle, key by key, to a
         * SavedStateHandle. No class loader step is needed.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchEntryFragmentArgs {
            val __searchKeyword : String?
            if (savedStateHandle.contains("searchKeyword")) {
                __searchKeyword = savedStateHandle["searchKeyword"]
            } else {
                __searchKeyword = ""
            }
            val __searchTabKey : String?
            if (savedStateHandle.contains("searchTabKey")) {
                __searchTabKey = savedStateHandle["searchTabKey"]
                if (__searchTabKey == null) {
                    throw IllegalArgumentException("Argument \"searchTabKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchTabKey\" is missing and does not have an android:defaultValue")
            }
            val __parentTabKey : String?
            if (savedStateHandle.contains("parentTabKey")) {
                __parentTabKey = savedStateHandle["parentTabKey"]
                if (__parentTabKey == null) {
                    throw IllegalArgumentException("Argument \"parentTabKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"parentTabKey\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable here, unlike the bundle path, so a stored null can be detected and
            // rejected instead of being treated as a Boolean.
            val __isFirstEntry : Boolean?
            if (savedStateHandle.contains("isFirstEntry")) {
                __isFirstEntry = savedStateHandle["isFirstEntry"]
                if (__isFirstEntry == null) {
                    throw IllegalArgumentException("Argument \"isFirstEntry\" of type boolean does not support null values")
                }
            } else {
                __isFirstEntry = false
            }
            val __previousSearchQuery : String?
            if (savedStateHandle.contains("previousSearchQuery")) {
                __previousSearchQuery = savedStateHandle["previousSearchQuery"]
            } else {
                throw IllegalArgumentException("Required argument \"previousSearchQuery\" is missing and does not have an android:defaultValue")
            }
            return SearchEntryFragmentArgs(__searchTabKey, __parentTabKey, __previousSearchQuery, __searchKeyword, __isFirstEntry)
        }
    }
}
