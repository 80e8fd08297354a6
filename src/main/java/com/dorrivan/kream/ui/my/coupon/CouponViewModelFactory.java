/*
 * Builds CouponViewModel instances from three providers, one per constructor argument. The
 * constructor and create only store the providers. get asks each provider for a value, in the
 * order coupons, redeem, confirm, and passes the values to newInstance, which can also be called
 * directly with values already in hand.
 */
package com.dorrivan.kream.ui.my.coupon;

import com.dorrivan.kream.usecase.my.GetMyCouponsUseCase;
import com.dorrivan.kream.usecase.my.PostCouponRedeemUseCase;
import com.dorrivan.kream.usecase.my.PostMyConfirmUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponViewModelFactory implements Factory<CouponViewModel> {

  public final Provider<GetMyCouponsUseCase> myUseCaseProvider;

  public final Provider<PostCouponRedeemUseCase> couponRedeemUseCaseProvider;

  public final Provider<PostMyConfirmUseCase> myConfirmUseCaseProvider;

  public CouponViewModelFactory(Provider<GetMyCouponsUseCase> myUseCaseProvider,
      Provider<PostCouponRedeemUseCase> couponRedeemUseCaseProvider,
      Provider<PostMyConfirmUseCase> myConfirmUseCaseProvider) {
    this.myUseCaseProvider = myUseCaseProvider;
    this.couponRedeemUseCaseProvider = couponRedeemUseCaseProvider;
    this.myConfirmUseCaseProvider = myConfirmUseCaseProvider;
  }

  @Override
  public CouponViewModel get() {
    // Queries all three providers again on each call, so whether instances are shared depends on
    // the bindings' scopes.
    return newInstance(myUseCaseProvider.get(), couponRedeemUseCaseProvider.get(), myConfirmUseCaseProvider.get());
  }

  public static CouponViewModelFactory create(Provider<GetMyCouponsUseCase> myUseCaseProvider,
      Provider<PostCouponRedeemUseCase> couponRedeemUseCaseProvider,
      Provider<PostMyConfirmUseCase> myConfirmUseCaseProvider) {
    // Returns a new factory on every call; unlike the key set factory, nothing here is shared.
    return new CouponViewModelFactory(myUseCaseProvider, couponRedeemUseCaseProvider, myConfirmUseCaseProvider);
  }

  public static CouponViewModel newInstance(GetMyCouponsUseCase myUseCase,
      PostCouponRedeemUseCase couponRedeemUseCase, PostMyConfirmUseCase myConfirmUseCase) {
    // Argument order must match the CouponViewModel constructor: coupons, redeem, confirm.
    return new CouponViewModel(myUseCase, couponRedeemUseCase, myConfirmUseCase);
  }
}
