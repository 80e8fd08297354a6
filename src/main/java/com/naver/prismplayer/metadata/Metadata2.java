package com.naver.prismplayer.metadata;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

/**
 * Timed metadata item; getData may hold any type, so getBytes2 and extractBytes can disagree.
 */
public interface Metadata2 {
    @Nullable
    byte[] getBytes2();

    @Nullable
    Object getData();

    @NotNull
    String getLabel();

    final class MetadataBytesKt {

        /**
         * Returns the data when it is a byte array, otherwise null.
         */
        @Nullable
        public static byte[] extractBytes(@NotNull Metadata2 metadata) {
            Object data = metadata.getData();
            // Any other type, and a null data value, yields null rather than a cast failure.
            return data instanceof byte[] ? (byte[]) data : null;
        }
    }
}
