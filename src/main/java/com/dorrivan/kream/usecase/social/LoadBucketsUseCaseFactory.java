/*
 * Builds LoadBucketsUseCase objects from an Android Context and then passes a NotificationView to
 * FlowUseCase_MembersInjector.injectApplication. The annotation on the class records the Hilt
 * ApplicationContext qualifier for the Context dependency. Every get() call goes back to both
 * providers and yields a new object.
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
public final class LoadBucketsUseCaseFactory implements Factory<LoadBucketsUseCase> {
  /**
   * Gives the Context bound under the ApplicationContext qualifier named in the class annotation,
   * not an unqualified Context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<NotificationView> appProvider;

  public LoadBucketsUseCaseFactory(Provider<Context> contextProvider,
      Provider<NotificationView> appProvider) {
    this.contextProvider = contextProvider;
    this.appProvider = appProvider;
  }

  @Override
  public LoadBucketsUseCase get() {
    // Constructing first and injecting second means the constructor sees only the Context; the
    // NotificationView arrives afterwards.
    LoadBucketsUseCase instance = newInstance(contextProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    return instance;
  }

  public static LoadBucketsUseCaseFactory create(Provider<Context> contextProvider,
      Provider<NotificationView> appProvider) {
    return new LoadBucketsUseCaseFactory(contextProvider, appProvider);
  }

  /**
   * Returns an object without the NotificationView step; LoadBucketsUseCaseMembersInjector or
   * get() supplies it.
   */
  public static LoadBucketsUseCase newInstance(Context context) {
    return new LoadBucketsUseCase(context);
  }
}
