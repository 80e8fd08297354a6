/*
 * Builds RaffleViewModel instances for Dagger from eight providers, one per constructor argument.
 * create only stores the providers. get pulls a value from each provider in constructor order on
 * every call and hands them to newInstance, which calls the constructor directly. Code that
 * already holds the dependencies can call the static newInstance without any providers.
 */
package com.dorrivan.kream.ui.home.raffle;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.data.product.FilterRepository;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.event.GetPaginatedUserProductRafflesUseCase;
import com.dorrivan.kream.usecase.event.ProductRaffleSubscribeUseCase;
import com.dorrivan.kream.usecase.event.SubscribeProductRaffleUseCase;
import com.dorrivan.kream.usecase.home.GetPaginatedHomeTabUseCase;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RaffleViewModel_Factory implements Factory<RaffleViewModel> {
  /**
   * Providers are stored unresolved, so each dependency is fetched only when get runs, and any
   * scoping is up to the provider itself.
   */
  public final Provider<SavedStateHandle> savedStateHandle;

  public final Provider<GetPaginatedHomeTabUseCase> getHomeTabUseCase;

  public final Provider<GetPaginatedUserProductRafflesUseCase> getProductRafflesUseCase;

  public final Provider<FilterRepository> filterRepository;

  /**
   * The post-named field holds ProductRaffleSubscribeUseCase and the delete-named one holds
   * SubscribeProductRaffleUseCase; keep this pairing aligned with the constructor when editing.
   */
  public final Provider<ProductRaffleSubscribeUseCase> postProductRafflesSubscribeUseCase;

  public final Provider<SubscribeProductRaffleUseCase> deleteProductRafflesSubscribeUseCase;

  public final Provider<AuthPreference> preferences;

  public final Provider<EventTracker> eventTracker;

  public RaffleViewModel_Factory(Provider<SavedStateHandle> savedStateHandle,
      Provider<GetPaginatedHomeTabUseCase> getHomeTabUseCase,
      Provider<GetPaginatedUserProductRafflesUseCase> getProductRafflesUseCase,
      Provider<FilterRepository> filterRepository,
      Provider<ProductRaffleSubscribeUseCase> postProductRafflesSubscribeUseCase,
      Provider<SubscribeProductRaffleUseCase> deleteProductRafflesSubscribeUseCase, Provider<AuthPreference> preferences,
      Provider<EventTracker> eventTracker) {
    this.savedStateHandle = savedStateHandle;
    this.getHomeTabUseCase = getHomeTabUseCase;
    this.getProductRafflesUseCase = getProductRafflesUseCase;
    this.filterRepository = filterRepository;
    this.postProductRafflesSubscribeUseCase = postProductRafflesSubscribeUseCase;
    this.deleteProductRafflesSubscribeUseCase = deleteProductRafflesSubscribeUseCase;
    this.preferences = preferences;
    this.eventTracker = eventTracker;
  }

  @Override
  public RaffleViewModel get() {
    // Argument order must match the RaffleViewModel constructor exactly. Every call asks each
    // provider again, so an unscoped dependency yields a new object for each ViewModel.
    return newInstance(savedStateHandle.get(), getHomeTabUseCase.get(), getProductRafflesUseCase.get(), filterRepository.get(), postProductRafflesSubscribeUseCase.get(), deleteProductRafflesSubscribeUseCase.get(), preferences.get(), eventTracker.get());
  }

  public static RaffleViewModel_Factory create(Provider<SavedStateHandle> savedStateHandle,
      Provider<GetPaginatedHomeTabUseCase> getHomeTabUseCase,
      Provider<GetPaginatedUserProductRafflesUseCase> getProductRafflesUseCase,
      Provider<FilterRepository> filterRepository,
      Provider<ProductRaffleSubscribeUseCase> postProductRafflesSubscribeUseCase,
      Provider<SubscribeProductRaffleUseCase> deleteProductRafflesSubscribeUseCase, Provider<AuthPreference> preferences,
      Provider<EventTracker> eventTracker) {
    // Nothing is checked here; a null provider only shows up as an exception when get runs.
    return new RaffleViewModel_Factory(savedStateHandle, getHomeTabUseCase, getProductRafflesUseCase, filterRepository, postProductRafflesSubscribeUseCase, deleteProductRafflesSubscribeUseCase, preferences, eventTracker);
  }

  public static RaffleViewModel newInstance(SavedStateHandle savedStateHandle,
      GetPaginatedHomeTabUseCase getHomeTabUseCase,
      GetPaginatedUserProductRafflesUseCase getProductRafflesUseCase, FilterRepository filterRepository,
      ProductRaffleSubscribeUseCase postProductRafflesSubscribeUseCase, SubscribeProductRaffleUseCase deleteProductRafflesSubscribeUseCase,
      AuthPreference preferences, EventTracker eventTracker) {
    return new RaffleViewModel(savedStateHandle, getHomeTabUseCase, getProductRafflesUseCase, filterRepository, postProductRafflesSubscribeUseCase, deleteProductRafflesSubscribeUseCase, preferences, eventTracker);
  }
}
