/*
 * Gives an existing PostLoginUseCase its NotificationView by handing both to
 * FlowUseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.auth;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PostLoginUseCaseMembersInjector implements MembersInjector<PostLoginUseCase> {
  /**
   * Not queried until injectMembers, so creating the injector performs no lookup.
   */
  public final Provider<NotificationView> coreProvider;

  public PostLoginUseCaseMembersInjector(Provider<NotificationView> coreProvider) {
    this.coreProvider = coreProvider;
  }

  public static MembersInjector<PostLoginUseCase> create(
      Provider<NotificationView> coreProvider) {
    return new PostLoginUseCaseMembersInjector(coreProvider);
  }

  @Override
  public void injectMembers(PostLoginUseCase instance) {
    // No constructor is invoked; the instance must already be built, and each call asks the
    // provider again.
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
  }
}
