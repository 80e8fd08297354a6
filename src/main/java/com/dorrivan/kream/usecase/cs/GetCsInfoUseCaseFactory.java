/*
 * Supplies GetCsInfoUseCase objects. get() builds one from the CsApi that csRepositoryProvider
 * yields. It then passes the object and a NotificationView from baseProvider to
 * FlowUseCase_MembersInjector.injectApplication and returns it. The providers are stored at
 * construction and read only inside get().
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
public final class GetCsInfoUseCaseFactory implements Factory<GetCsInfoUseCase> {
  public final Provider<CsApi> csRepositoryProvider;

  public final Provider<NotificationView> baseProvider;

  public GetCsInfoUseCaseFactory(Provider<CsApi> csRepositoryProvider,
      Provider<NotificationView> baseProvider) {
    this.csRepositoryProvider = csRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public GetCsInfoUseCase get() {
    // The use case must exist before the member step, which takes it as input; each call
    // constructs a fresh object.
    GetCsInfoUseCase instance = newInstance(csRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static GetCsInfoUseCaseFactory create(Provider<CsApi> csRepositoryProvider,
      Provider<NotificationView> baseProvider) {
    return new GetCsInfoUseCaseFactory(csRepositoryProvider, baseProvider);
  }

  /**
   * On its own this gives an object that has not passed through injectApplication.
   */
  public static GetCsInfoUseCase newInstance(CsApi csRepository) {
    return new GetCsInfoUseCase(csRepository);
  }
}
