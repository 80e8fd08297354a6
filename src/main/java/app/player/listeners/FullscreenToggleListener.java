/*
 * A pair of no-argument callbacks for entering and leaving fullscreen.
 */
package app.player.listeners;

public
interface FullscreenToggleListener {
    void onEnterFullscreen();
    void onExitFullscreen();
}
