/*
 * Builds SellingDetailViewModel instances for Dagger from eight providers, one for each
 * constructor argument. The constructor and create only store the providers. Each get() call pulls
 * one value from every provider and passes them to newInstance, which calls the ViewModel
 * constructor directly. Nothing is cached here, so every get() yields a new ViewModel; whether its
 * dependencies are shared depends on the providers passed in.
 */
package com.dorrivan.kream.ui.transaction.sell;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.dorrivan.kream.usecase.cs.GetCsCategoriesUseCase;
import com.dorrivan.kream.usecase.market.DeleteAsksUseCase;
import com.dorrivan.kream.usecase.market.GetAskUseCase;
import com.dorrivan.kream.usecase.market.PostCancelAskUseCase;
import com.dorrivan.kream.usecase.market.UpdateKeepOnDeferredUseCase;
import com.dorrivan.kream.usecase.product.ProductSaver;

import androidx.lifecycle.SavedStateHandle;

import analytics.EventTracker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellingDetailViewModelFactory implements Factory<SellingDetailViewModel> {
  /**
   * The providers are kept unresolved, and nothing is fetched from them until get() runs, so
   * building the factory never creates a use case.
   */
  public final Provider<GetAskUseCase> getAskProvider;

  public final Provider<DeleteAsksUseCase> deleteAsksProvider;

  public final Provider<PostCancelAskUseCase> postCancelAskProvider;

  public final Provider<GetCsCategoriesUseCase> getCsCategoriesProvider;

  public final Provider<UpdateKeepOnDeferredUseCase> updateKeepOnDeferredProvider;

  public final Provider<ProductSaver> productProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * extraProvider supplies the EventTracker, which is passed last.
   */
  public final Provider<EventTracker> extraProvider;

  public SellingDetailViewModelFactory(Provider<GetAskUseCase> getAskProvider,
      Provider<DeleteAsksUseCase> deleteAsksProvider,
      Provider<PostCancelAskUseCase> postCancelAskProvider,
      Provider<GetCsCategoriesUseCase> getCsCategoriesProvider,
      Provider<UpdateKeepOnDeferredUseCase> updateKeepOnDeferredProvider,
      Provider<ProductSaver> productProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> extraProvider) {
    this.getAskProvider = getAskProvider;
    this.deleteAsksProvider = deleteAsksProvider;
    this.postCancelAskProvider = postCancelAskProvider;
    this.getCsCategoriesProvider = getCsCategoriesProvider;
    this.updateKeepOnDeferredProvider = updateKeepOnDeferredProvider;
    this.productProvider = productProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public SellingDetailViewModel get() {
    // Each provider is asked once per call, in constructor-parameter order, so a provider that
    // creates fresh objects gives this ViewModel its own instance.
    return newInstance(getAskProvider.get(), deleteAsksProvider.get(), postCancelAskProvider.get(), getCsCategoriesProvider.get(), updateKeepOnDeferredProvider.get(), productProvider.get(), savedStateHandleProvider.get(), extraProvider.get());
  }

  /**
   * Static equivalent of the constructor with no checks of its own, so a null provider fails only
   * later, with a NullPointerException when get() dereferences it.
   */
  public static SellingDetailViewModelFactory create(Provider<GetAskUseCase> getAskProvider,
      Provider<DeleteAsksUseCase> deleteAsksProvider,
      Provider<PostCancelAskUseCase> postCancelAskProvider,
      Provider<GetCsCategoriesUseCase> getCsCategoriesProvider,
      Provider<UpdateKeepOnDeferredUseCase> updateKeepOnDeferredProvider,
      Provider<ProductSaver> productProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> extraProvider) {
    return new SellingDetailViewModelFactory(getAskProvider, deleteAsksProvider, postCancelAskProvider, getCsCategoriesProvider, updateKeepOnDeferredProvider, productProvider, savedStateHandleProvider, extraProvider);
  }

  /**
   * Takes dependencies that are already resolved, which lets get(), after resolving its providers,
   * or any holder of the objects build the ViewModel without Provider wrappers.
   */
  public static SellingDetailViewModel newInstance(GetAskUseCase getAskUseCase,
      DeleteAsksUseCase deleteAsksUseCase, PostCancelAskUseCase postCancelAskUseCase,
      GetCsCategoriesUseCase getCsCategoriesUseCase,
      UpdateKeepOnDeferredUseCase updateKeepOnDeferredUseCase, ProductSaver product,
      SavedStateHandle savedStateHandle, EventTracker extra) {
    return new SellingDetailViewModel(getAskUseCase, deleteAsksUseCase, postCancelAskUseCase, getCsCategoriesUseCase, updateKeepOnDeferredUseCase, product, savedStateHandle, extra);
  }
}
