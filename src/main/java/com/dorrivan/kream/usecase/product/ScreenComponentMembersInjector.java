/*
 * Sets the NotificationView on a GetProductSuggestUseCase that already exists. injectMembers reads
 * the stored provider and passes that value, with the instance, to
 * UseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenComponentMembersInjector implements MembersInjector<GetProductSuggestUseCase> {
  public final Provider<NotificationView> dependencyProvider;

  public ScreenComponentMembersInjector(Provider<NotificationView> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<GetProductSuggestUseCase> create(
      Provider<NotificationView> dependencyProvider) {
    return new ScreenComponentMembersInjector(dependencyProvider);
  }

  // The provider is consulted anew on each call, so nothing carries over from one injection to the
  // next.
  @Override
  public void injectMembers(GetProductSuggestUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
  }
}
