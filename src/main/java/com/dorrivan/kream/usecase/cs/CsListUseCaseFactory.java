/*
 * Supplies GetCustomerIssueOrdersUseCase objects. get() constructs one from the CsApi that
 * csRepositoryProvider yields, then passes it and a NotificationView from baseProvider to
 * UseCase_MembersInjector.injectApplication before returning it. The providers are only stored on
 * construction and read on each get().
 */
package com.dorrivan.kream.usecase.cs;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import api.CsApi;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CsListUseCaseFactory implements Factory<GetCustomerIssueOrdersUseCase> {
  public final Provider<CsApi> csRepositoryProvider;

  public final Provider<NotificationView> baseProvider;

  public CsListUseCaseFactory(Provider<CsApi> csRepositoryProvider,
      Provider<NotificationView> baseProvider) {
    this.csRepositoryProvider = csRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public GetCustomerIssueOrdersUseCase get() {
    // Order matters: the object must be constructed before the member step, since
    // injectApplication takes it as its first argument. Every call creates a distinct instance.
    GetCustomerIssueOrdersUseCase instance = newInstance(csRepositoryProvider.get());
    UseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static CsListUseCaseFactory create(Provider<CsApi> csRepositoryProvider,
      Provider<NotificationView> baseProvider) {
    return new CsListUseCaseFactory(csRepositoryProvider, baseProvider);
  }

  /**
   * Supplies only the CsApi; the UseCase_MembersInjector step is not applied here.
   */
  public static GetCustomerIssueOrdersUseCase newInstance(CsApi csRepository) {
    return new GetCustomerIssueOrdersUseCase(csRepository);
  }
}
