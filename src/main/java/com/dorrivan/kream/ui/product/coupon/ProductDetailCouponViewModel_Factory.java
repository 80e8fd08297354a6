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

/**
 * Builds a coupon ViewModel from four providers. Each get() call creates a new ViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailCouponViewModel_Factory implements Factory<ProductDetailCouponViewModel> {
  /**
   * Field names do not follow the held types. Go by each Provider's type argument, which fixes its
   * place in the constructor.
   */
  public final Provider<ProductCouponsUseCase> productDetailUseCaseProvider;

  public final Provider<IssueProductCouponUseCase> productCouponUseCaseProvider;

  public final Provider<IssueProductAllCouponsUseCase> productBidUseCaseProvider;

  public final Provider<EventTracker> userProvider;

  public ProductDetailCouponViewModel_Factory(
      Provider<ProductCouponsUseCase> productDetailUseCaseProvider,
      Provider<IssueProductCouponUseCase> productCouponUseCaseProvider,
      Provider<IssueProductAllCouponsUseCase> productBidUseCaseProvider,
      Provider<EventTracker> userProvider) {
    this.productDetailUseCaseProvider = productDetailUseCaseProvider;
    this.productCouponUseCaseProvider = productCouponUseCaseProvider;
    this.productBidUseCaseProvider = productBidUseCaseProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ProductDetailCouponViewModel get() {
    // The providers are resolved in constructor order: coupon list use case, single issue, issue
    // all, then logger. Reordering the arguments here breaks the mapping.
    return newInstance(productDetailUseCaseProvider.get(), productCouponUseCaseProvider.get(), productBidUseCaseProvider.get(), userProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public static ProductDetailCouponViewModel_Factory create(
      Provider<ProductCouponsUseCase> productDetailUseCaseProvider,
      Provider<IssueProductCouponUseCase> productCouponUseCaseProvider,
      Provider<IssueProductAllCouponsUseCase> productBidUseCaseProvider,
      Provider<EventTracker> userProvider) {
    return new ProductDetailCouponViewModel_Factory(productDetailUseCaseProvider, productCouponUseCaseProvider, productBidUseCaseProvider, userProvider);
  }

  /**
   * Takes instances that are already resolved, so callers that have the dependencies can skip the
   * providers.
   */
  public static ProductDetailCouponViewModel newInstance(ProductCouponsUseCase productDetailUseCase,
      IssueProductCouponUseCase productCouponUseCase, IssueProductAllCouponsUseCase productBidUseCase,
      EventTracker user) {
    return new ProductDetailCouponViewModel(productDetailUseCase, productCouponUseCase, productBidUseCase, user);
  }
}
