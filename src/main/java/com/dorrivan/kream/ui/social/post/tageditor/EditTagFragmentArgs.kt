/*
 * Carries the tag editor's three navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the same string keys. The methods form two round trips: toBundle pairs
 * with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Each reader falls back
 * to the constructor defaults of -1, -1 and false when a key is missing. A key renamed on one side
 * only would therefore be read back silently as its default.
 */
package com.dorrivan.kream.ui.social.post.tageditor

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both Int fields default to -1 and fromWrite defaults to false, and both readers below repeat
 * exactly these fallbacks.
 */
data class EditTagFragmentArgs(
    val initialPosition: Int = -1,
    val productId: Int = -1,
    val fromWrite: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("initialPosition", this.initialPosition)
        result.putInt("productId", this.productId)
        result.putBoolean("fromWrite", this.fromWrite)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("initialPosition", this.initialPosition)
        result.set("productId", this.productId)
        result.set("fromWrite", this.fromWrite)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditTagFragmentArgs {
            // Points the bundle at this class's loader before anything is read from it.
            bundle.classLoader =
                EditTagFragmentArgs::class.java.classLoader
            val __initialPosition: Int
            when {
                // The key is tested with containsKey instead of relying on getInt's own default,
                // so a stored value always wins, even 0, and only a missing key gives -1.
                bundle.containsKey("initialPosition") -> {
                    __initialPosition = bundle.getInt("initialPosition")
                }
                else -> {
                    __initialPosition = -1
                }
            }
            val __productId: Int
            when {
                bundle.containsKey("productId") -> {
                    __productId = bundle.getInt("productId")
                }
                else -> {
                    __productId = -1
                }
            }
            val __fromWrite: Boolean
            when {
                bundle.containsKey("fromWrite") -> {
                    __fromWrite = bundle.getBoolean("fromWrite")
                }
                else -> {
                    __fromWrite = false
                }
            }
            return EditTagFragmentArgs(
                __initialPosition,
                __productId,
                __fromWrite
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            EditTagFragmentArgs {
            // Nullable because SavedStateHandle.get returns null for a key that is present but
            // holds null, whereas Bundle.getInt always returns a primitive.
            val __initialPosition: Int?
            when {
                savedStateHandle.contains("initialPosition") -> {
                    __initialPosition = savedStateHandle.get<Int>("initialPosition")
                    // A key that is present but holds null is rejected rather than defaulted. For
                    // example, set("initialPosition", null) makes this throw, while leaving the
                    // key out gives -1.
                    if (__initialPosition == null) {
                        throw IllegalArgumentException(
                            "Argument \"initialPosition\" of type integer does not support null values"
                        )
                    }
                }
                else -> {
                    __initialPosition = -1
                }
            }
            val __productId: Int?
            when {
                savedStateHandle.contains("productId") -> {
                    __productId = savedStateHandle.get<Int>("productId")
                    if (__productId == null) {
                        throw IllegalArgumentException(
                            "Argument \"productId\" of type integer does not support null values"
                        )
                    }
                }
                else -> {
                    __productId = -1
                }
            }
            // Same rule as the two Ints: a missing key gives false, and a key holding null throws.
            val __fromWrite: Boolean?
            when {
                savedStateHandle.contains("fromWrite") -> {
                    __fromWrite = savedStateHandle.get<Boolean>("fromWrite")
                    if (__fromWrite == null) {
                        throw IllegalArgumentException(
                            "Argument \"fromWrite\" of type boolean does not support null values"
                        )
                    }
                }
                else -> {
                    __fromWrite = false
                }
            }
            // The null checks above smart-cast each value to its non-null type, which lets it be
            // passed to the constructor.
            return EditTagFragmentArgs(
                __initialPosition,
                __productId,
                __fromWrite
            )
        }
    }
}
