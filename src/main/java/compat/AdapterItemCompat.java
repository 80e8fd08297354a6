/*
 * Subclasses AdapterItem with an empty body, inheriting every member unchanged.
 */
package compat;

import model.AdapterItem;

public class AdapterItemCompat extends AdapterItem {
  // Empty
}
