// Stand-in for androidx.core.text.toSpannedString, which the callers import and core-ktx 1.15.0
// does not have: an immutable SpannedString copy of the text and its spans.
package androidx.core.text

import android.text.SpannedString

fun CharSequence.toSpannedString(): SpannedString = SpannedString(this)
