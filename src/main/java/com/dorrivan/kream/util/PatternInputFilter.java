/*
 * Filters text inserted into an Android text field so that only characters matching a regex
 * remain, testing each character on its own. filter() walks the inserted range, collects the
 * allowed characters and returns them, keeping spans when the source has them.
 */
package com.dorrivan.kream.util;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PatternInputFilter implements InputFilter {
    public static final int $stable = 8;
    @NotNull
    public final Pattern pattern;

    public PatternInputFilter(@NotNull Pattern pattern) {
        this.pattern = pattern;
    }

    /**
     * matches() requires the whole one-character string to fit the pattern, so a pattern such as
     * [0-9] admits single digits.
     */
    public final boolean isAllowedChar(char c) {
        return this.pattern.matcher(String.valueOf(c)).matches();
    }

    /**
     * Keeps only the characters matching the pattern; returns null when every
     * character matches so the input is accepted unchanged.
     */
    @Override
    @Nullable
    public CharSequence filter(@NotNull CharSequence source, int i, int i2, @Nullable Spanned spanned, int i3, int i4) {
        StringBuilder sb = new StringBuilder(i2 - i);
        boolean z = true;
        // With source "a1b", range 0 to 3 and pattern [0-9], sb ends as "1" and z becomes false.
        for (int i5 = i; i5 < i2; i5++) {
            char charAt = source.charAt(i5);
            if (isAllowedChar(charAt)) {
                sb.append(charAt);
            } else {
                z = false;
            }
        }
        if (z) {
            return null;
        }
        if (source instanceof Spanned) {
            SpannableString spannableString = new SpannableString(sb);
            TextUtils.copySpansFrom((Spanned) source, i, sb.length(), null, spannableString, 0);
            return spannableString;
        }
        return sb;
    }
}
