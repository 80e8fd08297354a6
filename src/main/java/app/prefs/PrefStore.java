/*
 * Reads and writes long preferences by key, taking a default for reads.
 */
package app.prefs;

import org.jetbrains.annotations.NotNull;

public interface PrefStore {
    long getLong(@NotNull String key, long defValue);
    boolean putLong(@NotNull String key, long value);
}
