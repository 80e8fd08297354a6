/*
 * Holds the shared log tag string constant, exposed as TAG.
 */
package com.naver.prismplayer.player;

import org.jetbrains.annotations.NotNull;

public final class OemPlayerTags {

    @NotNull
    public static final String TAG = "OemPlayer";
}
