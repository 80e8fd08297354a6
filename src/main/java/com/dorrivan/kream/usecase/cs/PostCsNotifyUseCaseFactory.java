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
 * Each get() returns a new PostCsNotifyUseCase; both providers are queried on every call.
 */
@e_2
@s_2
@ScopeMetadata
public final class PostCsNotifyUseCaseFactory implements Factory<PostCsNotifyUseCase> {
  public final c_2<CsApi> csRepositoryProvider;

  public final c_2<NotificationView> baseProvider;

  public PostCsNotifyUseCaseFactory(c_2<CsApi> csRepositoryProvider,
      c_2<NotificationView> baseProvider) {
    this.csRepositoryProvider = csRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public PostCsNotifyUseCase get() {
    PostCsNotifyUseCase instance = newInstance(csRepositoryProvider.get());
    // Must stay after newInstance: it needs the instance, so the constructor runs with this member
    // unset.
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static PostCsNotifyUseCaseFactory create(c_2<CsApi> csRepositoryProvider,
      c_2<NotificationView> baseProvider) {
    return new PostCsNotifyUseCaseFactory(csRepositoryProvider, baseProvider);
  }

  public static PostCsNotifyUseCase newInstance(CsApi csRepository) {
    return new PostCsNotifyUseCase(csRepository);
  }
}
