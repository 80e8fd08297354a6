/*
 * Wires dependencies into activities, a web view, fragments, dialogs and use cases through three
 * nested Hilt component classes: activity, view and fragment. Each class keeps references to its
 * parent components. Every value it injects comes from the singleton component, either through a
 * static accessor that takes the singleton instance or through a provider field read directly. The
 * void entry points inherited from the HiltComponents supertypes hand the target to an inject
 * helper, which sets fields through a per-type MembersInjector and returns the same object. Use
 * cases are built from a repository by a factory and then passed through the base use-case
 * injector before anything receives them.
 */
package com.dorrivan.kream;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.dorrivan.kream.data.product.ProductRepository;
import com.dorrivan.kream.prefs.ApiSettingPreference;
import com.dorrivan.kream.prefs.AppPreference;
import com.dorrivan.kream.ui.account.changepassword.ChangePasswordGuideActivity;
import com.dorrivan.kream.ui.account.find.FindEmailFragment;
import com.dorrivan.kream.ui.account.find.FindEmailResultFragment;
import com.dorrivan.kream.ui.account.find.FindPasswordFragment;
import com.dorrivan.kream.ui.account.find.FindPasswordResultFragment;
import com.dorrivan.kream.ui.base.BaseActivityMembersInjector;
import com.dorrivan.kream.ui.base.BaseDetailFragment_MembersInjector;
import com.dorrivan.kream.ui.base.BaseFragmentMembersInjector;
import com.dorrivan.kream.ui.base.BaseScreenActivity_MembersInjector;
import com.dorrivan.kream.ui.cs.post.CustomerIssueTypeDialog;
import com.dorrivan.kream.ui.cs.post.order.CsOrderListFragment;
import com.dorrivan.kream.ui.exhibition.ExhibitionFragment;
import com.dorrivan.kream.ui.my.coupon.CouponActivity;
import com.dorrivan.kream.ui.my.point.PointActivity;
import com.dorrivan.kream.ui.notification.NotificationFragment;
import com.dorrivan.kream.ui.notification.history.NotificationHistoryFragment;
import com.dorrivan.kream.ui.portfolio.AddPortfolioFragment;
import com.dorrivan.kream.ui.portfolio.PortfolioFragment;
import com.dorrivan.kream.ui.product.ProductDetailActivity;
import com.dorrivan.kream.ui.product.ProductDetailFragment;
import com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailActivity;
import com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailFragment;
import com.dorrivan.kream.ui.product.video.ProductVideoActivity;
import com.dorrivan.kream.ui.search.SearchActivity;
import com.dorrivan.kream.ui.setting.SettingActivity;
import com.dorrivan.kream.ui.setting.address.AddressListFragment;
import com.dorrivan.kream.ui.setting.address.FindPostalCodeFragment;
import com.dorrivan.kream.ui.setting.address.FindPostalCodeFragment_MembersInjector;
import com.dorrivan.kream.ui.setting.profile.edit.EditLoginInfoFragment;
import com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterFragment;
import com.dorrivan.kream.ui.setting.notification.AddPriceNotificationFragment;
import com.dorrivan.kream.ui.setting.notification.PriceNotificationFragment;
import com.dorrivan.kream.ui.setting.payout.BankSelectDialog;
import com.dorrivan.kream.ui.setting.receipt.CashReceiptSelectDialog;
import com.dorrivan.kream.ui.setting.web.InAppWebActivity;
import com.dorrivan.kream.ui.social.SocialActivity;
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailFragment;
import com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedBottomSheetDialog;
import com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedBottomSheetDialog_MembersInjector;
import com.dorrivan.kream.ui.social.likes.FeedLikesFragment;
import com.dorrivan.kream.ui.social.post.write.WritePostFragment;
import com.dorrivan.kream.ui.social.product.tagged.TaggedProductsFragment;
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedFragment;
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListFragment;
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentFragment;
import com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewFragment;
import com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponFragment;
import com.dorrivan.kream.ui.trade.sell.SellProductActivity;
import com.dorrivan.kream.ui.trade.sell.SellProductCompleteFragment;
import com.dorrivan.kream.ui.trading.TradingChartActivity;
import com.dorrivan.kream.ui.transaction.buy.BuyingDetailFragment;
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListFragment;
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.AddInventorySellingShipmentFragment;
import com.dorrivan.kream.ui.transaction.sell.AddShipmentFragment;
import com.dorrivan.kream.ui.transaction.sell.SellingActivity;
import com.dorrivan.kream.ui.transaction.sell.logistics.LogisticsSelectDialog;
import com.dorrivan.kream.ui.widget.KreamWebView;
import com.dorrivan.kream.ui.widget.KreamWebView_MembersInjector;
import com.dorrivan.kream.usecase.BaseUseCase_MembersInjector;
import com.dorrivan.kream.usecase.product.ProductDataUseCase;
import com.dorrivan.kream.usecase.product.ProductDataUseCase_Factory;
import com.dorrivan.kream.usecase.social.GetSimilarInterestUsersUseCase;
import com.dorrivan.kream.usecase.social.GetSimilarInterestUsersUseCase_Factory;
import com.dorrivan.kream.usecase.user.PostDeregisterConfirmUseCase;
import com.dorrivan.kream.usecase.user.PostDeregisterConfirmUseCaseFactory;
import com.dorrivan.kream.usecase.user.PostExtendPasswordExpiryUseCase;
import com.dorrivan.kream.usecase.user.PostExtendPasswordExpiryUseCaseFactory;
import com.dorrivan.kream.usecase.user.PostReviewRequiredUseCase;
import com.dorrivan.kream.usecase.user.PostReviewRequiredUseCaseFactory;
import com.dorrivan.kream.util.InAppReviewLauncher;
import com.google.android.play.core.review.ReviewManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.DaggerGenerated;
import com.dorrivan.kream.data.social.SocialRepository;
import support.ScreenSupport;
import userdata.UserRepository;

