/*
 * Subclasses AudioFocusHandler with an empty body, inheriting every member unchanged.
 */
package compat;

import model.AudioFocusHandler;

public class AudioFocusHandlerCompat extends AudioFocusHandler {
  // Empty
}
