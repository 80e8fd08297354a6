/*
 * Completes an existing GetSearchProductFiltersUseCase: injectMembers takes a NotificationView
 * from appComponentProvider and hands it with the instance to
 * FlowUseCase_MembersInjector.injectApplication, the same step the matching factory runs after
 * construction.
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
public final class GetSearchProductFiltersUseCaseMembersInjector implements MembersInjector<GetSearchProductFiltersUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  public GetSearchProductFiltersUseCaseMembersInjector(
      Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<GetSearchProductFiltersUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new GetSearchProductFiltersUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(GetSearchProductFiltersUseCase instance) {
    // The provider is queried on every call, so whether instances share one NotificationView
    // depends entirely on the provider.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}
