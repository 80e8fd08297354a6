/*
 * Defines tab actions. The only action here, ChangeTab, carries a target tab index and a flag for
 * whether the switch should scroll smoothly, and it has value-based equality, hashing and copy
 * helpers.
 */
package com.dorrivan.kream.ui.transaction.inventorysell;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface TabAction {
  @StabilityInferred(parameters = 1)
  final class ChangeTab implements TabAction {
    public static final int STABLE = 0;

    public final int newTab;

    public final boolean smoothScroll;

    public ChangeTab(int newTab, boolean smoothScroll) {
      this.newTab = newTab;
      this.smoothScroll = smoothScroll;
    }

    /**
     * getNewTab and getTabIndex both return newTab, and getSmoothScrollEnabled and isSmoothScroll
     * both return smoothScroll.
     */
    public final int getNewTab() {
      return newTab;
    }

    public final boolean getSmoothScrollEnabled() {
      return smoothScroll;
    }

    @NotNull
    public final ChangeTab copy(int newTab, boolean smoothScroll) {
      return new ChangeTab(newTab, smoothScroll);
    }

    public final int getTabIndex() {
      return newTab;
    }

    public final boolean isSmoothScroll() {
      return smoothScroll;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
      if(this == obj) return true;
      if(!(obj instanceof ChangeTab)) return false;
      ChangeTab other = (ChangeTab)obj;
      // Two actions are equal only when both fields match, so ChangeTab(1, true) and ChangeTab(1,
      // false) are different.
      if(this.newTab != other.newTab) return false;
      return this.smoothScroll == other.smoothScroll;
    }

    @Override
    public int hashCode() {
      int result;
      // Example: newTab 2 and smoothScroll true give 2 * 31 + Boolean.hashCode(true), which is 62
      // + 1231 = 1293.
      result = Integer.hashCode(this.newTab);
      result = result * 31 + Boolean.hashCode(this.smoothScroll);
      return result;
    }

    @NotNull
    @Override
    public String toString() {
      return ("ChangeTab(newTab=" + this.newTab) + ", smoothScroll=" + this.smoothScroll + ')';
    }

    // Bits of mask select which values are taken from changeTab instead of the arguments.
    public static ChangeTab copy$default(
        ChangeTab changeTab, int newTab, boolean smoothScroll, int mask, Object marker) {
      // Example: with changeTab ChangeTab(3, false) and arguments 9 and true, mask 1 gives
      // ChangeTab(3, true), mask 3 gives ChangeTab(3, false), and mask 0 gives ChangeTab(9, true).
      if((mask & 1) != 0) {
        newTab = changeTab.newTab;
      }

      if((mask & 2) != 0) {
        smoothScroll = changeTab.smoothScroll;
      }

      return changeTab.copy(newTab, smoothScroll);
    }
  }

}
