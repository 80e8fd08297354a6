/*
 * Read-only composable helpers that read strings, plurals and string arrays from the Resources of
 * the current composition. Each helper gets Resources through Resources_androidKt.resources with
 * the given Composer, passing 0 as its flags, and then does one lookup. The variants with format
 * arguments pass a copy of the caller's array as varargs, so the formatter never shares the
 * caller's array.
 */
package app.compose.resources;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ReadOnlyComposable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.Resources_androidKt;

import androidx.annotation.ArrayRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.Px;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

public final class ResourceStrings {
    @Composable
    @ReadOnlyComposable
    @NotNull
    public static final String getStringWithArgs(@Px int resId, @NotNull Object[] formatArgs, @Nullable Composer $composer, int $changed) {
        String string;

        // Formatting follows String.format, so a placeholder with no matching entry in formatArgs
        // makes the call throw.
        string = Resources_androidKt.resources($composer, 0).getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        return string;
    }

    @Composable
    @ReadOnlyComposable
    @NotNull
    public static final String getPluralString(@PluralsRes int resId, int quantity, @Nullable Composer $composer, int $changed) {
        String quantityString;

        // quantity only chooses the plural form; with no format arguments, any placeholder in the
        // chosen text comes back unformatted.
        quantityString = Resources_androidKt.resources($composer, 0).getQuantityString(resId, quantity);
        return quantityString;
    }

    @Composable
    @ReadOnlyComposable
    @NotNull
    public static final String getPluralStringWithArgs(@PluralsRes int resId, int count, @NotNull Object[] format, @Nullable Composer $composer, int $changed) {
        String quantityString;

        // count only chooses the plural form; to print the number it must also be in format, e.g.
        // count 3 with format {3} gives the form for 3 with 3 filled in.
        quantityString = Resources_androidKt.resources($composer, 0).getQuantityString(resId, count, Arrays.copyOf(format, format.length));
        return quantityString;
    }

    @Composable
    @ReadOnlyComposable
    @NotNull
    public static final String[] getStringArray(@ArrayRes int resId, @Nullable Composer $composer, int $changed) {
        String[] stringArray;

        // An id that does not name a string array makes Resources throw NotFoundException.
        stringArray = Resources_androidKt.resources($composer, 0).getStringArray(resId);
        return stringArray;
    }

    @Composable
    @ReadOnlyComposable
    @NotNull
    public static final String getString(@Px int resId, @Nullable Composer $composer, int $changed) {
        String string;

        string = Resources_androidKt.resources($composer, 0).getString(resId);
        return string;
    }
}
