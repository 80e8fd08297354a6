/*
 * Immutable value that pairs a cash-receipt type with whether it is selected. It provides value
 * equality, hashing, destructuring and copy helpers, so callers can build updated lists without
 * mutating items.
 */
package com.dorrivan.kream.ui.setting.receipt;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dorrivan.kream.models.user.CashReceiptType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
		parameters = 1
)
public final class CashReceiptItem {
	public static final int stableFlag = 0;
	@NotNull
	public final CashReceiptType cashReceiptType;
	public final boolean isSelected;

	public CashReceiptItem(@NotNull CashReceiptType cashReceiptType, boolean isSelected) {
		super();
		this.cashReceiptType = cashReceiptType;
		this.isSelected = isSelected;
	}

	@NotNull
	public final CashReceiptType component1() {
		return this.cashReceiptType;
	}

	public final boolean component2() {
		return this.isSelected;
	}

	@NotNull
	public final CashReceiptType getCashReceiptType() {
		return this.cashReceiptType;
	}

	public final boolean isSelected() {
		return this.isSelected;
	}

	@NotNull
	public final CashReceiptItem copy(@NotNull CashReceiptType cashReceiptType, boolean isSelected) {
		return new CashReceiptItem(cashReceiptType, isSelected);
	}

	// Each bit set in mask keeps the item's own value for that parameter.
	public static CashReceiptItem copy$default(CashReceiptItem item, CashReceiptType cashReceiptType, boolean isSelected, int mask, Object marker) {
		// Example: mask 2 takes the passed type but keeps the item's isSelected; mask 3 returns an
		// item equal to the original.
		if ((mask & 1) != 0) {
			cashReceiptType = item.cashReceiptType;
		}

		if ((mask & 2) != 0) {
			isSelected = item.isSelected;
		}

		return item.copy(cashReceiptType, isSelected);
	}

	@Override
	@NotNull
	public String toString() {
		return "CashReceiptItem(cashReceiptType=" + this.cashReceiptType + ", isSelected=" + this.isSelected + ")";
	}

	@Override
	public int hashCode() {
		// Example: for a type whose hash is 5, a selected item gives 5 * 31 + 1231 = 1386, and an
		// unselected one gives 5 * 31 + 1237 = 1392.
		return this.cashReceiptType.hashCode() * 31 + Boolean.hashCode(this.isSelected);
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CashReceiptItem)) {
			return false;
		} else {
			CashReceiptItem item = (CashReceiptItem)other;
			// Compares types by reference, so two items match only when they hold the same
			// CashReceiptType instance.
			if (this.cashReceiptType != item.cashReceiptType) {
				return false;
			} else {
				return this.isSelected == item.isSelected;
			}
		}
	}
}
