/*
 * Immutable value of three ints, position, clickIndex and offsetY, with value equality, hashing, a
 * readable toString, positional component accessors and copy helpers. Two items are equal exactly
 * when all three fields match, and copy() always builds a new object rather than changing this
 * one.
 */
package com.dorrivan.kream.ui.exhibition;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class PendingDestinationItem {
  public static final int STABLE = 0;

  public final int position;

  public final int clickIndex;

  public final int offsetY;

  public PendingDestinationItem(int position, int clickIndex, int offsetY) {
    this.position = position;
    this.clickIndex = clickIndex;
    this.offsetY = offsetY;
  }

  // Each set bit in mask keeps the item's current value for that argument.
  public static PendingDestinationItem copy$default(PendingDestinationItem item, int position, int clickIndex, int offsetY, int mask, Object marker) {
    // For example, mask 5 (bits 1 and 4) keeps position and offsetY from the item and takes only
    // the clickIndex argument. The marker parameter is never read.
    return item.copy((mask & 1) != 0 ? item.position : position, (mask & 2) != 0 ? item.clickIndex : clickIndex, (mask & 4) != 0 ? item.offsetY : offsetY);
  }

  public final int component1() {
    return position;
  }

  public final int component2() {
    return clickIndex;
  }

  public final int component3() {
    return offsetY;
  }

  public final int getPosition() {
    return position;
  }

  public final int getClickIndex() {
    return clickIndex;
  }

  public final int getOffsetY() {
    return offsetY;
  }

  @NotNull
  public final PendingDestinationItem copy(int position, int clickIndex, int offsetY) {
    return new PendingDestinationItem(position, clickIndex, offsetY);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // Identity is checked first as a shortcut; the instanceof test also rejects null.
    if(this == other) {
      return true;
    } if( !(other instanceof PendingDestinationItem)) {
      return false;
    }
    PendingDestinationItem castedOther = (PendingDestinationItem) other;
    if( position != castedOther.position) {
      return false;
    } if( clickIndex != castedOther.clickIndex) {
      return false;
    } if( offsetY != castedOther.offsetY) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in order with multiplier 31, wrapping on int overflow. For example, (1, 2,
    // 3) gives (1*31+2)*31+3 = 1026.
    int result = Integer.hashCode(position);
    result = result * 31 + Integer.hashCode(clickIndex);
    result = result * 31 + Integer.hashCode(offsetY);
    return result;
  }

  @NotNull
  @Override
  public String toString() {
    return "PendingDestinationItem(" + "position=" + position + ", clickIndex=" + clickIndex + ", offsetY=" + offsetY + ')';
  }
}
