/*
 * Produces RemoveGlideCacheUseCase objects. get() takes a Context from its provider and builds the
 * object through newInstance. It then passes the object and a NotificationView to
 * FlowUseCase_MembersInjector.injectApplication before returning it.
 */
package com.dorrivan.kream.usecase.app;

import android.content.Context;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The qualifier entry ties the requested Context to Hilt's ApplicationContext qualifier rather
 * than to an unqualified Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RemoveGlideCacheUseCaseFactory implements Factory<RemoveGlideCacheUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<NotificationView> coreProvider;

  public RemoveGlideCacheUseCaseFactory(Provider<Context> contextProvider,
      Provider<NotificationView> coreProvider) {
    this.contextProvider = contextProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public RemoveGlideCacheUseCase get() {
    // The constructor must run first, since injectApplication works on an existing object; every
    // get() call makes a new instance.
    RemoveGlideCacheUseCase instance = newInstance(contextProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
    return instance;
  }

  public static RemoveGlideCacheUseCaseFactory create(Provider<Context> contextProvider,
      Provider<NotificationView> coreProvider) {
    return new RemoveGlideCacheUseCaseFactory(contextProvider, coreProvider);
  }

  /**
   * Skips injectApplication, so an object made only through this method lacks that step.
   */
  public static RemoveGlideCacheUseCase newInstance(Context context) {
    return new RemoveGlideCacheUseCase(context);
  }
}