/**
 * Serves only as an outer holder for the nested component implementations below, and no members of
 * its own appear here.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Activity-level component. Each activity handed to it gets values that are looked up, at the
   * moment of injection, from the singleton component it references.
   */
  public static final class ActivityCImpl extends HiltComponents.ActivityC {
    /**
     * A final self-reference, set once at construction, that matches the parent-component fields,
     * so this component can be named the same way they are.
     */
    public final ActivityCImpl activityCImpl = this;
    /**
     * Every method body in this class that resolves a value does it by passing this reference to a
     * static SingletonCImpl accessor and calling get() on the result.
     */
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * An entry point from the supertype. It forwards to a helper whose returned instance is
     * discarded.
     */
    @Override
    public void inject(SellingActivity arg0) {
      injectSellingActivity(arg0);
    }

    /**
     * CanIgnoreReturnValue lets void entry points such as inject(SocialActivity) call these
     * helpers and drop the returned instance without an error-prone warning.
     */
    @CanIgnoreReturnValue
    public final SettingActivity injectSettingActivity(SettingActivity instance) {
      // The cast narrows whatever the accessor's provider returns. A provider yielding another
      // type would fail here with ClassCastException at injection time rather than at startup.
      BaseActivityMembersInjector.injectApiSettingPreference(instance, (ApiSettingPreference) SingletonCImpl.apiSettingPreferenceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SocialActivity injectSocialActivity(SocialActivity instance) {
      BaseActivityMembersInjector.injectApiSettingPreference(instance, (ApiSettingPreference) SingletonCImpl.apiSettingPreferenceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This activity goes through BaseScreenActivity_MembersInjector instead of
     * BaseActivityMembersInjector. Along with the API-setting preference, it also receives
     * AppPreference and ScreenSupport.
     */
    @CanIgnoreReturnValue
    public final TradingChartActivity injectTradingChartActivity(TradingChartActivity instance) {
      BaseScreenActivity_MembersInjector.injectApiSettingPreference(instance, (ApiSettingPreference) SingletonCImpl.apiSettingPreferenceProvider(singletonCImpl).get());
      BaseScreenActivity_MembersInjector.injectAppPreference(instance, (AppPreference) SingletonCImpl.appPreferenceProvider(singletonCImpl).get());
      BaseScreenActivity_MembersInjector.injectScreenSupport(instance, (ScreenSupport) SingletonCImpl.screenSupportProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Runs the factory with the current UserRepository on every call, then passes the result
     * through injectPostExtendPasswordExpiryUseCase so that its remaining members are set before
     * it is returned.
     */
    public final PostExtendPasswordExpiryUseCase postExtendPasswordExpiryUseCase() {
      return injectPostExtendPasswordExpiryUseCase(PostExtendPasswordExpiryUseCaseFactory.newInstance((UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get()));
    }

    @Override
    public void inject(ProductDetailActivity arg0) {
      injectProductDetailActivity(arg0);
    }

    /**
     * The helper carries a 2 suffix because it has the same parameter type as this void method.
     * Java cannot overload on return type alone, so the two would clash under one name.
     */
    @Override
    public void injectPointActivity(PointActivity arg0) {
      injectPointActivity2(arg0);
    }

    @Override
    public void injectCouponActivity(CouponActivity arg0) {
      injectCouponActivity2(arg0);
    }

    @Override
    public void inject(SocialActivity arg0) {
      injectSocialActivity(arg0);
    }

    /**
     * The injectActivity overloads are chosen by the static type of the argument. Each one
     * forwards to its own type-specific helper.
     */
    @Override
    public void injectActivity(ProductVideoActivity arg0) {
      injectProductVideoActivity(arg0);
    }

    @Override
    public void injectActivity(InAppWebActivity arg0) {
      injectInAppWebActivity(arg0);
    }

    @Override
    public void injectActivity(ProductRaffleDetailActivity arg0) {
      injectProductRaffleDetailActivity(arg0);
    }

    @Override
    public void injectActivity(SearchActivity arg0) {
      injectSearchActivity(arg0);
    }

    /**
     * This uses the same suffix scheme as injectPointActivity, keeping the void interface method
     * and the instance-returning helper apart.
     */
    @Override
    public void injectChangePasswordGuideActivity(ChangePasswordGuideActivity arg0) {
      injectChangePasswordGuideActivity2(arg0);
    }
  }

  /**
   * View-level component. It holds all three ancestor components, although the KreamWebView
   * injection shown here draws only on the singleton one.
   */
  public static final class ViewCImpl extends HiltComponents.ViewC {
    public final ViewCImpl viewCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    @Override
    public void inject(KreamWebView arg0) {
      injectKreamWebView(arg0);
    }

    /**
     * Sets two members. One is the shared AppPreference. The other is a plain String configuration
     * value that is cast from the singleton's webViewConfigProvider.
     */
    @CanIgnoreReturnValue
    public final KreamWebView injectKreamWebView(KreamWebView instance) {
      KreamWebView_MembersInjector.injectAppPreference(instance, (AppPreference) SingletonCImpl.appPreferenceProvider(singletonCImpl).get());
      // The value is typed only as String, so a wrong binding would surface as ClassCastException
      // on this line rather than as a type error at build time.
      KreamWebView_MembersInjector.injectWebViewConfig(instance, (String) SingletonCImpl.webViewConfigProvider(singletonCImpl).get());
      return instance;
    }
  }

  /**
   * Fragment-level component. Most fragments receive the same pair, AuthPreference and
   * EventTracker, through BaseFragment's injector. A few use a different injector, and some
   * receive nothing at all.
   */
  public static final class FragmentCImpl extends HiltComponents.FragmentC {
    /**
     * As in the activity component, a final self-reference that matches the parent fields below
     * it.
     */
    public final FragmentCImpl fragmentCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    /**
     * The body is empty, so a LogisticsSelectDialog passed here comes back unchanged.
     * BankSelectDialog, CashReceiptSelectDialog and CustomerIssueTypeDialog are handled the same
     * way further down.
     */
    @Override
    public void inject(LogisticsSelectDialog arg0) {}

    @Override
    public void injectFragment(BuyProductReviewFragment arg0) {
      injectBuyProductReviewFragment(arg0);
    }

    /**
     * Builds the product use case from the ProductRepository on each call and then runs
     * injectProductDataUseCase on it, so no instance is held by this component.
     */
    public final ProductDataUseCase productDataUseCase() {
      return injectProductDataUseCase(ProductDataUseCase_Factory.newInstance((ProductRepository) SingletonCImpl.productRepositoryProvider(singletonCImpl).get()));
    }

    /**
     * Unlike the activity helpers, the fragment helpers read authPreferenceProvider and
     * eventTrackerProvider as fields of singletonCImpl. Because those providers are used without a
     * cast, their element types are checked when the code is compiled.
     */
    @CanIgnoreReturnValue
    public final ExhibitionFragment injectExhibitionFragment(ExhibitionFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PortfolioFragment injectPortfolioFragment(PortfolioFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final StyleGroupFeedFragment injectStyleGroupFeedFragment(StyleGroupFeedFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    /**
     * The void entry point forwards to the suffixed helper for the same reason as the activity
     * methods: the same parameter type cannot carry two return types under one name.
     */
    @Override
    public void injectPurchasePaymentFragment(PurchasePaymentFragment arg0) {
      injectPurchasePaymentFragment2(arg0);
    }

    @Override
    public void inject(DeregisterFragment arg0) {
      injectDeregisterFragment(arg0);
    }

    /**
     * Creates the use case from the SocialRepository obtained through the singleton accessor, then
     * passes it through injectGetSimilarInterestUsersUseCase before returning it.
     */
    public final GetSimilarInterestUsersUseCase getSimilarInterestUsersUseCase() {
      return injectGetSimilarInterestUsersUseCase(GetSimilarInterestUsersUseCase_Factory.newInstance((SocialRepository) SingletonCImpl.socialRepositoryProvider(singletonCImpl).get()));
    }

    @CanIgnoreReturnValue
    public final FeedDetailFragment injectFeedDetailFragment(FeedDetailFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    /**
     * Sets the base use-case dependencies, which SingletonCImpl.useCaseDependencies computes from
     * the singleton component on every injection. This call runs each time
     * postDeregisterConfirmUseCase() builds an instance.
     */
    @CanIgnoreReturnValue
    public final PostDeregisterConfirmUseCase injectPostDeregisterConfirmUseCase(PostDeregisterConfirmUseCase instance) {
      BaseUseCase_MembersInjector.injectUseCaseDependencies(instance, SingletonCImpl.useCaseDependencies(singletonCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    public final StyleGroupFeedListFragment injectStyleGroupFeedListFragment(StyleGroupFeedListFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectNotificationFragment(NotificationFragment arg0) {
      injectNotificationFragment2(arg0);
    }

    @Override
    public void injectCsOrderListFragment(CsOrderListFragment arg0) {
      injectCsOrderListFragment2(arg0);
    }

    /**
     * Assembles the launcher directly with its constructor rather than through a factory. The
     * chain runs as follows: the ReviewManager comes from the singleton;
     * postReviewRequiredUseCase() builds a use case from the UserRepository;
     * injectPostReviewRequiredUseCase sets its use-case dependencies; then both objects are passed
     * in.
     */
    public final InAppReviewLauncher inAppReviewLauncher() {
      return new InAppReviewLauncher((ReviewManager) SingletonCImpl.reviewManagerProvider(singletonCImpl).get(), postReviewRequiredUseCase());
    }

    @CanIgnoreReturnValue
    public final FeedLikesFragment injectFeedLikesFragment(FeedLikesFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    /**
     * This is the last step before postReviewRequiredUseCase() returns. Without it, the use case
     * would reach InAppReviewLauncher with its base dependencies unset.
     */
    @CanIgnoreReturnValue
    public final PostReviewRequiredUseCase injectPostReviewRequiredUseCase(PostReviewRequiredUseCase instance) {
      BaseUseCase_MembersInjector.injectUseCaseDependencies(instance, SingletonCImpl.useCaseDependencies(singletonCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    public final TaggedProductsFragment injectTaggedProductsFragment(TaggedProductsFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    /**
     * injectFragment is overloaded by parameter type, in the same way as injectActivity in the
     * activity component.
     */
    @Override
    public void injectFragment(ProductRaffleDetailFragment arg0) {
      injectProductRaffleDetailFragment(arg0);
    }

    @Override
    public void inject(SellProductCompleteFragment arg0) {
      injectSellProductCompleteFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final AddInventorySellingShipmentFragment injectAddInventorySellingShipmentFragment(AddInventorySellingShipmentFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final FindEmailFragment injectFindEmailFragment(FindEmailFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PriceNotificationFragment injectPriceNotificationFragment(PriceNotificationFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final TradeSelectCouponFragment injectTradeSelectCouponFragment(TradeSelectCouponFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    /**
     * Another delegating entry point. The helper it names decides which members
     * BuyingDetailFragment receives.
     */
    @Override
    public void inject(BuyingDetailFragment arg0) {
      injectBuyingDetailFragment(arg0);
    }

    /**
     * The interface name injectAddressListFragment is taken, so the instance-returning helper that
     * sets the fragment's members is injectAddressListFragment2.
     */
    @Override
    public void injectAddressListFragment(AddressListFragment arg0) {
      injectAddressListFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddPortfolioFragment injectAddPortfolioFragment(AddPortfolioFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final FindEmailResultFragment injectFindEmailResultFragment(FindEmailResultFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    /**
     * The dialog receives only the similar-interest users use case. It does not go through
     * BaseFragment's injector, so it gets no AuthPreference or EventTracker.
     */
    @CanIgnoreReturnValue
    public final UserRecommendedBottomSheetDialog injectUserRecommendedBottomSheetDialog(UserRecommendedBottomSheetDialog instance) {
      // getSimilarInterestUsersUseCase() runs the factory and the use-case injector again every
      // time it is called, so each injection here triggers a fresh build before the value is set.
      UserRecommendedBottomSheetDialog_MembersInjector.injectGetSimilarInterestUsersUseCase(instance, getSimilarInterestUsersUseCase());
      return instance;
    }

    @Override
    public void inject(EditLoginInfoFragment arg0) {
      injectEditLoginInfoFragment(arg0);
    }

    @Override
    public void inject(BankSelectDialog arg0) {}

    @CanIgnoreReturnValue
    public final AddPriceNotificationFragment injectAddPriceNotificationFragment(AddPriceNotificationFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    /**
     * The suffix matches the naming used for injectAddressListFragment2, but this helper still
     * only sets the common AuthPreference and EventTracker pair.
     */
    @CanIgnoreReturnValue
    public final FindPasswordFragment injectFindPasswordFragment2(FindPasswordFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(CashReceiptSelectDialog arg0) {}

    @Override
    public void injectNotificationHistoryFragment(NotificationHistoryFragment arg0) {
      injectNotificationHistoryFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final AddShipmentFragment injectAddShipmentFragment(AddShipmentFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final FindPasswordResultFragment injectFindPasswordResultFragment2(FindPasswordResultFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    /**
     * Goes through the same factory-then-inject sequence as postExtendPasswordExpiryUseCase, here
     * completed by injectPostDeregisterConfirmUseCase.
     */
    public final PostDeregisterConfirmUseCase postDeregisterConfirmUseCase() {
      return injectPostDeregisterConfirmUseCase(PostDeregisterConfirmUseCaseFactory.newInstance((UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get()));
    }

    @Override
    public void injectListFragment(InventorySellingListFragment arg0) {
      injectInventorySellingListFragment(arg0);
    }

    @Override
    public void inject(CustomerIssueTypeDialog arg0) {}

    /**
     * Reached through injectAddressListFragment. It returns the same instance it was given, after
     * setting the two base members.
     */
    @CanIgnoreReturnValue
    public final AddressListFragment injectAddressListFragment2(AddressListFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    /**
     * After the two base values, this fragment also receives a String postal-code configuration
     * through its own injector. Any of the three setters can be changed without touching the
     * others.
     */
    @CanIgnoreReturnValue
    public final FindPostalCodeFragment injectFindPostalCodeFragment(FindPostalCodeFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      // The cast to String works the same way as the web view configuration: the value's type is
      // checked only when this line runs.
      FindPostalCodeFragment_MembersInjector.injectPostalCodeConfig(instance, (String) SingletonCImpl.postalCodeConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This fragment is handled by BaseDetailFragment_MembersInjector, so it gets AppPreference and
     * ScreenSupport from the static singleton accessors rather than the provider fields.
     */
    @CanIgnoreReturnValue
    public final ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
      BaseDetailFragment_MembersInjector.injectAppPreference(instance, (AppPreference) SingletonCImpl.appPreferenceProvider(singletonCImpl).get());
      BaseDetailFragment_MembersInjector.injectScreenSupport(instance, (ScreenSupport) SingletonCImpl.screenSupportProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Called from inAppReviewLauncher(). It builds the use case from the UserRepository and runs
     * injectPostReviewRequiredUseCase before handing it back.
     */
    public final PostReviewRequiredUseCase postReviewRequiredUseCase() {
      return injectPostReviewRequiredUseCase(PostReviewRequiredUseCaseFactory.newInstance((UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get()));
    }
  }
}
