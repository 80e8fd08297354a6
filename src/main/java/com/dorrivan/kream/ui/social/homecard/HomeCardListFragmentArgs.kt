/*
 * Carries the home card list screen's arguments and converts them between a Bundle, a
 * SavedStateHandle and a typed object. The two writers store the same three keys that the two
 * factory methods read back, so the key strings must match on both sides. Only path is required.
 * When their keys are absent, selectedPosition falls back to -1 and appBarTitle falls back to
 * null, the same defaults as the constructor.
 */
package com.dorrivan.kream.ui.social.homecard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeCardListFragmentArgs(
    val path: String,
    val selectedPosition: Int = -1,
    val appBarTitle: String? = null,
) : NavArgs {
    /**
     * All three keys are always written, including a null appBarTitle, so fromBundle finds the key
     * and reads null instead of applying its default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("path", this.path)
        result.putInt("selectedPosition", this.selectedPosition)
        result.putString("appBarTitle", this.appBarTitle)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["path"] = this.path
        result["selectedPosition"] = this.selectedPosition
        result["appBarTitle"] = this.appBarTitle
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeCardListFragmentArgs {
            bundle.classLoader = HomeCardListFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("path")) {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }

            // A missing key yields -1. For example, a bundle holding only path gives
            // selectedPosition -1 and appBarTitle null.
            val selectedPosition: Int = if (bundle.containsKey("selectedPosition")) {
                bundle.getInt("selectedPosition")
            } else {
                -1
            }

            val appBarTitle: String? = if (bundle.containsKey("appBarTitle")) {
                bundle.getString("appBarTitle")
            } else {
                null
            }
            // Presence was checked above, but the key can still hold null, so a null path is
            // rejected here as well.
            val path: String? = bundle.getString("path")
            if (path == null) {
                throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
            } else {
                return HomeCardListFragmentArgs(path, selectedPosition, appBarTitle)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeCardListFragmentArgs {
            if (!savedStateHandle.contains("path")) {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }

            val selectedPosition: Int = if (savedStateHandle.contains("selectedPosition")) {
                // Here a key that is present but holds null fails. Bundle.getInt cannot return
                // null, so fromBundle has no such case.
                savedStateHandle.get<Int>("selectedPosition")
                    ?: throw IllegalArgumentException("Argument \"selectedPosition\" of type integer does not support null values")
            } else {
                -1
            }

            val appBarTitle: String? = if (savedStateHandle.contains("appBarTitle")) {
                savedStateHandle.get<String?>("appBarTitle")
            } else {
                null
            }
            val path: String =
                savedStateHandle.get<String?>("path") ?: throw IllegalArgumentException(
                    "Argument \"path\" is marked as non-null but was passed a null value"
                )
            return HomeCardListFragmentArgs(path, selectedPosition, appBarTitle)
        }
    }
}
