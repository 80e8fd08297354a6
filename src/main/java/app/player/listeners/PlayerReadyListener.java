package app.player.listeners;

import org.jetbrains.annotations.NotNull;

import youtubeplayer.YouTubePlayerView2;

public
interface PlayerReadyListener {
    /**
     * Passes the view that became ready, so one listener can serve several views.
     */
    void onPlayerReady(@NotNull YouTubePlayerView2 view);
}
