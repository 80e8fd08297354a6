/*
 * Builds GetVideosUseCase objects for Dagger on top of a ProductApi service. get() fetches the
 * service from serviceProvider for the constructor. It then gives the new instance the
 * NotificationView from applicationProvider through FlowUseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.product;

import app.product.ProductApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class GetVideosUseCaseFactory implements Factory<GetVideosUseCase> {
  public final Provider<ProductApi> serviceProvider;

  public final Provider<NotificationView> applicationProvider;

  public GetVideosUseCaseFactory(Provider<ProductApi> serviceProvider,
      Provider<NotificationView> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetVideosUseCase get() {
    GetVideosUseCase instance = newInstance(serviceProvider.get());
    // Must follow construction, since the injection acts on the object just built.
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Keeps both providers unread until get() is called.
   */
  public static GetVideosUseCaseFactory create(Provider<ProductApi> serviceProvider,
      Provider<NotificationView> applicationProvider) {
    return new GetVideosUseCaseFactory(serviceProvider, applicationProvider);
  }

  /**
   * Skips the injection step, which get() adds afterwards.
   */
  public static GetVideosUseCase newInstance(ProductApi service) {
    return new GetVideosUseCase(service);
  }
}
