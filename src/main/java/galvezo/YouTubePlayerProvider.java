/*
 * The base contract: return a non-null PlayerHandle; PlaybackController and PlayerListenerRegistry
 * both extend it.
 */
package galvezo;

import org.jetbrains.annotations.NotNull;

public
interface YouTubePlayerProvider {
    @NotNull
    PlayerHandle getPlayerHandle();
}
