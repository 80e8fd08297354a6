/*
 * Builds GetMySummaryUseCase objects. get() takes a MySummaryRepository from
 * summaryRepositoryProvider and hands it to the constructor through newInstance. It then passes
 * the object and a NotificationView to FlowUseCase_MembersInjector.injectApplication and returns
 * it. Unlike the other factories here, the constructor argument comes from MySummaryRepository
 * rather than an API type.
 */
package com.dorrivan.kream.usecase.my;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.mysummary.MySummaryRepository;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetMySummaryUseCaseFactory implements Factory<GetMySummaryUseCase> {
  /**
   * Looked up once per get() call. Whether instances share a repository depends on this provider.
   */
  public final Provider<MySummaryRepository> summaryRepositoryProvider;

  public final Provider<NotificationView> appComponentProvider;

  public GetMySummaryUseCaseFactory(Provider<MySummaryRepository> summaryRepositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    this.summaryRepositoryProvider = summaryRepositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GetMySummaryUseCase get() {
    GetMySummaryUseCase instance = newInstance(summaryRepositoryProvider.get());
    // Follows construction, so the constructor cannot use this value.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is fetched until get().
   */
  public static GetMySummaryUseCaseFactory create(
      Provider<MySummaryRepository> summaryRepositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    return new GetMySummaryUseCaseFactory(summaryRepositoryProvider, appComponentProvider);
  }

  /**
   * Returns an object that has not gone through injectApplication.
   */
  public static GetMySummaryUseCase newInstance(MySummaryRepository summaryRepository) {
    return new GetMySummaryUseCase(summaryRepository);
  }
}
