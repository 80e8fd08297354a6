/*
 * Subclasses EventPayload with an empty body, inheriting every member unchanged.
 */
package compat;

import app.analytics.model.EventPayload;

public class EventPayloadCompat extends EventPayload {
  // Empty
}
