/*
 * Builds ProductDetailCouponViewModel instances for Dagger: the constructor stores four providers,
 * get() pulls one value from each and passes them to newInstance, and newInstance calls the view
 * model's constructor. create() is the static way to build the factory, and newInstance can also
 * be called directly with dependencies already in hand.
 */
package com.dorrivan.kream.ui.product.coupon;

import com.dorrivan.kream.usecase.product.IssueProductAllCouponsUseCase;
import com.dorrivan.kream.usecase.product.IssueProductCouponUseCase;
import com.dorrivan.kream.usecase.product.ProductCouponsUseCase;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailCouponViewModel_Factory implements Factory<ProductDetailCouponViewModel> {
  /**
   * Each provider is asked again on every get(); whether it returns a fresh or a shared object
   * depends on how that binding is scoped.
   */
  public final Provider<ProductCouponsUseCase> getProductCouponsUseCaseProvider;

  public final Provider<IssueProductCouponUseCase> productCouponUseCaseProvider;

  public final Provider<IssueProductAllCouponsUseCase> issueProductAllCouponsUseCaseProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public ProductDetailCouponViewModel_Factory(
      Provider<ProductCouponsUseCase> getProductCouponsUseCaseProvider,
      Provider<IssueProductCouponUseCase> productCouponUseCaseProvider,
      Provider<IssueProductAllCouponsUseCase> issueProductAllCouponsUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getProductCouponsUseCaseProvider = getProductCouponsUseCaseProvider;
    this.productCouponUseCaseProvider = productCouponUseCaseProvider;
    this.issueProductAllCouponsUseCaseProvider = issueProductAllCouponsUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ProductDetailCouponViewModel get() {
    // Argument order must match the constructor: coupon-list use case, single-coupon issue use
    // case, issue-all use case, then the event tracker. Every call yields a new view model.
    return newInstance(getProductCouponsUseCaseProvider.get(), productCouponUseCaseProvider.get(), issueProductAllCouponsUseCaseProvider.get(), eventTrackerProvider.get());
  }

  public static ProductDetailCouponViewModel_Factory create(
      Provider<ProductCouponsUseCase> getProductCouponsUseCaseProvider,
      Provider<IssueProductCouponUseCase> productCouponUseCaseProvider,
      Provider<IssueProductAllCouponsUseCase> issueProductAllCouponsUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new ProductDetailCouponViewModel_Factory(getProductCouponsUseCaseProvider, productCouponUseCaseProvider, issueProductAllCouponsUseCaseProvider, eventTrackerProvider);
  }

  /**
   * Plain construction without providers; it adds no checks of its own.
   */
  public static ProductDetailCouponViewModel newInstance(ProductCouponsUseCase getProductCouponsUseCase,
      IssueProductCouponUseCase productCouponUseCase, IssueProductAllCouponsUseCase issueProductAllCouponsUseCase,
      EventTracker eventTracker) {
    return new ProductDetailCouponViewModel(getProductCouponsUseCase, productCouponUseCase, issueProductAllCouponsUseCase, eventTracker);
  }
}
