package compat;

import model.PlayerEvent;

/**
 * Declares no members, so every behavior comes unchanged from PlayerEvent.
 */
public class PlayerEventCompat extends PlayerEvent {
  // Empty
}
