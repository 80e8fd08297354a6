/*
 * Finishes an already built GetSearchPostFiltersUseCase: injectMembers looks up a NotificationView
 * from appComponentProvider and passes it with the instance to
 * FlowUseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.search;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetSearchPostFiltersUseCaseMembersInjector implements MembersInjector<GetSearchPostFiltersUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  /**
   * The provider is kept unchecked, so a null one fails with a NullPointerException only when
   * injectMembers runs.
   */
  public GetSearchPostFiltersUseCaseMembersInjector(
      Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<GetSearchPostFiltersUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new GetSearchPostFiltersUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(GetSearchPostFiltersUseCase instance) {
    // Each call performs a fresh provider lookup rather than reusing an earlier value.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}
