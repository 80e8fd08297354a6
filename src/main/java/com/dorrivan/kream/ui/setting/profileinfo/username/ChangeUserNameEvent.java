/*
 * Defines the events the user-name change screen can emit. The only case here, NavigateBack,
 * carries no data and is shared as a single instance.
 */
package com.dorrivan.kream.ui.setting.profileinfo.username;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChangeUserNameEvent {
	@StabilityInferred(
			parameters = 1
	)
	static final class NavigateBack implements ChangeUserNameEvent {
		/**
		 * Set once in the static initializer below. Callers reuse this object rather than
		 * constructing new ones.
		 */
		public static final ChangeUserNameEvent.NavigateBack INSTANCE;
		public static final int stableFlag = 0;

		@Override
		public boolean equals(@Nullable Object that) {
			if (this == that) {
				return true;
			} else {
				if (that instanceof ChangeUserNameEvent.NavigateBack) {
					ChangeUserNameEvent.NavigateBack navigateBack = (ChangeUserNameEvent.NavigateBack)that;
					return true;
				}

				return false;
			}
		}

		@Override
		public int hashCode() {
			// A fixed value, which matches equals treating every NavigateBack as equal.
			return 2074926860;
		}

		@Override
		@NotNull
		public String toString() {
			return "NavigateBack";
		}

		static {
			ChangeUserNameEvent.NavigateBack instance = new ChangeUserNameEvent.NavigateBack();
			INSTANCE = instance;
		}
	}
}
