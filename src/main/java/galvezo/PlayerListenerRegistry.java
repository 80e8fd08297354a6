/*
 * Adds and removes FullscreenHost.FullscreenListener instances, and through YouTubePlayerProvider
 * also has to expose a non-null PlayerHandle.
 */
package galvezo;

import org.jetbrains.annotations.NotNull;

public
interface PlayerListenerRegistry extends YouTubePlayerProvider {

    void addFullscreenListener(@NotNull FullscreenHost.FullscreenListener fullscreenListener);

    void removeFullscreenListener(@NotNull FullscreenHost.FullscreenListener fullscreenListener);

}
