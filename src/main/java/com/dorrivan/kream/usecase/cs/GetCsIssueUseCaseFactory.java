/*
 * Supplies GetCsIssueUseCase objects. get() constructs one from the CsApi that
 * csRepositoryProvider yields. It then hands the object and a NotificationView from baseProvider
 * to FlowUseCase_MembersInjector.injectApplication and returns it. Nothing is fetched from either
 * provider until get() runs.
 */
package com.dorrivan.kream.usecase.cs;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import api.CsApi;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCsIssueUseCaseFactory implements Factory<GetCsIssueUseCase> {
  public final Provider<CsApi> csRepositoryProvider;

  public final Provider<NotificationView> baseProvider;

  public GetCsIssueUseCaseFactory(Provider<CsApi> csRepositoryProvider,
      Provider<NotificationView> baseProvider) {
    this.csRepositoryProvider = csRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public GetCsIssueUseCase get() {
    // Construction goes first since injectApplication works on the finished instance; each call
    // produces a new, unshared object.
    GetCsIssueUseCase instance = newInstance(csRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static GetCsIssueUseCaseFactory create(Provider<CsApi> csRepositoryProvider,
      Provider<NotificationView> baseProvider) {
    return new GetCsIssueUseCaseFactory(csRepositoryProvider, baseProvider);
  }

  /**
   * Using this alone omits the FlowUseCase_MembersInjector step.
   */
  public static GetCsIssueUseCase newInstance(CsApi csRepository) {
    return new GetCsIssueUseCase(csRepository);
  }
}
