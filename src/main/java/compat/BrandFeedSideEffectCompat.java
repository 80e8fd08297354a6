/*
 * Subclasses BrandFeedSideEffect with an empty body, inheriting every member unchanged.
 */
package compat;

import model.BrandFeedSideEffect;

public class BrandFeedSideEffectCompat extends BrandFeedSideEffect {
  // Empty
}
