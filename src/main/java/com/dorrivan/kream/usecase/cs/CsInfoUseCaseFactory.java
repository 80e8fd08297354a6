/*
 * Supplies GetAppCsIssueUseCase objects, built from a CsApi that csRepositoryProvider yields.
 * After construction, get() passes the object and a NotificationView from baseProvider to
 * UseCase_MembersInjector.injectApplication and then returns it. Unlike most factories here, this
 * one calls UseCase_MembersInjector rather than FlowUseCase_MembersInjector, so a change to either
 * helper affects different use cases.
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
public final class CsInfoUseCaseFactory implements Factory<GetAppCsIssueUseCase> {
  public final Provider<CsApi> csRepositoryProvider;

  public final Provider<NotificationView> baseProvider;

  public CsInfoUseCaseFactory(Provider<CsApi> csRepositoryProvider,
      Provider<NotificationView> baseProvider) {
    this.csRepositoryProvider = csRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public GetAppCsIssueUseCase get() {
    // The instance has to exist before the member step because injectApplication receives it; each
    // call yields a new object.
    GetAppCsIssueUseCase instance = newInstance(csRepositoryProvider.get());
    UseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static CsInfoUseCaseFactory create(Provider<CsApi> csRepositoryProvider,
      Provider<NotificationView> baseProvider) {
    return new CsInfoUseCaseFactory(csRepositoryProvider, baseProvider);
  }

  /**
   * Calling this alone leaves out the UseCase_MembersInjector step.
   */
  public static GetAppCsIssueUseCase newInstance(CsApi csRepository) {
    return new GetAppCsIssueUseCase(csRepository);
  }
}
