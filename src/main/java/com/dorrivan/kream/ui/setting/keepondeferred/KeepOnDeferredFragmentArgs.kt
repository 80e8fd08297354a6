/*
 * Moves the single required modal-info argument of the keep-on-deferred screen between a typed
 * data class and either a navigation Bundle or a SavedStateHandle. toBundle and toSavedStateHandle
 * write the value under the key "keepOnDeferredModalInfo", and fromBundle and fromSavedStateHandle
 * read it back from that same key, so both sides must keep the key string identical. The storage
 * form is picked at run time by testing the model class, with Parcelable tried before
 * Serializable. A missing key or a stored null makes the readers throw IllegalArgumentException,
 * and a model type that is neither Parcelable nor Serializable makes every method throw
 * UnsupportedOperationException.
 */
package com.dorrivan.kream.ui.setting.keepondeferred

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.market.KeepOnDeferredModalInfo
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class KeepOnDeferredFragmentArgs(
    val keepOnDeferredModalInfo: KeepOnDeferredModalInfo
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a model type that implements both interfaces is stored as
        // Parcelable. The test looks at the declared class, not the instance, so every call takes
        // the same branch.
        if (Parcelable::class.java.isAssignableFrom(KeepOnDeferredModalInfo::class.java)) {
            result.putParcelable("keepOnDeferredModalInfo",
                this.keepOnDeferredModalInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KeepOnDeferredModalInfo::class.java)) {
            result.putSerializable("keepOnDeferredModalInfo",
                this.keepOnDeferredModalInfo as Serializable)
        } else {
            // This branch runs only when the model type implements neither interface, and the
            // failure shows up when the method is called, not when it is compiled.
            throw UnsupportedOperationException(KeepOnDeferredModalInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(KeepOnDeferredModalInfo::class.java)) {
            // This uses the same key and the same Parcelable-first order as toBundle, so
            // fromSavedStateHandle can read a handle built here.
            result.set("keepOnDeferredModalInfo", this.keepOnDeferredModalInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KeepOnDeferredModalInfo::class.java)) {
            result.set("keepOnDeferredModalInfo", this.keepOnDeferredModalInfo as Serializable)
        } else {
            throw UnsupportedOperationException(KeepOnDeferredModalInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KeepOnDeferredFragmentArgs {
            // This points the Bundle at the app's own class loader before reading, so unparcelling
            // can resolve the app's model classes.
            bundle.classLoader = KeepOnDeferredFragmentArgs::class.java.classLoader
            val __keepOnDeferredModalInfo : KeepOnDeferredModalInfo?
            if (bundle.containsKey("keepOnDeferredModalInfo")) {
                if (Parcelable::class.java.isAssignableFrom(KeepOnDeferredModalInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(KeepOnDeferredModalInfo::class.java)) {
                    // Bundle.get returns the stored object whether it was put as Parcelable or
                    // Serializable, so one read covers both cases. A value of some other type
                    // under this key fails the cast with ClassCastException.
                    __keepOnDeferredModalInfo =
                            bundle.get("keepOnDeferredModalInfo") as KeepOnDeferredModalInfo?
                } else {
                    throw UnsupportedOperationException(KeepOnDeferredModalInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected apart from a missing key,
                // because the constructor needs a non-null value.
                if (__keepOnDeferredModalInfo == null) {
                    throw IllegalArgumentException("Argument \"keepOnDeferredModalInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a missing key is an error here, not a fallback.
                throw IllegalArgumentException("Required argument \"keepOnDeferredModalInfo\" is missing and does not have an android:defaultValue")
            }
            return KeepOnDeferredFragmentArgs(__keepOnDeferredModalInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                KeepOnDeferredFragmentArgs {
            val __keepOnDeferredModalInfo : KeepOnDeferredModalInfo?
            if (savedStateHandle.contains("keepOnDeferredModalInfo")) {
                if (Parcelable::class.java.isAssignableFrom(KeepOnDeferredModalInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(KeepOnDeferredModalInfo::class.java)) {
                    // This reads the key that toSavedStateHandle writes, and both Parcelable and
                    // Serializable values come back through this one call.
                    __keepOnDeferredModalInfo = savedStateHandle.get<KeepOnDeferredModalInfo?>("keepOnDeferredModalInfo")
                } else {
                    throw UnsupportedOperationException(KeepOnDeferredModalInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__keepOnDeferredModalInfo == null) {
                    throw IllegalArgumentException("Argument \"keepOnDeferredModalInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"keepOnDeferredModalInfo\" is missing and does not have an android:defaultValue")
            }
            return KeepOnDeferredFragmentArgs(__keepOnDeferredModalInfo)
        }
    }
}
