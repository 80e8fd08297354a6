/*
 * Builds PostInventoryStockRequestConfirm objects in two steps: get() constructs one with the
 * SellerApi from sourceProvider, then hands the NotificationView from appProvider to
 * FlowUseCase_MembersInjector.injectApplication. No reference to the result is kept, so each get()
 * call asks both providers again and returns a new object.
 */
package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import api.SellerApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PostInventoryStockRequestConfirmFactory implements Factory<PostInventoryStockRequestConfirm> {
  public final Provider<SellerApi> sourceProvider;

  public final Provider<NotificationView> appProvider;

  public PostInventoryStockRequestConfirmFactory(Provider<SellerApi> sourceProvider,
      Provider<NotificationView> appProvider) {
    this.sourceProvider = sourceProvider;
    this.appProvider = appProvider;
  }

  @Override
  public PostInventoryStockRequestConfirm get() {
    // Construction has to come first because injectApplication works on an existing instance, so
    // the constructor runs before the NotificationView is passed in and cannot rely on it.
    PostInventoryStockRequestConfirm instance = newInstance(sourceProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    return instance;
  }

  public static PostInventoryStockRequestConfirmFactory create(Provider<SellerApi> sourceProvider,
      Provider<NotificationView> appProvider) {
    return new PostInventoryStockRequestConfirmFactory(sourceProvider, appProvider);
  }

  /**
   * An object returned here has not been through injectApplication; get() or
   * PostInventoryStockRequestConfirmMembersInjector adds that step.
   */
  public static PostInventoryStockRequestConfirm newInstance(SellerApi source) {
    return new PostInventoryStockRequestConfirm(source);
  }
}
