/*
 * Builds SocialViewModel from seven providers stored at construction. Each get() resolves every
 * provider and passes the results, in SocialViewModel's constructor order, to newInstance.
 * create() is a static wrapper around the constructor. newInstance builds the ViewModel directly
 * from values that are already resolved, with no provider lookups. The scope and qualifier
 * metadata carry no values, so none of these bindings is scoped or qualified.
 */
package com.dorrivan.kream.ui.social;

import com.dorrivan.kream.data.social.SocialTabRepository;
import com.dorrivan.kream.prefs.AppPreference;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
import com.dorrivan.kream.usecase.social.GetSocialTabUseCase;
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialViewModelFactory implements Factory<SocialViewModel> {
  /**
   * Provider fields follow the SocialViewModel constructor order, and get() resolves them in this
   * same order.
   */
  public final Provider<GetSocialTabUseCase> useCase1Provider;

  public final Provider<GetSocialPostUseCase> useCase2Provider;

  public final Provider<SocialTabRepository> repositoryProvider;

  /**
   * Supplies the AuthPreference, passed as the fourth argument.
   */
  public final Provider<AuthPreference> preferencesProvider;

  /**
   * Supplies the AppPreference, passed as the fifth argument right after the AuthPreference.
   */
  public final Provider<AppPreference> preferencesProvider2;

  public final Provider<GetStyleNoticeUseCase> styleNoticeUseCaseProvider;

  /**
   * Supplies the EventTracker, passed as the seventh and last argument.
   */
  public final Provider<EventTracker> authProvider;

  public SocialViewModelFactory(Provider<GetSocialTabUseCase> paramProvider,
      Provider<GetSocialPostUseCase> paramProvider1,
      Provider<SocialTabRepository> paramProvider2,
      Provider<AuthPreference> paramProvider3,
      Provider<AppPreference> paramProvider4,
      Provider<GetStyleNoticeUseCase> paramProvider5,
      Provider<EventTracker> paramProvider6) {
    // Stores the providers without resolving them, so no dependency is created until get() is
    // called.
    this.useCase1Provider = paramProvider;
    this.useCase2Provider = paramProvider1;
    this.repositoryProvider = paramProvider2;
    this.preferencesProvider = paramProvider3;
    this.preferencesProvider2 = paramProvider4;
    this.styleNoticeUseCaseProvider = paramProvider5;
    this.authProvider = paramProvider6;
  }

  @Override
  public SocialViewModel get() {
    // Resolves every provider on each call, so whether two ViewModels share a dependency depends
    // on how that provider is scoped.
    return newInstance(useCase1Provider.get(), useCase2Provider.get(), repositoryProvider.get(), preferencesProvider.get(), preferencesProvider2.get(), styleNoticeUseCaseProvider.get(), authProvider.get());
  }

  public static SocialViewModelFactory create(Provider<GetSocialTabUseCase> paramProvider,
      Provider<GetSocialPostUseCase> paramProvider1,
      Provider<SocialTabRepository> paramProvider2,
      Provider<AuthPreference> paramProvider3,
      Provider<AppPreference> paramProvider4,
      Provider<GetStyleNoticeUseCase> paramProvider5,
      Provider<EventTracker> paramProvider6) {
    // Equivalent to the constructor; arguments must be passed in the same paramProvider to
    // paramProvider6 order.
    return new SocialViewModelFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6);
  }

  public static SocialViewModel newInstance(GetSocialTabUseCase paramGetSocialTabUseCase, GetSocialPostUseCase paramGetSocialPostUseCase2, SocialTabRepository paramSocialTabRepository, AuthPreference paramAuthPreference, AppPreference paramAppPreference, GetStyleNoticeUseCase paramGetStyleNoticeUseCase, EventTracker paramAnalyticsLogger) {
    // All seven parameter types differ, so passing them out of order fails to compile rather than
    // wiring the wrong dependency.
    return new SocialViewModel(paramGetSocialTabUseCase, paramGetSocialPostUseCase2, paramSocialTabRepository, paramAuthPreference, paramAppPreference, paramGetStyleNoticeUseCase, paramAnalyticsLogger);
  }
}
