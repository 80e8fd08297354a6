/*
 * Entry point in the fragment component; Hilt_BuyProductReviewAlertDialog casts its component to
 * this type to inject the dialog's members.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = BuyProductReviewAlertDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BuyProductReviewAlertDialogInjector {

    /**
     * Called from the dialog's inject(), whose injected flag limits it to once per dialog
     * instance.
     */
    void injectDialog(BuyProductReviewAlertDialog buyProductReviewAlertDialog);

}
