/*
 * Builds TradingChartViewModel instances from five providers. create or the constructor stores the
 * providers, and each get call asks every provider for a value. Those values go to newInstance in
 * constructor order: chart use case, guide use case, config repository, product saver, event
 * tracker. Callers that already hold the dependencies can call newInstance directly. Nothing is
 * cached, so each get constructs a new view model.
 */
package com.dorrivan.kream.ui.trading;

import analytics.EventTracker;

import com.dorrivan.kream.data.config.ConfigRepository;
import com.dorrivan.kream.usecase.product.ProductSaver;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import db.GetTradingChartUseCase;
import db.GetTradingGuideUseCase;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TradingChartViewModelFactory implements dagger.internal.Factory<TradingChartViewModel> {
  /**
   * Supplies the GetTradingChartUseCase, the first constructor argument.
   */
  public final javax.inject.Provider<GetTradingChartUseCase> chartRepositoryProvider;

  /**
   * Supplies the GetTradingGuideUseCase, the second constructor argument.
   */
  public final javax.inject.Provider<GetTradingGuideUseCase> chartDataProvider;

  /**
   * Supplies the ConfigRepository, the third constructor argument.
   */
  public final javax.inject.Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Supplies the ProductSaver, the fourth constructor argument.
   */
  public final javax.inject.Provider<ProductSaver> productUseCaseProvider;

  /**
   * Holds EventTracker, passed as the last constructor argument.
   */
  public final javax.inject.Provider<EventTracker> tradeUseCaseProvider;

  /**
   * Providers are stored without null checks and are first dereferenced in get.
   */
  public TradingChartViewModelFactory(javax.inject.Provider<GetTradingChartUseCase> chartRepositoryProvider,
                                      javax.inject.Provider<GetTradingGuideUseCase> chartDataProvider,
                                      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
                                      javax.inject.Provider<ProductSaver> productUseCaseProvider,
                                      javax.inject.Provider<EventTracker> tradeUseCaseProvider) {
    this.chartRepositoryProvider = chartRepositoryProvider;
    this.chartDataProvider = chartDataProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.tradeUseCaseProvider = tradeUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor; its parameter order is the same.
   */
  public static TradingChartViewModelFactory create(javax.inject.Provider<GetTradingChartUseCase> chartRepositoryProvider,
                                                    javax.inject.Provider<GetTradingGuideUseCase> chartDataProvider,
                                                    javax.inject.Provider<ConfigRepository> configRepositoryProvider,
                                                    javax.inject.Provider<ProductSaver> productUseCaseProvider,
                                                    javax.inject.Provider<EventTracker> tradeUseCaseProvider) {
    return new TradingChartViewModelFactory(chartRepositoryProvider, chartDataProvider, configRepositoryProvider, productUseCaseProvider, tradeUseCaseProvider);
  }

  /**
   * Passes its arguments unchanged, in the same order, to the TradingChartViewModel constructor.
   */
  public static TradingChartViewModel newInstance(GetTradingChartUseCase getTradingChartUseCase,
      GetTradingGuideUseCase chartDataUseCase, ConfigRepository configRepository,
      ProductSaver productSaver, EventTracker analyticsLogger) {
    return new TradingChartViewModel(getTradingChartUseCase, chartDataUseCase, configRepository, productSaver, analyticsLogger);
  }

  /**
   * Calls the providers in constructor order on each call, so any provider that creates objects
   * creates them once per view model.
   */
  @Override
  public TradingChartViewModel get() {
    return newInstance(chartRepositoryProvider.get(), chartDataProvider.get(), configRepositoryProvider.get(), productUseCaseProvider.get(), tradeUseCaseProvider.get());
  }
}
