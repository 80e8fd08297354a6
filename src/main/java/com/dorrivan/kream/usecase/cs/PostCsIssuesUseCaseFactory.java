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
 * Builds a fresh PostCsIssuesUseCase on every get(), passing the CsApi to the constructor and
 * setting the application member afterwards.
 */
@e_2
@s_2
@ScopeMetadata
public final class PostCsIssuesUseCaseFactory implements Factory<PostCsIssuesUseCase> {
  public final c_2<CsApi> csRepositoryProvider;

  public final c_2<NotificationView> baseProvider;

  public PostCsIssuesUseCaseFactory(c_2<CsApi> csRepositoryProvider,
      c_2<NotificationView> baseProvider) {
    this.csRepositoryProvider = csRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public PostCsIssuesUseCase get() {
    PostCsIssuesUseCase instance = newInstance(csRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static PostCsIssuesUseCaseFactory create(c_2<CsApi> csRepositoryProvider,
      c_2<NotificationView> baseProvider) {
    return new PostCsIssuesUseCaseFactory(csRepositoryProvider, baseProvider);
  }

  /**
   * Does not inject the application member; a caller using this directly must do it.
   */
  public static PostCsIssuesUseCase newInstance(CsApi csRepository) {
    return new PostCsIssuesUseCase(csRepository);
  }
}
