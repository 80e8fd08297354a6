/*
 * Fills in the NotificationView on a GetIdentificationCheck built elsewhere by calling
 * FlowUseCase_MembersInjector.injectApplication with it.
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
public final class GetIdentificationCheckMembersInjector implements MembersInjector<GetIdentificationCheck> {
  public final Provider<NotificationView> coreProvider;

  public GetIdentificationCheckMembersInjector(Provider<NotificationView> coreProvider) {
    this.coreProvider = coreProvider;
  }

  /**
   * Static shortcut that returns the same kind of injector as calling the constructor directly.
   */
  public static MembersInjector<GetIdentificationCheck> create(
      Provider<NotificationView> coreProvider) {
    return new GetIdentificationCheckMembersInjector(coreProvider);
  }

  @Override
  public void injectMembers(GetIdentificationCheck instance) {
    // Makes one provider lookup per call, so repeated injection of one instance performs repeated
    // lookups.
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
  }
}
