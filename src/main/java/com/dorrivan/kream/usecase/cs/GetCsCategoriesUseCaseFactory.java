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
 * Returns a new GetCsCategoriesUseCase per get(), with the CsApi as constructor argument and the
 * application member set afterwards.
 */
@e_2
@s_2
@ScopeMetadata
public final class GetCsCategoriesUseCaseFactory implements Factory<GetCsCategoriesUseCase> {
  public final c_2<CsApi> csRepositoryProvider;

  public final c_2<NotificationView> baseProvider;

  public GetCsCategoriesUseCaseFactory(c_2<CsApi> csRepositoryProvider,
      c_2<NotificationView> baseProvider) {
    this.csRepositoryProvider = csRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public GetCsCategoriesUseCase get() {
    GetCsCategoriesUseCase instance = newInstance(csRepositoryProvider.get());
    // Order matters: this needs the constructed instance, so the member is unset while the
    // constructor runs.
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static GetCsCategoriesUseCaseFactory create(c_2<CsApi> csRepositoryProvider,
      c_2<NotificationView> baseProvider) {
    return new GetCsCategoriesUseCaseFactory(csRepositoryProvider, baseProvider);
  }

  public static GetCsCategoriesUseCase newInstance(CsApi csRepository) {
    return new GetCsCategoriesUseCase(csRepository);
  }
}
