/*
 * Supplies LoadMediaByBucketUseCase objects: the constructor receives a Context qualified as the
 * Hilt ApplicationContext, then FlowUseCase_MembersInjector.injectApplication receives the
 * NotificationView from appProvider. No instance is held between calls, so get() always builds a
 * new one and queries both providers again.
 */
package com.dorrivan.kream.usecase.social;

import android.content.Context;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class LoadMediaByBucketUseCaseFactory implements Factory<LoadMediaByBucketUseCase> {
  /**
   * Holds the application-qualified Context recorded in the class annotation; it is the only
   * constructor argument.
   */
  public final Provider<Context> contextProvider;

  public final Provider<NotificationView> appProvider;

  public LoadMediaByBucketUseCaseFactory(Provider<Context> contextProvider,
      Provider<NotificationView> appProvider) {
    this.contextProvider = contextProvider;
    this.appProvider = appProvider;
  }

  @Override
  public LoadMediaByBucketUseCase get() {
    // The order matters: injectApplication takes the finished instance, so it cannot run until
    // newInstance has returned.
    LoadMediaByBucketUseCase instance = newInstance(contextProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    return instance;
  }

  public static LoadMediaByBucketUseCaseFactory create(Provider<Context> contextProvider,
      Provider<NotificationView> appProvider) {
    return new LoadMediaByBucketUseCaseFactory(contextProvider, appProvider);
  }

  /**
   * Useful when the caller handles member injection separately, for example through
   * LoadMediaByBucketUseCaseMembersInjector.
   */
  public static LoadMediaByBucketUseCase newInstance(Context context) {
    return new LoadMediaByBucketUseCase(context);
  }
}
