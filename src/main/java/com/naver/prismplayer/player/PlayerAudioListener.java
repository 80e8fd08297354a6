/*
 * Callbacks for volume, mute state and audio session changes; the defaults holder supplies an
 * empty session handler.
 */
package com.naver.prismplayer.player;

import org.jetbrains.annotations.NotNull;

public interface PlayerAudioListener {

    void onVolumeChanged(float volume);

    void onMuteChanged(boolean muted);

    void onAudioSessionChanged(int audioSessionId);

    final class PlayerAudioListenerDefaults {

        public static void onAudioSessionDefault(@NotNull PlayerAudioListener listener, int audioSessionId) {
        }
    }
}
