/*
 * Performs only the NotificationView injection for a PostCheckEmailUsableUseCase that already
 * exists, via FlowUseCase_MembersInjector.injectApplication.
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
public final class PostCheckEmailUsableUseCaseMembersInjector implements MembersInjector<PostCheckEmailUsableUseCase> {
  /**
   * Stored as given and resolved lazily; the constructor performs no lookup.
   */
  public final Provider<NotificationView> coreProvider;

  public PostCheckEmailUsableUseCaseMembersInjector(Provider<NotificationView> coreProvider) {
    this.coreProvider = coreProvider;
  }

  public static MembersInjector<PostCheckEmailUsableUseCase> create(
      Provider<NotificationView> coreProvider) {
    return new PostCheckEmailUsableUseCaseMembersInjector(coreProvider);
  }

  /**
   * Unlike the matching factory, this path never builds the object or touches an AuthApi; it only
   * runs the NotificationView step.
   */
  @Override
  public void injectMembers(PostCheckEmailUsableUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
  }
}
