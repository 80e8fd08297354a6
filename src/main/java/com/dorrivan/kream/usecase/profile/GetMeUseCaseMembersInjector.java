/*
 * Finishes an existing GetMeUseCase: injectMembers gets a NotificationView from
 * appComponentProvider and hands it with the instance to
 * FlowUseCase_MembersInjector.injectApplication, the same step that GetMeUseCaseFactory.get()
 * performs after construction.
 */
package com.dorrivan.kream.usecase.profile;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetMeUseCaseMembersInjector implements MembersInjector<GetMeUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  public GetMeUseCaseMembersInjector(Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<GetMeUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new GetMeUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(GetMeUseCase instance) {
    // The provider is queried on each call, so repeated calls may pass different NotificationView
    // objects unless the provider returns the same one.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}
