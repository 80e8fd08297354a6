/*
 * Callback reporting a media change by name for the player identified by a hash code.
 */
package com.naver.prismplayer.multiview;

import org.jetbrains.annotations.NotNull;

public interface MultiviewListener {
    void onMediaChanged(long playerHashcode, @NotNull String name);
}
