/*
 * Subclasses ViewAction with an empty body, inheriting every member unchanged.
 */
package compat;

import app.analytics.model.ViewAction;

public class ViewActionCompat extends ViewAction {
  // Empty
}
