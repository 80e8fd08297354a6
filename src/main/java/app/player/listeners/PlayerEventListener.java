/*
 * Callback contract for player events, where every method is handed the non-null YouTubePlayerView
 * that raised the event, so one listener instance can serve several player views and tell them
 * apart. Rate, error, state and quality arrive as the library's PlayerConstants enums.
 */
package app.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import org.jetbrains.annotations.NotNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public
interface PlayerEventListener {
    void onApiChange(@NotNull final YouTubePlayerView view);
    void onPlaybackRateChange(@NotNull final YouTubePlayerView view,
                              @NotNull final PlayerConstants.PlaybackRate playbackRate);
    /**
     * onCurrentSecond, onVideoDuration and onLoadedFraction pass a bare float beside the view;
     * this interface sets no range, so implementers must cope with any value.
     */
    void onCurrentSecond(@NotNull final YouTubePlayerView view, final float second);
    void onVideoDuration(@NotNull final YouTubePlayerView view, final float duration);
    void onLoadedFraction(@NotNull final YouTubePlayerView view, final float fraction);
    void onReady(@NotNull final YouTubePlayerView view);
    void onError(@NotNull final YouTubePlayerView view,
                 @NotNull final PlayerConstants.PlayerError error);
    void onStateChange(@NotNull final YouTubePlayerView view,
                       @NotNull final PlayerConstants.PlayerState state);
    void onVideoId(@NotNull final YouTubePlayerView view, @NotNull final String videoId);
    void onPlaybackQualityChange(@NotNull final YouTubePlayerView view,
                                 @NotNull final PlayerConstants.PlaybackQuality quality);
}
