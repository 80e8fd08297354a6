/*
 * Builds MyViewModel instances for dependency injection from ten providers, one per constructor
 * argument. The constructor and create only store the providers, and nothing is fetched until get
 * asks every provider for a value and passes the results to newInstance. newInstance can also be
 * called directly with values already in hand. The argument order is the same in the constructor,
 * create, get and newInstance, so a change to one must be repeated in all four.
 */
package com.dorrivan.kream.ui.my;

import analytics.EventTracker;

import com.dorrivan.kream.prefs.AppPreference;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.auth.PostLogoutUseCase;
import com.dorrivan.kream.usecase.my.GetMySummaryUseCase;
import com.dorrivan.kream.usecase.seller.GetCountsUseCase;
import com.dorrivan.kream.usecase.social.GetProfileFeedUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase;
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyViewModelFactory implements Factory<MyViewModel> {

  /**
   * Each provider field is read only in get, where it supplies the MyViewModel argument of its
   * type; pair fields with arguments by type, since names such as socialUseCaseProvider do not
   * name the type they hold.
   */
  public final Provider<AppPreference> prefsProvider;

  public final Provider<GetProfileFeedUseCase> socialUseCaseProvider;

  public final Provider<GetMySummaryUseCase> myUseCaseProvider;

  public final Provider<GetSocialUserSummaryUseCase> socialNoticeUseCaseProvider;

  public final Provider<AuthPreference> prefsStoreProvider;

  public final Provider<GetSocialPostUseCase> socialFeedUseCaseProvider;

  public final Provider<GetCountsUseCase> getCountsUseCaseProvider;

  public final Provider<PostLogoutUseCase> postLogoutUseCaseProvider;

  public final Provider<GetStyleNoticeUseCase> getStyleNoticeUseCaseProvider;

  /**
   * Supplies the EventTracker, the last MyViewModel constructor argument.
   */
  public final Provider<EventTracker> sessionProvider;

  /**
   * Stores the providers without calling any of them, so building the factory builds no
   * dependency.
   */
  public MyViewModelFactory(Provider<AppPreference> prefsProvider,
      Provider<GetProfileFeedUseCase> socialUseCaseProvider,
      Provider<GetMySummaryUseCase> myUseCaseProvider,
      Provider<GetSocialUserSummaryUseCase> socialNoticeUseCaseProvider,
      Provider<AuthPreference> prefsStoreProvider,
      Provider<GetSocialPostUseCase> socialFeedUseCaseProvider,
      Provider<GetCountsUseCase> getCountsUseCaseProvider,
      Provider<PostLogoutUseCase> postLogoutUseCaseProvider,
      Provider<GetStyleNoticeUseCase> getStyleNoticeUseCaseProvider,
      Provider<EventTracker> sessionProvider) {
    this.prefsProvider = prefsProvider;
    this.socialUseCaseProvider = socialUseCaseProvider;
    this.myUseCaseProvider = myUseCaseProvider;
    this.socialNoticeUseCaseProvider = socialNoticeUseCaseProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.socialFeedUseCaseProvider = socialFeedUseCaseProvider;
    this.getCountsUseCaseProvider = getCountsUseCaseProvider;
    this.postLogoutUseCaseProvider = postLogoutUseCaseProvider;
    this.getStyleNoticeUseCaseProvider = getStyleNoticeUseCaseProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MyViewModel get() {
    // Queries every provider again on each call, in parameter order; whether a provider returns a
    // new or a shared object depends on that binding's scope, not on this factory.
    return newInstance(prefsProvider.get(), socialUseCaseProvider.get(), myUseCaseProvider.get(), socialNoticeUseCaseProvider.get(), prefsStoreProvider.get(), socialFeedUseCaseProvider.get(), getCountsUseCaseProvider.get(), postLogoutUseCaseProvider.get(), getStyleNoticeUseCaseProvider.get(), sessionProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call returns a new factory holding the given
   * providers.
   */
  public static MyViewModelFactory create(Provider<AppPreference> prefsProvider,
      Provider<GetProfileFeedUseCase> socialUseCaseProvider,
      Provider<GetMySummaryUseCase> myUseCaseProvider,
      Provider<GetSocialUserSummaryUseCase> socialNoticeUseCaseProvider,
      Provider<AuthPreference> prefsStoreProvider,
      Provider<GetSocialPostUseCase> socialFeedUseCaseProvider,
      Provider<GetCountsUseCase> getCountsUseCaseProvider,
      Provider<PostLogoutUseCase> postLogoutUseCaseProvider,
      Provider<GetStyleNoticeUseCase> getStyleNoticeUseCaseProvider,
      Provider<EventTracker> sessionProvider) {
    return new MyViewModelFactory(prefsProvider, socialUseCaseProvider, myUseCaseProvider, socialNoticeUseCaseProvider, prefsStoreProvider, socialFeedUseCaseProvider, getCountsUseCaseProvider, postLogoutUseCaseProvider, getStyleNoticeUseCaseProvider, sessionProvider);
  }

  /**
   * Builds the view model from ready values; get routes through here so that construction happens
   * in one place.
   */
  public static MyViewModel newInstance(AppPreference prefs, GetProfileFeedUseCase socialUseCase,
      GetMySummaryUseCase myUseCase, GetSocialUserSummaryUseCase socialNoticeUseCase,
      AuthPreference prefsStore, GetSocialPostUseCase socialFeedUseCase,
      GetCountsUseCase getCountsUseCase, PostLogoutUseCase postLogoutUseCase,
      GetStyleNoticeUseCase getStyleNoticeUseCase, EventTracker session) {
    return new MyViewModel(prefs, socialUseCase, myUseCase, socialNoticeUseCase, prefsStore, socialFeedUseCase, getCountsUseCase, postLogoutUseCase, getStyleNoticeUseCase, session);
  }
}
