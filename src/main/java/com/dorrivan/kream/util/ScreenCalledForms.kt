package com.dorrivan.kream.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/* The helpers in the call forms the screens use them by (the exhibition, the size dialogs). */

/** Navigates when the current destination has the action, under the name the exhibition screen calls it (a second tap while it moves does nothing). */
fun NavController.safeNavigate(directions: NavDirections) = navigateIfPossible(directions)

/** Bold or regular text (the saved size dialog's wished size). */
fun android.widget.TextView.setBold(bold: Boolean) =
    setTypeface(null, if (bold) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)

/** Starts the activity, or shows nothing when no app takes the intent (the saved styles' share). */
fun com.dorrivan.kream.ui.base.BaseFragment<*>.startFragmentActivitySafely(intent: android.content.Intent) = startActivitySafely(intent)

/** A user's handle as the report and block dialogs show it (the saved styles' full-post list). */
fun String.toDisplayText(): String = normalizeHandle().orEmpty()
