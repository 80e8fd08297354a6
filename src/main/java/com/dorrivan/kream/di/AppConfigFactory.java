/*
 * Supplies a NotificationView built by AppModule.provideNotificationView from the Application
 * object. get() resolves the Application on each call and delegates to the static provider method.
 */
package com.dorrivan.kream.di;

import android.app.Application;

import com.dorrivan.kream.NotificationView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata records that this binding carries no scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppConfigFactory implements Factory<NotificationView> {
  public final AppModule module;

  public final javax.inject.Provider<Application> applicationProvider;

  public AppConfigFactory(AppModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationView get() {
    return provideAppConfig(module, applicationProvider.get());
  }

  public static AppConfigFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new AppConfigFactory(module, applicationProvider);
  }

  public static NotificationView provideAppConfig(AppModule instance, Application application) {
    // The null check turns a null result from the module into a NullPointerException when the
    // value is provided.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationView(application));
  }
}
