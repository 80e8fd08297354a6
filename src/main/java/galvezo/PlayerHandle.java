package galvezo;

/**
 * The progress of what a player plays, as the ad SDK reads it (YouTubePlayerProvider): position,
 * buffered position and duration in milliseconds; {@link #EMPTY} when nothing plays. Written from
 * its callers.
 */
public final class PlayerHandle {
    public static final PlayerHandle EMPTY = new PlayerHandle(-1L, -1L, -1L);

    public final long position;
    public final long bufferedPosition;
    public final long duration;

    public PlayerHandle(long position, long bufferedPosition, long duration) {
        this.position = position;
        this.bufferedPosition = bufferedPosition;
        this.duration = duration;
    }

    public static PlayerHandle empty() {
        return EMPTY;
    }
}
