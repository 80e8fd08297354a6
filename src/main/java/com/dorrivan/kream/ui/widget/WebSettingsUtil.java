/*
 * Resets the given WebSettings text zoom to 100 percent, so page text is drawn at its unscaled
 * size.
 */
package com.dorrivan.kream.ui.widget;

import android.webkit.WebSettings;

import org.jetbrains.annotations.NotNull;

public final class WebSettingsUtil {
  public static final void resetTextZoom(@NotNull WebSettings $this$resetTextZoom) {
    $this$resetTextZoom.setTextZoom(100);
  }
}
