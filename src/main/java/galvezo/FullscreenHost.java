package galvezo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The player the ad SDK plays its ads through (AdPlayer's GalveZoControl implements it): ad
 * playback controls, progress and the listeners it reports to. Written from its implementation
 * and callers.
 */
public interface FullscreenHost {
    void addCallback(@NotNull FullscreenListener callback);

    void removeCallback(@NotNull FullscreenListener callback);

    void playAd();

    void pauseAd();

    void seekAd(long position);

    void stopAd();

    @NotNull
    PlayerHandle getAdProgress();

    void loadAd(@NotNull String url, @NotNull LoudnessParams loudnessParams);

    /** What the ad player reports of the ad it plays. */
    interface FullscreenListener {
        void onPreparing();

        void onPlaying();

        void onPaused();

        void onBuffering();

        void onFinished();

        void onRelease();

        void onError(@NotNull Throwable error);
    }

    /**
     * The loudness information of an ad: mode, target loudness, metadata and its encoding; and
     * whether the ad video is spherical (AdPlayer.loadAd reads it for the ad's projection).
     */
    final class LoudnessParams {
        @Nullable public final String mode;
        @Nullable public final Float targetLoudness;
        @Nullable public final String metadata;
        @Nullable public final String encoding;
        private final boolean spherical;

        public LoudnessParams(@Nullable String mode, @Nullable Float targetLoudness,
                @Nullable String metadata, @Nullable String encoding, boolean spherical) {
            this.mode = mode;
            this.targetLoudness = targetLoudness;
            this.metadata = metadata;
            this.encoding = encoding;
            this.spherical = spherical;
        }

        public boolean isSpherical() {
            return spherical;
        }
    }
}
