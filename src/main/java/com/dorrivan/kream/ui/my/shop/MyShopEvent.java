/*
 * Events the shop screen can emit. ScrollTop carries no data and is used as one shared instance.
 */
package com.dorrivan.kream.ui.my.shop;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface MyShopEvent {
	@StabilityInferred(parameters = 1)
	final class ScrollTop implements MyShopEvent {
		public static final int $stable = 0;
		@NotNull
		public static final MyShopEvent.ScrollTop INSTANCE = new MyShopEvent.ScrollTop();

		@Override
		public boolean equals(@Nullable Object o) {
			// Any ScrollTop is equal to any other, so comparing against INSTANCE or another
			// ScrollTop gives the same result.
			if (this == o) {
				return true;
			}
			if (!(o instanceof MyShopEvent.ScrollTop)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// A fixed value, consistent with equals treating all ScrollTop instances as equal.
			return -887653295;
		}

		@Override
		@NotNull
		public String toString() {
			return "ScrollTop";
		}
	}
}
