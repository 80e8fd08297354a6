/*
 * Read-only access to a list's item count and to the item id at a position, which may be null.
 */
package com.dorrivan.kream.ui.social;

import androidx.annotation.Nullable;

public interface SocialItemSource {
  int getItemCount();

  @Nullable
  Integer findItemIdAt(int position);
}
