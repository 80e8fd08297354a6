/*
 * Supplies GetCsCommentsUseCase objects. get() constructs one from the CsApi that
 * csRepositoryProvider yields, then passes it with a NotificationView from baseProvider to
 * FlowUseCase_MembersInjector.injectApplication before returning it. Providers are held unread
 * until get() is called.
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
public final class GetCsCommentsUseCaseFactory implements Factory<GetCsCommentsUseCase> {
  public final Provider<CsApi> csRepositoryProvider;

  public final Provider<NotificationView> baseProvider;

  public GetCsCommentsUseCaseFactory(Provider<CsApi> csRepositoryProvider,
      Provider<NotificationView> baseProvider) {
    this.csRepositoryProvider = csRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public GetCsCommentsUseCase get() {
    // The object is created first because injectApplication receives it as an argument; each call
    // returns a separate instance.
    GetCsCommentsUseCase instance = newInstance(csRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static GetCsCommentsUseCaseFactory create(Provider<CsApi> csRepositoryProvider,
      Provider<NotificationView> baseProvider) {
    return new GetCsCommentsUseCaseFactory(csRepositoryProvider, baseProvider);
  }

  /**
   * Supplies only the CsApi, so the result has not gone through
   * FlowUseCase_MembersInjector.injectApplication.
   */
  public static GetCsCommentsUseCase newInstance(CsApi csRepository) {
    return new GetCsCommentsUseCase(csRepository);
  }
}
