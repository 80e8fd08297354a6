/*
 * Adds the NotificationView to an existing GetBrandTabsUseCase without constructing one.
 * injectMembers queries the provider captured by create() or the constructor. Its value goes to
 * FlowUseCase_MembersInjector.injectApplication, mirroring the second step of
 * GetBrandTabsUseCaseFactory.get().
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetBrandTabsUseCaseMembersInjector implements MembersInjector<GetBrandTabsUseCase> {
  public final Provider<NotificationView> applicationProvider;

  public GetBrandTabsUseCaseMembersInjector(Provider<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GetBrandTabsUseCase> create(
      Provider<NotificationView> applicationProvider) {
    return new GetBrandTabsUseCaseMembersInjector(applicationProvider);
  }

  /**
   * Each call queries applicationProvider again rather than reusing an earlier value.
   */
  @Override
  public void injectMembers(GetBrandTabsUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
