/*
 * Runs only the FlowUseCase_MembersInjector.injectApplication step on an existing
 * PostMyConfirmUseCase, passing a NotificationView from appComponentProvider. This matches the
 * step PostMyConfirmUseCaseFactory.get() runs after constructing an instance.
 */
package com.dorrivan.kream.usecase.my;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PostMyConfirmUseCaseMembersInjector implements MembersInjector<PostMyConfirmUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  public PostMyConfirmUseCaseMembersInjector(Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(PostMyConfirmUseCase instance) {
    // The provider is queried on each call. Repeated injection into one object can pass different
    // values if the provider does not return a shared one.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static MembersInjector<PostMyConfirmUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new PostMyConfirmUseCaseMembersInjector(appComponentProvider);
  }
}
