package com.dorrivan.kream.ui.trading;

import analytics.AnalyticsLogger;

import com.dorrivan.kream.data.config.ConfigRepository;
import com.dorrivan.kream.usecase.product.ProductSaver;

import dagger.internal.s_2;
import dagger.internal.t_2;

import db.GetTradingChartUseCase;
import db.GetTradingGuideUseCase;

@dagger.internal.e_2
@s_2
@t_2
public final class TradingChartViewModelFactory implements dagger.internal.h_2<TradingChartViewModel> {
  /**
   * Holds GetTradingChartUseCase, passed as the first constructor argument.
   */
  public final or.c_2<GetTradingChartUseCase> chartRepositoryProvider;

  /**
   * Holds GetTradingGuideUseCase, passed as the second constructor argument.
   */
  public final or.c_2<GetTradingGuideUseCase> chartDataProvider;

  public final or.c_2<ConfigRepository> configRepositoryProvider;

  /**
   * Holds ProductSaver, passed as the fourth constructor argument.
   */
  public final or.c_2<ProductSaver> productUseCaseProvider;

  /**
   * Holds AnalyticsLogger, passed as the last constructor argument.
   */
  public final or.c_2<AnalyticsLogger> tradeUseCaseProvider;

  public TradingChartViewModelFactory(or.c_2<GetTradingChartUseCase> chartRepositoryProvider,
                                      or.c_2<GetTradingGuideUseCase> chartDataProvider,
                                      or.c_2<ConfigRepository> configRepositoryProvider,
                                      or.c_2<ProductSaver> productUseCaseProvider,
                                      or.c_2<AnalyticsLogger> tradeUseCaseProvider) {
    this.chartRepositoryProvider = chartRepositoryProvider;
    this.chartDataProvider = chartDataProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.tradeUseCaseProvider = tradeUseCaseProvider;
  }

  public static TradingChartViewModelFactory create(or.c_2<GetTradingChartUseCase> chartRepositoryProvider,
                                                    or.c_2<GetTradingGuideUseCase> chartDataProvider,
                                                    or.c_2<ConfigRepository> configRepositoryProvider,
                                                    or.c_2<ProductSaver> productUseCaseProvider,
                                                    or.c_2<AnalyticsLogger> tradeUseCaseProvider) {
    return new TradingChartViewModelFactory(chartRepositoryProvider, chartDataProvider, configRepositoryProvider, productUseCaseProvider, tradeUseCaseProvider);
  }

  /**
   * Parameter order must match the TradingChartViewModel constructor. All five types differ, so
   * swapping two arguments fails to compile.
   */
  public static TradingChartViewModel newInstance(GetTradingChartUseCase getTradingChartUseCase,
      GetTradingGuideUseCase chartDataUseCase, ConfigRepository configRepository,
      ProductSaver productSaver, AnalyticsLogger analyticsLogger) {
    return new TradingChartViewModel(getTradingChartUseCase, chartDataUseCase, configRepository, productSaver, analyticsLogger);
  }

  @Override
  public TradingChartViewModel get() {
    // Providers are read in constructor order on every call, and nothing is cached here.
    return newInstance(chartRepositoryProvider.get(), chartDataProvider.get(), configRepositoryProvider.get(), productUseCaseProvider.get(), tradeUseCaseProvider.get());
  }
}
