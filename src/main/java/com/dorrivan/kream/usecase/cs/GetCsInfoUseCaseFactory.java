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
 * Creates a fresh GetCsInfoUseCase on every get(), querying the CsApi provider and then the
 * application provider.
 */
@e_2
@s_2
@ScopeMetadata
public final class GetCsInfoUseCaseFactory implements Factory<GetCsInfoUseCase> {
  public final c_2<CsApi> csRepositoryProvider;

  public final c_2<NotificationView> baseProvider;

  public GetCsInfoUseCaseFactory(c_2<CsApi> csRepositoryProvider,
      c_2<NotificationView> baseProvider) {
    this.csRepositoryProvider = csRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public GetCsInfoUseCase get() {
    GetCsInfoUseCase instance = newInstance(csRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static GetCsInfoUseCaseFactory create(c_2<CsApi> csRepositoryProvider,
      c_2<NotificationView> baseProvider) {
    return new GetCsInfoUseCaseFactory(csRepositoryProvider, baseProvider);
  }

  /**
   * Leaves the application member unset; callers other than get() must inject it themselves.
   */
  public static GetCsInfoUseCase newInstance(CsApi csRepository) {
    return new GetCsInfoUseCase(csRepository);
  }
}
