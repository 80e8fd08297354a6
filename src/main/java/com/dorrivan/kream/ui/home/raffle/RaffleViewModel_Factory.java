package com.dorrivan.kream.ui.home.raffle;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.data.product.FilterRepository;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.event.GetPaginatedUserProductRafflesUseCase;
import com.dorrivan.kream.usecase.event.ProductRaffleSubscribeUseCase;
import com.dorrivan.kream.usecase.event.SubscribeProductRaffleUseCase;
import com.dorrivan.kream.usecase.home.GetPaginatedHomeTabUseCase;

import analytics.AnalyticsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import or.c_2;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RaffleViewModel_Factory implements Factory<RaffleViewModel> {
  /**
   * Field names do not follow their types; for example, raffleUseCase holds
   * GetPaginatedHomeTabUseCase and accountRepository holds AnalyticsLogger. Each dependency is
   * matched by position in the constructor, not by name.
   */
  public final c_2<SavedStateHandle> savedStateHandle;

  public final c_2<GetPaginatedHomeTabUseCase> raffleUseCase;

  public final c_2<GetPaginatedUserProductRafflesUseCase> observeEventUseCase;

  public final c_2<FilterRepository> filterRepository;

  public final c_2<ProductRaffleSubscribeUseCase> sendEventUseCase;

  public final c_2<SubscribeProductRaffleUseCase> eventUseCase;

  public final c_2<AuthPreference> preferences;

  public final c_2<AnalyticsLogger> accountRepository;

  public RaffleViewModel_Factory(c_2<SavedStateHandle> savedStateHandle,
      c_2<GetPaginatedHomeTabUseCase> raffleUseCase,
      c_2<GetPaginatedUserProductRafflesUseCase> observeEventUseCase,
      c_2<FilterRepository> filterRepository,
      c_2<ProductRaffleSubscribeUseCase> sendEventUseCase,
      c_2<SubscribeProductRaffleUseCase> eventUseCase, c_2<AuthPreference> preferences,
      c_2<AnalyticsLogger> accountRepository) {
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

  public static RaffleViewModel_Factory create(c_2<SavedStateHandle> savedStateHandle,
      c_2<GetPaginatedHomeTabUseCase> raffleUseCase,
      c_2<GetPaginatedUserProductRafflesUseCase> observeEventUseCase,
      c_2<FilterRepository> filterRepository,
      c_2<ProductRaffleSubscribeUseCase> sendEventUseCase,
      c_2<SubscribeProductRaffleUseCase> eventUseCase, c_2<AuthPreference> preferences,
      c_2<AnalyticsLogger> accountRepository) {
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
      AuthPreference preferences, AnalyticsLogger accountRepository) {
    return new RaffleViewModel(savedStateHandle, raffleUseCase, observeEventUseCase, filterRepository, sendEventUseCase, eventUseCase, preferences, accountRepository);
  }
}
