/*
 * Subclasses PlayerEvent with an empty body, inheriting every member unchanged.
 */
package compat;

import com.naver.prismplayer.player.PlayerEvent;

public class PlayerEventCompat extends PlayerEvent {
  // Empty
}
