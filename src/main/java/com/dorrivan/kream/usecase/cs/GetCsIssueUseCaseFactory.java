package com.dorrivan.kream.usecase.cs;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import csdata.CsApi;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;

import or.c_2;

/**
 * Builds a new GetCsIssueUseCase on each get(); the CsApi goes to the constructor, the application
 * member is set afterwards.
 */
@e_2
@s_2
@ScopeMetadata
public final class GetCsIssueUseCaseFactory implements Factory<GetCsIssueUseCase> {
  public final c_2<CsApi> csRepositoryProvider;

  public final c_2<NotificationView> baseProvider;

  public GetCsIssueUseCaseFactory(c_2<CsApi> csRepositoryProvider,
      c_2<NotificationView> baseProvider) {
    this.csRepositoryProvider = csRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public GetCsIssueUseCase get() {
    GetCsIssueUseCase instance = newInstance(csRepositoryProvider.get());
    // Needs the constructed instance, so this step cannot move before newInstance.
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static GetCsIssueUseCaseFactory create(c_2<CsApi> csRepositoryProvider,
      c_2<NotificationView> baseProvider) {
    return new GetCsIssueUseCaseFactory(csRepositoryProvider, baseProvider);
  }

  public static GetCsIssueUseCase newInstance(CsApi csRepository) {
    return new GetCsIssueUseCase(csRepository);
  }
}
