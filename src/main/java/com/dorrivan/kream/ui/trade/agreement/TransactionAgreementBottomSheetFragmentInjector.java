package com.dorrivan.kream.ui.trade.agreement;

/**
 * Entry point on the fragment component that the Hilt base casts to in order to inject the
 * agreement sheet (its siblings' form; the sheet has no injected members of its own).
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TransactionAgreementBottomSheetFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface TransactionAgreementBottomSheetFragmentInjector {
    void inject(TransactionAgreementBottomSheetFragment fragment);
}
