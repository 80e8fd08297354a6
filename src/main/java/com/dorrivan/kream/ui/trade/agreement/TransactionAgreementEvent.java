/*
 * Defines two data-free, one-off events for the transaction agreement screen. Each is a singleton
 * reached through INSTANCE, so a consumer tells events apart only by their type. equals() treats
 * any two objects of the same class as equal, hashCode() returns one fixed constant per class, and
 * toString() returns the class name, which keeps the three methods consistent with one another.
 */
package com.dorrivan.kream.ui.trade.agreement;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface TransactionAgreementEvent {
    @StabilityInferred(parameters = 1)
    final class Finish implements TransactionAgreementEvent {
        public static final int stabilityFlag = 0;
        @NotNull
        public static final Finish INSTANCE = new Finish();

        @Override
        public boolean equals(@Nullable Object o) {
            // Identity is the quick path; any other instance of this class is equal too, since the
            // class has no fields.
            if (this == o) {
                return true;
            }
            if (!(o instanceof Finish)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant is enough because all instances are equal; it only needs to agree with
            // equals().
            return 385478440;
        }

        @Override
        @NotNull
        public String toString() {
            return "Finish";
        }
    }
    @StabilityInferred(parameters = 1)
    final class ShowMandatoryAgreementToast implements TransactionAgreementEvent {
        public static final int stabilityFlag = 0;
        @NotNull
        public static final ShowMandatoryAgreementToast INSTANCE = new ShowMandatoryAgreementToast();

        @Override
        public boolean equals(@Nullable Object o) {
            // Same identity shortcut; the type check alone decides equality because there is no
            // state to compare.
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowMandatoryAgreementToast)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed value shared by every instance, which keeps it consistent with the type-only
            // equals().
            return -667075260;
        }

        @Override
        @NotNull
        public String toString() {
            return "ShowMandatoryAgreementToast";
        }
    }
}
