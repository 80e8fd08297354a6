/*
 * Supplies PostCsIssuesUseCase objects. get() constructs one from the CsApi that
 * csRepositoryProvider yields, then passes it and a NotificationView from baseProvider to
 * FlowUseCase_MembersInjector.injectApplication before returning it. Both providers stay unread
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
public final class PostCsIssuesUseCaseFactory implements Factory<PostCsIssuesUseCase> {
  public final Provider<CsApi> csRepositoryProvider;

  public final Provider<NotificationView> baseProvider;

  public PostCsIssuesUseCaseFactory(Provider<CsApi> csRepositoryProvider,
      Provider<NotificationView> baseProvider) {
    this.csRepositoryProvider = csRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public PostCsIssuesUseCase get() {
    // The object is built before the member step because injectApplication takes it as its first
    // argument; every call returns a distinct instance.
    PostCsIssuesUseCase instance = newInstance(csRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static PostCsIssuesUseCaseFactory create(Provider<CsApi> csRepositoryProvider,
      Provider<NotificationView> baseProvider) {
    return new PostCsIssuesUseCaseFactory(csRepositoryProvider, baseProvider);
  }

  /**
   * Supplies only the repository; no NotificationView reaches the object through this path.
   */
  public static PostCsIssuesUseCase newInstance(CsApi csRepository) {
    return new PostCsIssuesUseCase(csRepository);
  }
}
