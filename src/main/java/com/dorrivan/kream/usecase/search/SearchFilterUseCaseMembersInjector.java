/*
 * Finishes an existing PostSearchUseCase: injectMembers gets a NotificationView from
 * appComponentProvider and passes it with the instance to
 * UseCase_MembersInjector.injectApplication, the same step the matching factory's get() runs after
 * construction.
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
public final class SearchFilterUseCaseMembersInjector implements MembersInjector<PostSearchUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  public SearchFilterUseCaseMembersInjector(Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<PostSearchUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new SearchFilterUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(PostSearchUseCase instance) {
    // The provider is asked on every call, so repeated calls can pass different NotificationView
    // objects.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}
