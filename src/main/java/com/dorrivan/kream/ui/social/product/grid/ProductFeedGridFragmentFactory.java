/*
 * Dagger factory that builds a ProductFeedGridFragment with its no-argument constructor, then
 * fills the two fields set through BaseFragmentMembersInjector: an AuthPreference and an
 * EventTracker. Each get call creates a new fragment and pulls a fresh value from both providers,
 * so this class shares no instances.
 */
package com.dorrivan.kream.ui.social.product.grid;

import analytics.EventTracker;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.base.BaseFragmentMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates new {@link ProductFeedGridFragment} instances with their base members injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductFeedGridFragmentFactory implements Factory<ProductFeedGridFragment> {
  /**
   * Supplies the AuthPreference passed to injectAuthPreference.
   */
  public final javax.inject.Provider<AuthPreference> prefsProvider;

  /**
   * Supplies the EventTracker passed to injectEventTracker.
   */
  public final javax.inject.Provider<EventTracker> userSessionProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get.
   */
  public ProductFeedGridFragmentFactory(javax.inject.Provider<AuthPreference> prefsProvider,
      javax.inject.Provider<EventTracker> userSessionProvider) {
    this.prefsProvider = prefsProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ProductFeedGridFragment get() {
    ProductFeedGridFragment instance = newFragment();
    // Fields are assigned only after construction, so they are not yet set while the fragment's
    // constructor runs.
    BaseFragmentMembersInjector.injectAuthPreference(instance, prefsProvider.get());
    BaseFragmentMembersInjector.injectEventTracker(instance, userSessionProvider.get());
    return instance;
  }

  /**
   * Performs no null checks; a null provider surfaces only when get calls it.
   */
  public static ProductFeedGridFragmentFactory create(
      javax.inject.Provider<AuthPreference> prefsProvider,
      javax.inject.Provider<EventTracker> userSessionProvider) {
    return new ProductFeedGridFragmentFactory(prefsProvider, userSessionProvider);
  }

  /**
   * Construct a {@link ProductFeedGridFragment}. The Fragment arguments will not be set.
   */
  public static ProductFeedGridFragment newFragment() {
    return new ProductFeedGridFragment();
  }
}
