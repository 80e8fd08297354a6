/*
 * Builds SharePortfolioViewModel instances from three providers, pulling a fresh value from each
 * on every get() and passing them to the constructor in newInstance.
 */
package com.dorrivan.kream.ui.portfolio;

import com.dorrivan.kream.usecase.my.GetMySummaryUseCase;

import com.dorrivan.kream.usecase.user.GetHaveFlowUseCase;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import dagger.internal.ScopeMetadata;

import dagger.internal.QualifierMetadata;

import analytics.EventTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharePortfolioViewModel_Factory implements Factory<SharePortfolioViewModel> {
  /**
   * Supplies the GetMySummaryUseCase, which becomes the constructor's first argument, useCase.
   */
  public final Provider<GetMySummaryUseCase> useCaseProvider;

  /**
   * Its value is passed as the getHaveUseCase parameter.
   */
  public final Provider<GetHaveFlowUseCase> getHaveFlowUseCaseProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public SharePortfolioViewModel_Factory(Provider<GetMySummaryUseCase> useCaseProvider,
      Provider<GetHaveFlowUseCase> getHaveFlowUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.getHaveFlowUseCaseProvider = getHaveFlowUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Calls each provider once per request in field order; the argument order must match
   * newInstance's parameter list.
   */
  @Override
  public SharePortfolioViewModel get() {
    return newInstance(useCaseProvider.get(), getHaveFlowUseCaseProvider.get(), eventTrackerProvider.get());
  }

  public static SharePortfolioViewModel_Factory create(Provider<GetMySummaryUseCase> useCaseProvider,
      Provider<GetHaveFlowUseCase> getHaveFlowUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new SharePortfolioViewModel_Factory(useCaseProvider, getHaveFlowUseCaseProvider, eventTrackerProvider);
  }

  /**
   * Constructs the view model directly from ready values, with no providers involved, so callers
   * that already hold the dependencies can skip the factory object.
   */
  public static SharePortfolioViewModel newInstance(GetMySummaryUseCase useCase,
      GetHaveFlowUseCase getHaveUseCase, EventTracker eventTracker) {
    return new SharePortfolioViewModel(useCase, getHaveUseCase, eventTracker);
  }
}
