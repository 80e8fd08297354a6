/*
 * Finishes a SearchSuggestUseCase built elsewhere: injectMembers looks up a NotificationView from
 * appComponentProvider and passes it with the instance to
 * UseCase_MembersInjector.injectApplication, matching the last step of the factory for the same
 * type.
 */
package com.dorrivan.kream.usecase.search;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchProductUseCaseMembersInjector implements MembersInjector<SearchSuggestUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  public SearchProductUseCaseMembersInjector(Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<SearchSuggestUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new SearchProductUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(SearchSuggestUseCase instance) {
    // The provider is queried on every call, so a null or throwing provider fails only here.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}
