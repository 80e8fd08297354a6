/*
 * Holds one shared instance in the static field instance and a STABLE constant of zero; the class
 * declares no other members.
 */
package com.dorrivan.kream.ui.transaction.inventorysell;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class ComposableSingletons {
  public static final int STABLE = 0;

  @NotNull
  public static final ComposableSingletons instance = new ComposableSingletons();
}
