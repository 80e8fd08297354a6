package com.naver.prismplayer.player;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

public final class MediaSettingsFactory {

    @NotNull
    public static final PlaybackParams withDefaults(@Nullable PlaybackParams params) {
        if (params == null)
            params = PlaybackParams.DEFAULT;
        // A null params starts from PlaybackParams.DEFAULT; only the values selected by the mask
        // argument replace those of the base.
        return PlaybackParams.copy(params, 0L, 0, 0, 0, 0, 0L, 0L, 10000, 10000, 1000, 1000, 1000, 1000, 0, 0, (float) 0.6, (float) 0, 0L, 0L, null, null, null, false, false, 0L, false, 0, 0, null, null, null, false, -40833, null);
    }

    public static PlaybackParams withOptionalDefaults(PlaybackParams params, int mask, Object ignored) {
        // Bit 1 of mask ignores params and uses PlaybackParams.DEFAULT as the base.
        return withDefaults(((mask & 1) != 0) ? null : params);
    }

    @NotNull
    public static final PlaybackParams createDefault() {
        // Starts from PlaybackParams.DEFAULT as well, but passes zero values with a different mask
        // than withDefaults.
        PlaybackParams local = PlaybackParams.DEFAULT;
        return PlaybackParams.copy(local, 0L, 0, 0, 0, 0, 0L, 0L, 0, 0, 0, 0, 0, 0, 0, 0, (float) 0, (float) 0, 0L, 0L, null, null, null, false, false, 0L, false, 0, 0, null, null, null, false, -1, null);
    }
}
