/*
 * Entry point in the fragment component that Hilt_BankSelectDialog.inject uses to pass a
 * BankSelectDialog to Dagger for member injection.
 */
package com.dorrivan.kream.ui.setting.payout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankSelectDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BankSelectDialogInjector {
    void injectBankSelectDialog(BankSelectDialog bankSelectDialog);
}
