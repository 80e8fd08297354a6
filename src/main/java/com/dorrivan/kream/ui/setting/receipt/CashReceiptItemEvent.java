/*
 * Lists the actions a cash-receipt item can report: a type change, a type selected, a type
 * deselected, and a selection toggle. Each case is an immutable holder of one value. None of them
 * overrides equals, so two events with the same payload compare as different objects.
 */
package com.dorrivan.kream.ui.setting.receipt;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dorrivan.kream.models.user.CashReceiptType;

import org.jetbrains.annotations.NotNull;

public interface CashReceiptItemEvent {
	/**
	 * Holds only the new type. The case itself, not the field, tells a handler that a change
	 * happened.
	 */
	@StabilityInferred(
			parameters = 1
	)
	static final class CashReceiptTypeChanged implements CashReceiptItemEvent {
		@NotNull
		public final CashReceiptType cashReceiptType;
		public static final int stableFlag = 0;

		public CashReceiptTypeChanged(@NotNull CashReceiptType cashReceiptType) {
			super();
			this.cashReceiptType = cashReceiptType;
		}

		@NotNull
		public final CashReceiptType getCashReceiptType() {
			return this.cashReceiptType;
		}
	}

	/**
	 * Same shape as CashReceiptTypeChanged. A handler distinguishes the two by the event class,
	 * not by the payload.
	 */
	@StabilityInferred(
			parameters = 1
	)
	static final class CashReceiptTypeDeselected implements CashReceiptItemEvent {
		@NotNull
		public final CashReceiptType cashReceiptType;
		public static final int stableFlag = 0;

		public CashReceiptTypeDeselected(@NotNull CashReceiptType cashReceiptType) {
			super();
			this.cashReceiptType = cashReceiptType;
		}

		@NotNull
		public final CashReceiptType getCashReceiptType() {
			return this.cashReceiptType;
		}
	}

	@StabilityInferred(
			parameters = 1
	)
	static final class CashReceiptTypeSelected implements CashReceiptItemEvent {
		@NotNull
		public final CashReceiptType cashReceiptType;
		public static final int stableFlag = 0;

		public CashReceiptTypeSelected(@NotNull CashReceiptType cashReceiptType) {
			super();
			this.cashReceiptType = cashReceiptType;
		}

		@NotNull
		public final CashReceiptType getCashReceiptType() {
			return this.cashReceiptType;
		}
	}

	/**
	 * Holds only the new selection state, with no type. A handler must already know which item
	 * sent it.
	 */
	@StabilityInferred(
			parameters = 1
	)
	static final class SelectionToggled implements CashReceiptItemEvent {
		public final boolean isSelected;
		public static final int stableFlag = 0;

		public SelectionToggled(boolean isSelected) {
			super();
			this.isSelected = isSelected;
		}

		public final boolean isSelected() {
			return this.isSelected;
		}
	}
}
