/*
 * Builds ProductRaffleDetailViewModel instances for Dagger from eleven Providers stored at
 * construction. Each get() call resolves every Provider once and passes the values to
 * newInstance(), which calls the view-model constructor in the same order. create() wraps a set of
 * Providers in a new factory. newInstance() also serves callers that already hold the values.
 * Position, not name, links each field to its parameter. For example, raffleRepository feeds
 * getUserProductRaffleUseCase, userRepository feeds brandWishUseCase, and session feeds
 * analyticsLogger.
 */
package com.dorrivan.kream.ui.product.raffle;

import androidx.lifecycle.SavedStateHandle;

import analytics.EventTracker;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.prefs.DevelopmentPreference;
import com.dorrivan.kream.usecase.event.DeleteUserRaffleJoinUseCase;
import com.dorrivan.kream.usecase.event.GetUserProductRaffleUseCase;
import com.dorrivan.kream.usecase.event.PostUserRaffleJoinUseCase;
import com.dorrivan.kream.usecase.event.ProductRaffleSubscribeUseCase;
import com.dorrivan.kream.usecase.event.SubscribeProductRaffleUseCase;
import com.dorrivan.kream.usecase.product.ProductSaver;
import com.dorrivan.kream.usecase.user.BrandWishUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductRaffleDetailViewModel_Factory implements Factory<ProductRaffleDetailViewModel> {
  /**
   * Its value becomes the first constructor argument, named getUserProductRaffleUseCase in
   * newInstance.
   */
  public final Provider<GetUserProductRaffleUseCase> raffleRepository;

  public final Provider<ProductRaffleSubscribeUseCase> getRaffleDetail;

  /**
   * Typed SubscribeProductRaffleUseCase, unlike getRaffleDetail's ProductRaffleSubscribeUseCase,
   * and passed third as subscribeUseCase. The two type names differ only in word order, so check
   * the type before editing either slot.
   */
  public final Provider<SubscribeProductRaffleUseCase> raffleEventRepository;

  public final Provider<PostUserRaffleJoinUseCase> postRaffleJoin;

  public final Provider<DeleteUserRaffleJoinUseCase> deleteRaffleJoin;

  /**
   * Carries a BrandWishUseCase and fills the sixth parameter, brandWishUseCase.
   */
  public final Provider<BrandWishUseCase> userRepository;

  public final Provider<AuthPreference> preferences;

  /**
   * Carries a ProductSaver and fills the productSaver parameter.
   */
  public final Provider<ProductSaver> productRepository;

  /**
   * Carries a DevelopmentPreference and fills the devPreference parameter.
   */
  public final Provider<DevelopmentPreference> rafflePreferences;

  public final Provider<SavedStateHandle> savedStateHandle;

  /**
   * Carries the EventTracker that becomes newInstance's last argument, analyticsLogger.
   */
  public final Provider<EventTracker> session;

  public ProductRaffleDetailViewModel_Factory(
      Provider<GetUserProductRaffleUseCase> raffleRepository,
      Provider<ProductRaffleSubscribeUseCase> getRaffleDetail,
      Provider<SubscribeProductRaffleUseCase> raffleEventRepository,
      Provider<PostUserRaffleJoinUseCase> postRaffleJoin,
      Provider<DeleteUserRaffleJoinUseCase> deleteRaffleJoin,
      Provider<BrandWishUseCase> userRepository, Provider<AuthPreference> preferences,
      Provider<ProductSaver> productRepository, Provider<DevelopmentPreference> rafflePreferences,
      Provider<SavedStateHandle> savedStateHandle, Provider<EventTracker> session) {
    // Each Provider is stored as given, with no null check and no early resolution.
    this.raffleRepository = raffleRepository;
    this.getRaffleDetail = getRaffleDetail;
    this.raffleEventRepository = raffleEventRepository;
    this.postRaffleJoin = postRaffleJoin;
    this.deleteRaffleJoin = deleteRaffleJoin;
    this.userRepository = userRepository;
    this.preferences = preferences;
    this.productRepository = productRepository;
    this.rafflePreferences = rafflePreferences;
    this.savedStateHandle = savedStateHandle;
    this.session = session;
  }

  @Override
  public ProductRaffleDetailViewModel get() {
    // All eleven Providers are invoked on every call, so each view model gets whatever its
    // bindings return at that moment. Adding or removing a dependency means changing this call,
    // the constructor, create() and newInstance() together.
    return newInstance(raffleRepository.get(), getRaffleDetail.get(), raffleEventRepository.get(), postRaffleJoin.get(), deleteRaffleJoin.get(), userRepository.get(), preferences.get(), productRepository.get(), rafflePreferences.get(), savedStateHandle.get(), session.get());
  }

  /**
   * Only forwards to the constructor. A null Provider fails later, at the first get(), with a
   * NullPointerException.
   */
  public static ProductRaffleDetailViewModel_Factory create(
      Provider<GetUserProductRaffleUseCase> raffleRepository,
      Provider<ProductRaffleSubscribeUseCase> getRaffleDetail,
      Provider<SubscribeProductRaffleUseCase> raffleEventRepository,
      Provider<PostUserRaffleJoinUseCase> postRaffleJoin,
      Provider<DeleteUserRaffleJoinUseCase> deleteRaffleJoin,
      Provider<BrandWishUseCase> userRepository, Provider<AuthPreference> preferences,
      Provider<ProductSaver> productRepository, Provider<DevelopmentPreference> rafflePreferences,
      Provider<SavedStateHandle> savedStateHandle, Provider<EventTracker> session) {
    return new ProductRaffleDetailViewModel_Factory(raffleRepository, getRaffleDetail, raffleEventRepository, postRaffleJoin, deleteRaffleJoin, userRepository, preferences, productRepository, rafflePreferences, savedStateHandle, session);
  }

  /**
   * Parameter names here differ from the field names, but the order matches get() one for one.
   */
  public static ProductRaffleDetailViewModel newInstance(
      GetUserProductRaffleUseCase getUserProductRaffleUseCase,
      ProductRaffleSubscribeUseCase getRaffleDetail,
      SubscribeProductRaffleUseCase subscribeUseCase, PostUserRaffleJoinUseCase postRaffleJoin,
      DeleteUserRaffleJoinUseCase deleteRaffleJoin, BrandWishUseCase brandWishUseCase,
      AuthPreference authPreference, ProductSaver productSaver,
      DevelopmentPreference devPreference, SavedStateHandle savedStateHandle,
      EventTracker analyticsLogger) {
    return new ProductRaffleDetailViewModel(getUserProductRaffleUseCase, getRaffleDetail, subscribeUseCase, postRaffleJoin, deleteRaffleJoin, brandWishUseCase, authPreference, productSaver, devPreference, savedStateHandle, analyticsLogger);
  }
}
