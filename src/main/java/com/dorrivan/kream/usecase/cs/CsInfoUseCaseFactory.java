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
 * Despite its name, this produces GetAppCsIssueUseCase, and injects through
 * UseCase_MembersInjector rather than the FlowUseCase_MembersInjector used by the neighbouring
 * factories.
 */
@e_2
@s_2
@ScopeMetadata
public final class CsInfoUseCaseFactory implements Factory<GetAppCsIssueUseCase> {
  public final c_2<CsApi> csRepositoryProvider;

  public final c_2<NotificationView> baseProvider;

  public CsInfoUseCaseFactory(c_2<CsApi> csRepositoryProvider,
      c_2<NotificationView> baseProvider) {
    this.csRepositoryProvider = csRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public GetAppCsIssueUseCase get() {
    GetAppCsIssueUseCase instance = newInstance(csRepositoryProvider.get());
    // Runs after construction; the constructor sees this member unset.
    UseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static CsInfoUseCaseFactory create(c_2<CsApi> csRepositoryProvider,
      c_2<NotificationView> baseProvider) {
    return new CsInfoUseCaseFactory(csRepositoryProvider, baseProvider);
  }

  public static GetAppCsIssueUseCase newInstance(CsApi csRepository) {
    return new GetAppCsIssueUseCase(csRepository);
  }
}
