/*
 * Builds BuyingDetailViewModel for Dagger from ten providers: seven market and CS use cases, a
 * ProductSaver, the SavedStateHandle and an EventTracker. The constructor and create() only store
 * the providers. Each get() asks every provider for a value and passes the values, in constructor
 * order, to newInstance, which calls the view model constructor. No instance is kept, so every
 * get() returns a new view model, while whether two view models share a dependency depends only on
 * how that dependency's provider is scoped.
 */
package com.dorrivan.kream.ui.transaction.buy;

import androidx.lifecycle.SavedStateHandle;

import analytics.EventTracker;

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

import javax.inject.Provider;

/**
 * Empty ScopeMetadata and QualifierMetadata record that this binding has no scope and that none of
 * its dependencies carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyingDetailViewModel_Factory implements Factory<BuyingDetailViewModel> {
  /**
   * Providers are held rather than their values, so nothing is resolved until a view model is
   * requested through get().
   */
  public final Provider<GetBidUseCase> getBidUseCaseProvider;

  public final Provider<DeleteBidsUseCase> deleteBidsUseCaseProvider;

  public final Provider<PostShippingAddressUseCase> postShippingAddressUseCaseProvider;

  public final Provider<PutShippingMemoUseCase> putShippingMemoUseCaseProvider;

  public final Provider<PostBidActionUseCase> postBidActionUseCaseProvider;

  public final Provider<GetCsCategoriesUseCase> getCsCategoriesUseCaseProvider;

  public final Provider<GetBidConfirmUseCase> getBidConfirmUseCaseProvider;

  /**
   * Named cacheProductUseCaseProvider but typed as ProductSaver; its value goes in as the eighth
   * constructor argument.
   */
  public final Provider<ProductSaver> cacheProductUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Named analyticsLoggerProvider but typed as EventTracker; its value is the last constructor
   * argument.
   */
  public final Provider<EventTracker> analyticsLoggerProvider;

  public BuyingDetailViewModel_Factory(Provider<GetBidUseCase> getBidUseCaseProvider,
      Provider<DeleteBidsUseCase> deleteBidsUseCaseProvider,
      Provider<PostShippingAddressUseCase> postShippingAddressUseCaseProvider,
      Provider<PutShippingMemoUseCase> putShippingMemoUseCaseProvider,
      Provider<PostBidActionUseCase> postBidActionUseCaseProvider,
      Provider<GetCsCategoriesUseCase> getCsCategoriesUseCaseProvider,
      Provider<GetBidConfirmUseCase> getBidConfirmUseCaseProvider,
      Provider<ProductSaver> cacheProductUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> analyticsLoggerProvider) {
    // The constructor only stores the providers and calls none of them, so a provider that cannot
    // supply a value fails later, inside get().
    this.getBidUseCaseProvider = getBidUseCaseProvider;
    this.deleteBidsUseCaseProvider = deleteBidsUseCaseProvider;
    this.postShippingAddressUseCaseProvider = postShippingAddressUseCaseProvider;
    this.putShippingMemoUseCaseProvider = putShippingMemoUseCaseProvider;
    this.postBidActionUseCaseProvider = postBidActionUseCaseProvider;
    this.getCsCategoriesUseCaseProvider = getCsCategoriesUseCaseProvider;
    this.getBidConfirmUseCaseProvider = getBidConfirmUseCaseProvider;
    this.cacheProductUseCaseProvider = cacheProductUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public BuyingDetailViewModel get() {
    // Resolves the ten providers left to right in parameter order, then makes one constructor
    // call; if any provider throws, no view model is built.
    return newInstance(getBidUseCaseProvider.get(), deleteBidsUseCaseProvider.get(), postShippingAddressUseCaseProvider.get(), putShippingMemoUseCaseProvider.get(), postBidActionUseCaseProvider.get(), getCsCategoriesUseCaseProvider.get(), getBidConfirmUseCaseProvider.get(), cacheProductUseCaseProvider.get(), savedStateHandleProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static BuyingDetailViewModel_Factory create(
      Provider<GetBidUseCase> getBidUseCaseProvider,
      Provider<DeleteBidsUseCase> deleteBidsUseCaseProvider,
      Provider<PostShippingAddressUseCase> postShippingAddressUseCaseProvider,
      Provider<PutShippingMemoUseCase> putShippingMemoUseCaseProvider,
      Provider<PostBidActionUseCase> postBidActionUseCaseProvider,
      Provider<GetCsCategoriesUseCase> getCsCategoriesUseCaseProvider,
      Provider<GetBidConfirmUseCase> getBidConfirmUseCaseProvider,
      Provider<ProductSaver> cacheProductUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> analyticsLoggerProvider) {
    return new BuyingDetailViewModel_Factory(getBidUseCaseProvider, deleteBidsUseCaseProvider, postShippingAddressUseCaseProvider, putShippingMemoUseCaseProvider, postBidActionUseCaseProvider, getCsCategoriesUseCaseProvider, getBidConfirmUseCaseProvider, cacheProductUseCaseProvider, savedStateHandleProvider, analyticsLoggerProvider);
  }

  /**
   * Builds the view model from ready values without any providers; the parameter order mirrors
   * BuyingDetailViewModel's constructor, so reordering one requires reordering the other.
   */
  public static BuyingDetailViewModel newInstance(GetBidUseCase getBidUseCase,
      DeleteBidsUseCase deleteBidsUseCase, PostShippingAddressUseCase postShippingAddressUseCase,
      PutShippingMemoUseCase putShippingMemoUseCase, PostBidActionUseCase postBidActionUseCase,
      GetCsCategoriesUseCase getCsCategoriesUseCase, GetBidConfirmUseCase getBidConfirmUseCase,
      ProductSaver cacheProductUseCase, SavedStateHandle savedStateHandle,
      EventTracker analyticsLogger) {
    return new BuyingDetailViewModel(getBidUseCase, deleteBidsUseCase, postShippingAddressUseCase, putShippingMemoUseCase, postBidActionUseCase, getCsCategoriesUseCase, getBidConfirmUseCase, cacheProductUseCase, savedStateHandle, analyticsLogger);
  }
}
