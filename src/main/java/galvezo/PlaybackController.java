/*
 * Controls play and pause and keeps registered PlaybackCallbacks, which receive a start signal and
 * data/description message pairs; extending YouTubePlayerProvider also requires a non-null
 * PlayerHandle.
 */
package galvezo;

import org.jetbrains.annotations.NotNull;

public
interface PlaybackController extends YouTubePlayerProvider {

    void play();
    void pause();
    void addCallback(@NotNull final PlaybackCallback callback);
    void removeCallback(@NotNull final PlaybackCallback callback);

    interface PlaybackCallback {
        void onPlaybackStarted();
        void onMessage(@NotNull final String data, @NotNull final String description);
    }

}
