package com.dorrivan.kream.ui.transaction.buy;

import androidx.lifecycle.SavedStateHandle;

import analytics.AnalyticsLogger;

import com.dorrivan.kream.usecase.cs.GetCsCategoriesUseCase;
import com.dorrivan.kream.usecase.market.DeleteBidsUseCase;
import com.dorrivan.kream.usecase.market.GetBidConfirmUseCase;
import com.dorrivan.kream.usecase.market.GetBidUseCase;
import com.dorrivan.kream.usecase.market.PostBidActionUseCase;
import com.dorrivan.kream.usecase.market.PostShippingAddressUseCase;
import com.dorrivan.kream.usecase.market.PutShippingMemoUseCase;
import com.dorrivan.kream.usecase.product.ProductSaver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import or.c_2;

/**
 * Builds BuyingDetailViewModel from ten sources, one per constructor parameter. Nothing is cached,
 * so each get() makes a new view model and asks every source again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyingDetailViewModel_Factory implements Factory<BuyingDetailViewModel> {
  public final c_2<GetBidUseCase> getBidUseCaseProvider;

  public final c_2<DeleteBidsUseCase> deleteBidsUseCaseProvider;

  public final c_2<PostShippingAddressUseCase> postShippingAddressUseCaseProvider;

  public final c_2<PutShippingMemoUseCase> putShippingMemoUseCaseProvider;

  public final c_2<PostBidActionUseCase> postBidActionUseCaseProvider;

  public final c_2<GetCsCategoriesUseCase> getCsCategoriesUseCaseProvider;

  public final c_2<GetBidConfirmUseCase> getBidConfirmUseCaseProvider;

  /**
   * The field name says use case, but it carries a ProductSaver. newInstance passes it as the
   * constructor's eighth argument.
   */
  public final c_2<ProductSaver> productUseCaseProvider;

  public final c_2<SavedStateHandle> savedStateHandleProvider;

  public final c_2<AnalyticsLogger> analyticsLoggerProvider;

  public BuyingDetailViewModel_Factory(c_2<GetBidUseCase> getBidUseCaseProvider,
      c_2<DeleteBidsUseCase> deleteBidsUseCaseProvider,
      c_2<PostShippingAddressUseCase> postShippingAddressUseCaseProvider,
      c_2<PutShippingMemoUseCase> putShippingMemoUseCaseProvider,
      c_2<PostBidActionUseCase> postBidActionUseCaseProvider,
      c_2<GetCsCategoriesUseCase> getCsCategoriesUseCaseProvider,
      c_2<GetBidConfirmUseCase> getBidConfirmUseCaseProvider,
      c_2<ProductSaver> productUseCaseProvider,
      c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<AnalyticsLogger> analyticsLoggerProvider) {
    this.getBidUseCaseProvider = getBidUseCaseProvider;
    this.deleteBidsUseCaseProvider = deleteBidsUseCaseProvider;
    this.postShippingAddressUseCaseProvider = postShippingAddressUseCaseProvider;
    this.putShippingMemoUseCaseProvider = putShippingMemoUseCaseProvider;
    this.postBidActionUseCaseProvider = postBidActionUseCaseProvider;
    this.getCsCategoriesUseCaseProvider = getCsCategoriesUseCaseProvider;
    this.getBidConfirmUseCaseProvider = getBidConfirmUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public BuyingDetailViewModel get() {
    // Java evaluates arguments left to right, so the ten sources are queried in declaration order.
    // If one throws, the later ones are never asked and no view model is built.
    return newInstance(getBidUseCaseProvider.get(), deleteBidsUseCaseProvider.get(), postShippingAddressUseCaseProvider.get(), putShippingMemoUseCaseProvider.get(), postBidActionUseCaseProvider.get(), getCsCategoriesUseCaseProvider.get(), getBidConfirmUseCaseProvider.get(), productUseCaseProvider.get(), savedStateHandleProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Stores the ten sources as given. A null one is not caught here and surfaces only as a
   * NullPointerException on get().
   */
  public static BuyingDetailViewModel_Factory create(
      c_2<GetBidUseCase> getBidUseCaseProvider,
      c_2<DeleteBidsUseCase> deleteBidsUseCaseProvider,
      c_2<PostShippingAddressUseCase> postShippingAddressUseCaseProvider,
      c_2<PutShippingMemoUseCase> putShippingMemoUseCaseProvider,
      c_2<PostBidActionUseCase> postBidActionUseCaseProvider,
      c_2<GetCsCategoriesUseCase> getCsCategoriesUseCaseProvider,
      c_2<GetBidConfirmUseCase> getBidConfirmUseCaseProvider,
      c_2<ProductSaver> productUseCaseProvider,
      c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<AnalyticsLogger> analyticsLoggerProvider) {
    return new BuyingDetailViewModel_Factory(getBidUseCaseProvider, deleteBidsUseCaseProvider, postShippingAddressUseCaseProvider, putShippingMemoUseCaseProvider, postBidActionUseCaseProvider, getCsCategoriesUseCaseProvider, getBidConfirmUseCaseProvider, productUseCaseProvider, savedStateHandleProvider, analyticsLoggerProvider);
  }

  /**
   * Parameter order must match the BuyingDetailViewModel constructor. All ten types differ, so a
   * swapped pair fails to compile rather than passing the wrong object.
   */
  public static BuyingDetailViewModel newInstance(GetBidUseCase getBidUseCase,
      DeleteBidsUseCase deleteBidsUseCase, PostShippingAddressUseCase postShippingAddressUseCase,
      PutShippingMemoUseCase putShippingMemoUseCase, PostBidActionUseCase postBidActionUseCase,
      GetCsCategoriesUseCase getCsCategoriesUseCase, GetBidConfirmUseCase getBidConfirmUseCase,
      ProductSaver productUseCase, SavedStateHandle savedStateHandle,
      AnalyticsLogger analyticsLogger) {
    return new BuyingDetailViewModel(getBidUseCase, deleteBidsUseCase, postShippingAddressUseCase, putShippingMemoUseCase, postBidActionUseCase, getCsCategoriesUseCase, getBidConfirmUseCase, productUseCase, savedStateHandle, analyticsLogger);
  }
}
