/*
 * Sets the NotificationView on a ClearSearchCardCacheUseCase that already exists. injectMembers
 * reads the stored provider and hands that value, with the instance, to
 * FlowUseCase_MembersInjector.injectApplication rather than to the UseCase_ variant.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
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
public final class ClearSearchCardCacheUseCaseMembersInjector implements MembersInjector<ClearSearchCardCacheUseCase> {
  public final Provider<NotificationView> dependencyProvider;

  public ClearSearchCardCacheUseCaseMembersInjector(Provider<NotificationView> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<ClearSearchCardCacheUseCase> create(
      Provider<NotificationView> dependencyProvider) {
    return new ClearSearchCardCacheUseCaseMembersInjector(dependencyProvider);
  }

  // Each call reads the provider again, so repeated injection on one instance may set different
  // values unless the provider returns a shared object.
  @Override
  public void injectMembers(ClearSearchCardCacheUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
  }
}
