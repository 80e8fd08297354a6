/*
 * Supplies a non-null label for a given position.
 */
package com.dorrivan.kream.ui.widget;

import org.jetbrains.annotations.NotNull;

public interface TextProvider {
  @NotNull
  String getLabel(int position);
}
