package com.dorrivan.kream.ui.trade.buy.review.normal;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.GeneratedEntryPoint;

import install.InstallIn;

/**
 * The fragment component is cast to this type so the dialog can receive its fields.
 */
@OriginatingElement(topLevelClass = BuyProductReviewAlertDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BuyProductReviewAlertDialogInjector {

    void injectDialog(BuyProductReviewAlertDialog buyProductReviewAlertDialog);

}
