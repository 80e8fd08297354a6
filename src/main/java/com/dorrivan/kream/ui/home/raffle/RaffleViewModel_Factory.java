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
   * Field names do not follow their types; for example, raffleUseCase holds
   * GetPaginatedHomeTabUseCase and accountRepository holds EventTracker. Each dependency is
   * matched by position in the constructor, not by name.
   */
  public final Provider<SavedStateHandle> savedStateHandle;

  public final Provider<GetPaginatedHomeTabUseCase> raffleUseCase;

  public final Provider<GetPaginatedUserProductRafflesUseCase> observeEventUseCase;

  public final Provider<FilterRepository> filterRepository;

  public final Provider<ProductRaffleSubscribeUseCase> sendEventUseCase;

  public final Provider<SubscribeProductRaffleUseCase> eventUseCase;

  public final Provider<AuthPreference> preferences;

  public final Provider<EventTracker> accountRepository;

  public RaffleViewModel_Factory(Provider<SavedStateHandle> savedStateHandle,
      Provider<GetPaginatedHomeTabUseCase> raffleUseCase,
      Provider<GetPaginatedUserProductRafflesUseCase> observeEventUseCase,
      Provider<FilterRepository> filterRepository,
      Provider<ProductRaffleSubscribeUseCase> sendEventUseCase,
      Provider<SubscribeProductRaffleUseCase> eventUseCase, Provider<AuthPreference> preferences,
      Provider<EventTracker> accountRepository) {
    this.savedStateHandle = savedStateHandle;
    this.raffleUseCase = raffleUseCase;
    this.observeEventUseCase = observeEventUseCase;
    this.filterRepository = filterRepository;
    this.sendEventUseCase = sendEventUseCase;
    this.eventUseCase = eventUseCase;
    this.preferences = preferences;
    this.accountRepository = accountRepository;
  }

  @Override
  public RaffleViewModel get() {
    // Every provider is asked for a value on each call, in RaffleViewModel's constructor order.
    return newInstance(savedStateHandle.get(), raffleUseCase.get(), observeEventUseCase.get(), filterRepository.get(), sendEventUseCase.get(), eventUseCase.get(), preferences.get(), accountRepository.get());
  }

  public static RaffleViewModel_Factory create(Provider<SavedStateHandle> savedStateHandle,
      Provider<GetPaginatedHomeTabUseCase> raffleUseCase,
      Provider<GetPaginatedUserProductRafflesUseCase> observeEventUseCase,
      Provider<FilterRepository> filterRepository,
      Provider<ProductRaffleSubscribeUseCase> sendEventUseCase,
      Provider<SubscribeProductRaffleUseCase> eventUseCase, Provider<AuthPreference> preferences,
      Provider<EventTracker> accountRepository) {
    return new RaffleViewModel_Factory(savedStateHandle, raffleUseCase, observeEventUseCase, filterRepository, sendEventUseCase, eventUseCase, preferences, accountRepository);
  }

  /**
   * For callers that already hold resolved dependencies; create() instead takes the providers and
   * defers resolution to get().
   */
  public static RaffleViewModel newInstance(SavedStateHandle savedStateHandle,
      GetPaginatedHomeTabUseCase raffleUseCase,
      GetPaginatedUserProductRafflesUseCase observeEventUseCase, FilterRepository filterRepository,
      ProductRaffleSubscribeUseCase sendEventUseCase, SubscribeProductRaffleUseCase eventUseCase,
      AuthPreference preferences, EventTracker accountRepository) {
    return new RaffleViewModel(savedStateHandle, raffleUseCase, observeEventUseCase, filterRepository, sendEventUseCase, eventUseCase, preferences, accountRepository);
  }
}
