/*
 * Supplies PostCsNotifyUseCase objects. get() builds one from the CsApi that csRepositoryProvider
 * yields. It then hands the object and a NotificationView from baseProvider to
 * FlowUseCase_MembersInjector.injectApplication and returns it. The constructor only stores the
 * providers; lookups happen inside get().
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
public final class PostCsNotifyUseCaseFactory implements Factory<PostCsNotifyUseCase> {
  public final Provider<CsApi> csRepositoryProvider;

  public final Provider<NotificationView> baseProvider;

  public PostCsNotifyUseCaseFactory(Provider<CsApi> csRepositoryProvider,
      Provider<NotificationView> baseProvider) {
    this.csRepositoryProvider = csRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public PostCsNotifyUseCase get() {
    // The instance has to exist before injectApplication can receive it; each call creates a new
    // PostCsNotifyUseCase.
    PostCsNotifyUseCase instance = newInstance(csRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static PostCsNotifyUseCaseFactory create(Provider<CsApi> csRepositoryProvider,
      Provider<NotificationView> baseProvider) {
    return new PostCsNotifyUseCaseFactory(csRepositoryProvider, baseProvider);
  }

  /**
   * Called alone, this skips FlowUseCase_MembersInjector.injectApplication and supplies only the
   * CsApi.
   */
  public static PostCsNotifyUseCase newInstance(CsApi csRepository) {
    return new PostCsNotifyUseCase(csRepository);
  }
}
