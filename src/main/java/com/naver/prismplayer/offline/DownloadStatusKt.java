/*
 * Null-tolerant checks of an ExoPlayer Download's raw state code.
 */
package com.naver.prismplayer.offline;

import androidx.annotation.Nullable;

public final class DownloadStatusKt {

    public static final boolean isCompleted(@Nullable com.google.android.exoplayer2.offline.Download entry) {
        // Short-circuits on null, so a missing download never counts as completed.
        return entry != null && entry.state == 3;
    }

    public static final boolean isFailed(@Nullable com.google.android.exoplayer2.offline.Download entry) {
        // A null entry is reported as not failed, the same as an entry in any other state.
        return entry != null && entry.state == 4;
    }
}
