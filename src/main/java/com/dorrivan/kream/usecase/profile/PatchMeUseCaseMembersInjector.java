/*
 * Finishes a PatchMeUseCase that was already constructed: injectMembers fetches a NotificationView
 * from appComponentProvider and passes it, together with the instance, to
 * FlowUseCase_MembersInjector.injectApplication.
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
public final class PatchMeUseCaseMembersInjector implements MembersInjector<PatchMeUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  public PatchMeUseCaseMembersInjector(Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<PatchMeUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new PatchMeUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(PatchMeUseCase instance) {
    // A new provider lookup happens on every call, so no NotificationView is held by this class
    // itself.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}
