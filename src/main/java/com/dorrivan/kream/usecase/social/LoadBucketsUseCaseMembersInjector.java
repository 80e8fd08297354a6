/*
 * Finishes an already constructed LoadBucketsUseCase by passing the NotificationView from
 * appProvider to FlowUseCase_MembersInjector.injectApplication. The Context is not involved here,
 * because it goes through the constructor in LoadBucketsUseCaseFactory.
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
public final class LoadBucketsUseCaseMembersInjector implements MembersInjector<LoadBucketsUseCase> {
  public final Provider<NotificationView> appProvider;

  public LoadBucketsUseCaseMembersInjector(Provider<NotificationView> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<LoadBucketsUseCase> create(
      Provider<NotificationView> appProvider) {
    return new LoadBucketsUseCaseMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(LoadBucketsUseCase instance) {
    // The provider is read at injection time, so two injections may receive different
    // NotificationView values if the provider returns new ones.
    FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
  }
}
