/*
 * Defines portfolio navigation events as one interface with five final implementations in this
 * file. NavigateSearch and NavigateSharePortfolio carry no data and are used through single
 * INSTANCE objects. PositionSelected, SortingChanged and UserHaveSelected carry a position, a
 * sorting choice with its list of choices, or a UserHave. A receiver can branch on the concrete
 * type with instanceof checks.
 */
package com.dorrivan.kream.ui.portfolio;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dorrivan.kream.models.product.SortingChoice;
import com.dorrivan.kream.models.user.UserHave;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface PortfolioNavigationEvent {
    @StabilityInferred(parameters = 1)
    public static final class NavigateSearch implements PortfolioNavigationEvent {
        public static final int stable = 0;
        @NotNull
        public static final NavigateSearch INSTANCE = new NavigateSearch();

        @Override
        public boolean equals(@Nullable Object o0) {
            if (this == o0) {
                return true;
            }
            // Equality is by type alone: any NavigateSearch object equals INSTANCE, not only
            // INSTANCE itself.
            if (!(o0 instanceof NavigateSearch)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // One fixed value for every instance keeps hashCode consistent with the type-only
            // equals.
            return -1710287116;
        }

        @NotNull
        @Override
        public String toString() {
            return "NavigateSearch";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class PositionSelected implements PortfolioNavigationEvent {
        public static final int stable = 0;
        public final int position;

        /**
         * There is no equals override, so two PositionSelected events with the same position
         * compare by identity and are not equal.
         */
        public PositionSelected(int position) {
            this.position = position;
        }

        public final int getPosition() {
            return this.position;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class NavigateSharePortfolio implements PortfolioNavigationEvent {
        public static final int stable = 0;
        @NotNull
        public static final NavigateSharePortfolio INSTANCE = new NavigateSharePortfolio();

        @Override
        public boolean equals(@Nullable Object o0) {
            if (this == o0) {
                return true;
            }
            // Same type-only equality as NavigateSearch, paired with the constant hashCode below.
            if (!(o0 instanceof NavigateSharePortfolio)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -2140084875;
        }

        @NotNull
        @Override
        public String toString() {
            return "NavigateSharePortfolio";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SortingChanged implements PortfolioNavigationEvent {
        public static final int stable = 8;
        @NotNull
        public final SortingChoice sortingChoice;
        @NotNull
        public final List<SortingChoice> sortingChoices;

        /**
         * Both references are stored as given; the list is not copied, so later changes to it show
         * through getSortingChoices.
         */
        public SortingChanged(@NotNull SortingChoice sortingChoice, @NotNull List<SortingChoice> sortingChoices) {
            this.sortingChoice = sortingChoice;
            this.sortingChoices = sortingChoices;
        }

        @NotNull
        public final SortingChoice getSortingChoice() {
            return this.sortingChoice;
        }

        @NotNull
        public final List<SortingChoice> getSortingChoices() {
            return this.sortingChoices;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class UserHaveSelected implements PortfolioNavigationEvent {
        public static final int stable = 8;
        @NotNull
        public final UserHave userHave;

        /**
         * Like PositionSelected and SortingChanged, this class has no equals override, so two
         * events holding equal UserHave values are still different objects.
         */
        public UserHaveSelected(@NotNull UserHave userHave) {
            this.userHave = userHave;
        }

        @NotNull
        public final UserHave getUserHave() {
            return this.userHave;
        }
    }
}
