/*
 * Lets the coupon sheet's Hilt base fill the sheet's injected members through its fragment
 * component; the base calls this from onAttach, and its injected flag stops a second call.
 */
package com.dorrivan.kream.ui.product.coupon;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Installed in FragmentComponent. Hilt_ProductDetailCouponBottomSheet casts its component to this interface.
 */
@OriginatingElement(
    topLevelClass = ProductDetailCouponBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductDetailCouponBottomSheetInjector {
  void injectProductDetailCouponBottomSheet(ProductDetailCouponBottomSheet sheet);
}
