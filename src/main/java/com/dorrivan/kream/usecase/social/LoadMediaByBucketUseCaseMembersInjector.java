/*
 * Performs only the member step for an existing LoadMediaByBucketUseCase, handing it the
 * NotificationView from appProvider through FlowUseCase_MembersInjector.injectApplication. The
 * Context dependency is not part of this class; it is passed only through the constructor in the
 * matching factory.
 */
package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoadMediaByBucketUseCaseMembersInjector implements MembersInjector<LoadMediaByBucketUseCase> {
  public final Provider<NotificationView> appProvider;

  public LoadMediaByBucketUseCaseMembersInjector(Provider<NotificationView> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<LoadMediaByBucketUseCase> create(
      Provider<NotificationView> appProvider) {
    return new LoadMediaByBucketUseCaseMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(LoadMediaByBucketUseCase instance) {
    // Calls the provider on every invocation, so nothing is stored apart from the provider itself.
    FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
  }
}
