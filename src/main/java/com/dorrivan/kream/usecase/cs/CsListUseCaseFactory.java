package com.dorrivan.kream.usecase.cs;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import csdata.CsApi;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;

import or.c_2;

/**
 * Despite its name, this produces GetCustomerIssueOrdersUseCase, a new one per get(), injected
 * through UseCase_MembersInjector.
 */
@e_2
@s_2
@ScopeMetadata
public final class CsListUseCaseFactory implements Factory<GetCustomerIssueOrdersUseCase> {
  public final c_2<CsApi> csRepositoryProvider;

  public final c_2<NotificationView> baseProvider;

  public CsListUseCaseFactory(c_2<CsApi> csRepositoryProvider,
      c_2<NotificationView> baseProvider) {
    this.csRepositoryProvider = csRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public GetCustomerIssueOrdersUseCase get() {
    GetCustomerIssueOrdersUseCase instance = newInstance(csRepositoryProvider.get());
    // Must follow construction, since injection needs the instance.
    UseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static CsListUseCaseFactory create(c_2<CsApi> csRepositoryProvider,
      c_2<NotificationView> baseProvider) {
    return new CsListUseCaseFactory(csRepositoryProvider, baseProvider);
  }

  /**
   * Skips the application member; only get() constructs and injects together.
   */
  public static GetCustomerIssueOrdersUseCase newInstance(CsApi csRepository) {
    return new GetCustomerIssueOrdersUseCase(csRepository);
  }
}
