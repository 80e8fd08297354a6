/*
 * Dagger entry point in the fragment component. Hilt_CashReceiptSelectDialog casts the component
 * to this interface and calls it once on attach to inject the dialog.
 */
package com.dorrivan.kream.ui.setting.receipt;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
		topLevelClass = CashReceiptSelectDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CashReceiptSelectDialogInjector {
	void injectCashReceiptSelectDialog(CashReceiptSelectDialog cashReceiptSelectDialog);
}
