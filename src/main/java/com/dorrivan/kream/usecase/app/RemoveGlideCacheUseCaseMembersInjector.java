/*
 * Applies the NotificationView step to a RemoveGlideCacheUseCase that has already been constructed
 * elsewhere, delegating to FlowUseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.app;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RemoveGlideCacheUseCaseMembersInjector implements MembersInjector<RemoveGlideCacheUseCase> {
  public final Provider<NotificationView> coreProvider;

  public RemoveGlideCacheUseCaseMembersInjector(Provider<NotificationView> coreProvider) {
    this.coreProvider = coreProvider;
  }

  /**
   * Gives the same result as the public constructor; the provider is stored, not queried, so
   * nothing is looked up until injectMembers runs.
   */
  public static MembersInjector<RemoveGlideCacheUseCase> create(
      Provider<NotificationView> coreProvider) {
    return new RemoveGlideCacheUseCaseMembersInjector(coreProvider);
  }

  @Override
  public void injectMembers(RemoveGlideCacheUseCase instance) {
    // Calls coreProvider.get() on each invocation, so injecting the same instance twice passes it
    // a second lookup result.
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
  }
}
