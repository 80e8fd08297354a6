package com.dorrivan.kream.ui.trade.buy.exclusive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injection entry point of the exclusive review's alert dialog (written in the form of the normal review's
 * BuyProductReviewAlertDialogInjector).
 */
@OriginatingElement(topLevelClass = BuyExclusiveProductReviewAlertDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BuyExclusiveProductReviewAlertDialogInjector {

    void injectDialog(BuyExclusiveProductReviewAlertDialog buyExclusiveProductReviewAlertDialog);

}
