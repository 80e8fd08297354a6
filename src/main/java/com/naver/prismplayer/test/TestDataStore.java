/*
 * Contract for a two-level store of values grouped first by a type string and then by a key. "PT"
 * and "PC" are declared as type names both on the interface and on its Companion. getValue is
 * generic, so the caller chooses the type it expects back.
 */
package com.naver.prismplayer.test;

import java.util.Map;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public interface TestDataStore {
    @NotNull
    public static final String typePt = "PT";
    @NotNull
    public static final String typePc = "PC";
    @NotNull
    public static final Companion INSTANCE = Companion.INSTANCE;

    @NotNull
    public Map<String, Map<String, Object>> getAll();
    @Nullable
    public <T> T getValue(@NotNull String type, @NotNull String key);

    public void putValue(@NotNull String type, @NotNull String key, @Nullable Object object);
    public void clear();

    public static final class Companion
    {
        @NotNull
        public static final String typePc = "PC";
        @NotNull
        public static final String typePt = "PT";
        public static final Companion INSTANCE = new Companion();
    }
}
