/*
 * Exposes a player's state flags (prepared, live, buffering, seeking, stopped, muted), its audio
 * focus gain and a video size callback. The nested defaults give a constant for each query. Each
 * default takes the observer but never reads it, so it returns the same value whatever the
 * observer's real state is. An implementation must override a query for it to reflect actual
 * playback.
 */
package com.naver.prismplayer.player;

import org.jetbrains.annotations.NotNull;

public interface PlayerObserver2 {

    boolean isPrepared();

    boolean isLive();

    boolean isBuffering();

    boolean isSeeking();

    boolean isStopped();

    boolean isMuted();

    int getAudioFocusGain();

    /**
     * Besides the new width and height, this receives a PlayerAudioListener argument.
     */
    void onVideoSizeChanged(@NotNull PlayerAudioListener playerAudioListener, int width, int height);

    /**
     * Every flag defaults to false; only the focus gain defaults to a nonzero value.
     */
    final class PlayerObserverDefaults {

        public static boolean isBufferingDefault(@NotNull PlayerObserver2 observer) {
            return false;
        }

        public static boolean isLiveDefault(@NotNull PlayerObserver2 observer) {
            return false;
        }

        public static boolean isSeekingDefault(@NotNull PlayerObserver2 observer) {
            return false;
        }

        public static int getAudioFocusGainDefault(@NotNull PlayerObserver2 observer) {
            // The default focus gain is 1, AudioManager.AUDIOFOCUS_GAIN.
            return 1;
        }

        public static boolean isPreparedDefault(@NotNull PlayerObserver2 observer) {
            return false;
        }

        public static boolean isMutedDefault(@NotNull PlayerObserver2 observer) {
            return false;
        }

        public static boolean isStoppedDefault(@NotNull PlayerObserver2 observer) {
            return false;
        }
    }
}
