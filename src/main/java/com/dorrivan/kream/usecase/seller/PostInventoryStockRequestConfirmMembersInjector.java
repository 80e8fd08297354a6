/*
 * Runs only the member step for a PostInventoryStockRequestConfirm that already exists, passing
 * the NotificationView from appProvider to FlowUseCase_MembersInjector.injectApplication. This is
 * the same call the matching factory's get() makes right after construction.
 */
package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PostInventoryStockRequestConfirmMembersInjector implements MembersInjector<PostInventoryStockRequestConfirm> {
  public final Provider<NotificationView> appProvider;

  public PostInventoryStockRequestConfirmMembersInjector(Provider<NotificationView> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<PostInventoryStockRequestConfirm> create(
      Provider<NotificationView> appProvider) {
    return new PostInventoryStockRequestConfirmMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(PostInventoryStockRequestConfirm instance) {
    // appProvider.get() is called on every injection, so each instance gets whatever the provider
    // returns at that moment, not a value cached here.
    FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
  }
}
