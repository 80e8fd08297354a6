/*
 * Contract for an overlay whose title, visibility and animation progress can be set.
 */
package com.dorrivan.kream.ui.widget;

import org.jetbrains.annotations.NotNull;

public interface OverlayController {
  void setTitle(@NotNull String title);

  void setVisible(boolean show);

  void setAnimationProgress(float progress);
}
