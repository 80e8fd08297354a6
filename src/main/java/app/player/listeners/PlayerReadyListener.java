/*
 * A single-method callback that receives the non-null YouTubePlayerView the ready event refers to.
 */
package app.player.listeners;

import org.jetbrains.annotations.NotNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public
interface PlayerReadyListener {
    void onPlayerReady(@NotNull YouTubePlayerView view);
}
