/*
 * Media loader that also holds a player snapshot, settable and readable, possibly null.
 */
package com.naver.prismplayer;

import com.naver.prismplayer.player.PlayerSnapshot;

import androidx.annotation.Nullable;

public interface SnapshotMediaLoader extends MediaLoader {

    void setSnapshot(@Nullable PlayerSnapshot snapshot);

    @Nullable
    PlayerSnapshot getSnapshot();
}
