/*
 * Defines the events the coupon screen emits: two stateless singleton events and a Dismiss event
 * carrying one flag. The singletons compare equal to any instance of their own class, and Dismiss
 * compares by its flag, so events can be matched by value rather than by reference.
 */
package com.dorrivan.kream.ui.product.coupon;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public interface CouponEvent {

    /**
     * Stateless. INSTANCE is the shared value, but equals accepts any instance of the class, so a
     * separately constructed one still matches.
     */
    @StabilityInferred(parameters = 1)
    final class NavigateLoginSignup implements CouponEvent {
        @NotNull
        public static final NavigateLoginSignup INSTANCE = new NavigateLoginSignup();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof NavigateLoginSignup;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with an equals under which all instances are
            // equal.
            return 1905742462;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateLoginSignup";
        }
    }

    /**
     * 쿠폰 발급 완료 이벤트
     */
    @StabilityInferred(parameters = 1)
    final class IssueCouponComplete implements CouponEvent {
        @NotNull
        public static final IssueCouponComplete INSTANCE = new IssueCouponComplete();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof IssueCouponComplete;
        }

        @Override
        public int hashCode() {
            return 2071552902;
        }

        @Override
        @NotNull
        public String toString() {
            return "IssueCouponComplete";
        }
    }

    /**
     * 다이얼로그 닫기 이벤트
     */
    @StabilityInferred(parameters = 1)
    final class Dismiss implements CouponEvent {
        /**
         * This flag is the only state, and equals, hashCode and toString all derive from it, so
         * Dismiss(true) and Dismiss(false) are different events while two Dismiss(true) are equal.
         */
        public final boolean saveResult;

        public Dismiss(boolean saveResult) {
            this.saveResult = saveResult;
        }

        public final boolean component1() {
            return saveResult;
        }

        /**
         * Returns a new event and leaves this one unchanged: copy(false) on Dismiss(true) gives
         * Dismiss(false).
         */
        @NotNull
        public final Dismiss copy(boolean saveResult) {
            return new Dismiss(saveResult);
        }

        public final boolean getSaveResult() {
            return saveResult;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Dismiss)) {
                return false;
            }
            Dismiss other = (Dismiss) o;
            return saveResult == other.saveResult;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives one value per flag, matching the flag-only equals.
            return Boolean.hashCode(saveResult);
        }

        @Override
        @NotNull
        public String toString() {
            return "Dismiss(saveResult=" + saveResult + ")";
        }
    }
}
