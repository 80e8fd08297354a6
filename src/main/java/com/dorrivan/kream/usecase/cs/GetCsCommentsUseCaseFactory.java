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
 * Each get() builds a separate GetCsCommentsUseCase; instances share only what the two providers
 * return.
 */
@e_2
@s_2
@ScopeMetadata
public final class GetCsCommentsUseCaseFactory implements Factory<GetCsCommentsUseCase> {
  public final c_2<CsApi> csRepositoryProvider;

  public final c_2<NotificationView> baseProvider;

  public GetCsCommentsUseCaseFactory(c_2<CsApi> csRepositoryProvider,
      c_2<NotificationView> baseProvider) {
    this.csRepositoryProvider = csRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public GetCsCommentsUseCase get() {
    GetCsCommentsUseCase instance = newInstance(csRepositoryProvider.get());
    // Runs after the constructor, so the constructor sees this member unset.
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static GetCsCommentsUseCaseFactory create(c_2<CsApi> csRepositoryProvider,
      c_2<NotificationView> baseProvider) {
    return new GetCsCommentsUseCaseFactory(csRepositoryProvider, baseProvider);
  }

  /**
   * Constructs without setting the application member; only get() does both steps.
   */
  public static GetCsCommentsUseCase newInstance(CsApi csRepository) {
    return new GetCsCommentsUseCase(csRepository);
  }
}
