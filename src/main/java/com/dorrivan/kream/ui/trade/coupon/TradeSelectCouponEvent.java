/*
 * Events the coupon-selection screen can emit; the only one shown is Finish, which carries no
 * data.
 */
package com.dorrivan.kream.ui.trade.coupon;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface TradeSelectCouponEvent {

    @StabilityInferred(parameters = 1)
    final class Finish implements TradeSelectCouponEvent {
        public static final int stable = 0;

        @NotNull
        public static final Finish instance = new Finish();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Finish))
                return false;
            Finish finish = (Finish) other;
            return true;
        }

        @Override
        public int hashCode() {
            // Every Finish is equal to every other, so one fixed hash keeps the equals and
            // hashCode contract.
            return -1438625126;
        }

        @Override
        @NotNull
        public String toString() {
            return "Finish";
        }
    }
}
