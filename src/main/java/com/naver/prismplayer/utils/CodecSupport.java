package com.naver.prismplayer.utils;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * A named check of whether a codec can be used in a given Context.
 */
public interface CodecSupport {

    @NotNull
    String getName();
    boolean isSupported(@NotNull Context context, @NotNull String codecName);
}
