/*
 * Fills the injectable members of fragments, dialogs and two use cases after they have been
 * created, using values from the application-wide component. Each public inject override required
 * by HiltComponents.FragmentC passes its argument to a matching helper. That helper calls the
 * static setters of one or more members injectors, fetching each value from a provider on
 * appComponent or from a component method, and then returns the same object. Most helpers give the
 * same pair of members, an auth preference and an event tracker, through
 * BaseFragmentMembersInjector; a few give extra or different members. The helpers keep nothing
 * between calls.
 */
package com.dorrivan.kream;

import com.dorrivan.kream.ui.account.changepassword.ChangePasswordGuideFragment;
import com.dorrivan.kream.ui.account.find.FindPasswordFragment;
import com.dorrivan.kream.ui.account.find.FindPasswordResultFragment;
import com.dorrivan.kream.ui.account.login.LoginFragment;
import com.dorrivan.kream.ui.base.BaseComposeFragmentMembersInjector;
import com.dorrivan.kream.ui.base.BaseFragmentMembersInjector;
import com.dorrivan.kream.ui.common.CommonBottomSheetDialog;
import com.dorrivan.kream.ui.common.CommonBottomSheetDialogMembersInjector;
import com.dorrivan.kream.ui.cs.CsIssueListFragment;
import com.dorrivan.kream.ui.cs.detail.CsIssueDetailFragment;
import com.dorrivan.kream.ui.cs.post.CsIssuePostFragment;
import com.dorrivan.kream.ui.cs.post.order.CsOrderListFragment;
import com.dorrivan.kream.ui.home.collection.HomeCollectionFragment;
import com.dorrivan.kream.ui.home.collection.view.HomeRecommendationHelpBottomSheet;
import com.dorrivan.kream.ui.kicks.KicksProfileFragment;
import com.dorrivan.kream.ui.kicks.KicksViewFragment;
import com.dorrivan.kream.ui.my.MyFragment;
import com.dorrivan.kream.ui.my.profile.MyProfileFragment;
import com.dorrivan.kream.ui.my.profile.list.MyProfileListFragment;
import com.dorrivan.kream.ui.my.shop.MyShopFragment;
import com.dorrivan.kream.ui.portfolio.AddPortfolioFragment;
import com.dorrivan.kream.ui.portfolio.PortfolioEditDialog;
import com.dorrivan.kream.ui.portfolio.PortfolioFragment;
import com.dorrivan.kream.ui.portfolio.SharePortfolioFragment;
import com.dorrivan.kream.ui.product.SizeSelectDialog;
import com.dorrivan.kream.ui.product.salesinfo.SalesInfoFragment;
import com.dorrivan.kream.ui.product.video.ProductVideoFragment;
import com.dorrivan.kream.ui.setting.SettingFragment;
import com.dorrivan.kream.ui.setting.address.EditAddressFragment;
import com.dorrivan.kream.ui.setting.development.ApiUrlSelectDialog;
import com.dorrivan.kream.ui.setting.development.LaboratoryFragment;
import com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredFragment;
import com.dorrivan.kream.ui.setting.notification.NotificationSettingFragment;
import com.dorrivan.kream.ui.setting.payment.NewPaymentFragment;
import com.dorrivan.kream.ui.setting.payment.NewPaymentFragment_MembersInjector;
import com.dorrivan.kream.ui.setting.profileinfo.block.BlockedUsersFragment;
import com.dorrivan.kream.ui.setting.profile.edit.ChangeDisplayNameFragment;
import com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageFragment;
import com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameFragment;
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailFragment;
import com.dorrivan.kream.ui.social.follow.tab.FollowerListFragment;
import com.dorrivan.kream.ui.social.follow.tab.FollowingListFragment;
import com.dorrivan.kream.ui.social.homecard.HomeCardListFragment;
import com.dorrivan.kream.ui.social.likes.FeedLikesFragment;
import com.dorrivan.kream.ui.social.post.MyPostDialog;
import com.dorrivan.kream.ui.social.post.MyPostDialogMembersInjector;
import com.dorrivan.kream.ui.social.post.tageditor.EditTagFragment;
import com.dorrivan.kream.ui.social.post.write.WritePostFragment;
import com.dorrivan.kream.ui.social.product.ProductFeedFragment;
import com.dorrivan.kream.ui.social.product.grid.ProductFeedGridFragment;
import com.dorrivan.kream.ui.social.product.list.ProductFeedListFragment;
import com.dorrivan.kream.ui.social.product.tagged.TaggedProductsFragment;
import com.dorrivan.kream.ui.trade.DateLimitSelectDialog;
import com.dorrivan.kream.ui.trade.buy.complete.BuyProductCompleteFragment;
import com.dorrivan.kream.ui.trade.inventory.SearchInventorySellProductsFragment;
import com.dorrivan.kream.ui.trade.sell.SellProductFragment;
import com.dorrivan.kream.ui.trade.sell.SellProductCompleteFragment;
import com.dorrivan.kream.ui.trade.sell.complete.SellProductCompleteFragmentMembersInjector;
import com.dorrivan.kream.ui.trade.sell.review.SellProductReviewFragment;
import com.dorrivan.kream.ui.transaction.buy.BuyingListFragment;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestCompleteFragment;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailFragment;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidListFragment;
import com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryFragment;
import com.dorrivan.kream.ui.transaction.sell.SellingDetailFragment;
import com.dorrivan.kream.ui.transaction.sell.SellingListFragment;
import com.dorrivan.kream.ui.viewer.ImageViewerFragment;
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialog;
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialogMembersInjector;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import com.dorrivan.kream.usecase.notifcation.DeleteNotificationUseCase;
import com.dorrivan.kream.usecase.user.ProductHaveUseCase;
import dagger.internal.DaggerGenerated;

// Generated Dagger component. FragmentCImpl performs members injection for fragments,
// dialogs and use cases, delegating to their members injectors and the singleton's providers.
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Fragment-level component with one override per injectable screen type. The real work is in the
   * public final helpers further down; those helpers can also be called directly and return their
   * argument.
   */
  public static final class FragmentCImpl extends HiltComponents.FragmentC {

    /**
     * Every override in this group only forwards to a helper. The helpers listed below hold the
     * actual member assignments, so to see what a screen receives, look there.
     */
    @Override
    public void inject(BuyProductCompleteFragment arg0) {
      injectBuyProductCompleteFragment(arg0);
    }

    /**
     * The helper name does not always match the override name. Here injectEditTagFragment calls
     * injectEditTagFragment2, so follow the call rather than the name when tracing a screen.
     */
    @Override
    public void injectEditTagFragment(EditTagFragment arg0) {
      injectEditTagFragment2(arg0);
    }

    @Override
    public void inject(BuyingListFragment arg0) {
      injectBuyingListFragment(arg0);
    }

    @Override
    public void injectSharePortfolioFragment(SharePortfolioFragment arg0) {
      injectSharePortfolioFragment2(arg0);
    }

    @Override
    public void injectBlockedUsersFragment(BlockedUsersFragment arg0) {
      injectBlockedUsersFragment2(arg0);
    }

    @Override
    public void inject(MyShopFragment arg0) {
      injectMyShopFragment(arg0);
    }

    @Override
    public void inject(PortfolioEditDialog arg0) {
      injectPortfolioEditDialog(arg0);
    }

    /**
     * For this type the helper also sets a user agent on top of the usual pair; see
     * injectNewPaymentFragment below.
     */
    @Override
    public void inject(NewPaymentFragment arg0) {
      injectNewPaymentFragment(arg0);
    }

    @Override
    public void injectFindPasswordResultFragment(FindPasswordResultFragment arg0) {
      injectFindPasswordResultFragment2(arg0);
    }

    @Override
    public void injectEditAddressFragment(EditAddressFragment arg0) {
      injectEditAddressFragment2(arg0);
    }

    @Override
    public void injectApiUrlSelectDialog(ApiUrlSelectDialog arg0) {
      injectApiUrlSelectDialog2(arg0);
    }

    @Override
    public void inject(NotificationSettingFragment arg0) {
      injectNotificationSettingFragment(arg0);
    }

    /**
     * Unlike most screens, this dialog is not given the auth preference and event tracker; see
     * injectMyPostDialog for what it receives instead.
     */
    @Override
    public void inject(MyPostDialog arg0) {
      injectMyPostDialog(arg0);
    }

    /**
     * Overloads named inject are chosen at compile time from the declared parameter type. A caller
     * holding only a supertype reference would not reach this overload.
     */
    @Override
    public void inject(TaggedProductsFragment arg0) {
      injectTaggedProductsFragmentInstance(arg0);
    }

    @Override
    public void injectAddPortfolioFragment(AddPortfolioFragment arg0) {
      injectAddPortfolioFragmentInstance(arg0);
    }

    @Override
    public void injectPortfolioFragment(PortfolioFragment arg0) {
      injectPortfolioFragmentInstance(arg0);
    }

    @Override
    public void inject(FeedLikesFragment arg0) {
      injectFeedLikesFragmentInstance(arg0);
    }

    @Override
    public void injectFragment(ChangeDisplayNameFragment arg0) {
      injectChangeDisplayNameFragment(arg0);
    }

    /**
     * Calling this leaves arg0 untouched. No provider is read and no setter is called, so any
     * state the sheet needs must come from elsewhere.
     */
    @Override
    public void memberInjectHomeRecommendationHelpBottomSheet(
        HomeRecommendationHelpBottomSheet arg0) {
      // No members to inject.
    }

    @Override
    public void inject(ImageViewerFragment arg0) {
      injectImageViewerFragment(arg0);
    }

    @Override
    public void inject(SizeSelectDialog arg0) {
      injectSizeSelectDialog(arg0);
    }

    @Override
    public void memberInjectProductFeedListFragment(ProductFeedListFragment arg0) {
      injectProductFeedListFragment(arg0);
    }

    @Override
    public void injectFollowingListFragment(FollowingListFragment arg0) {
      injectFollowingListFragment2(arg0);
    }

    @Override
    public void injectFragment(SalesInfoFragment arg0) {
      injectSalesInfoFragment(arg0);
    }

    @Override
    public void inject(HomeCardListFragment arg0) {
      injectHomeCardListFragment(arg0);
    }

    /**
     * The memberInject prefix is only a naming difference. Dispatch works the same way as the
     * inject overloads: the argument goes straight to the helper.
     */
    @Override
    public void memberInjectSearchInventorySellProductsFragment(
        SearchInventorySellProductsFragment arg0) {
      injectSearchInventorySellProductsFragment(arg0);
    }

    @Override
    public void injectFindPasswordFragment(FindPasswordFragment arg0) {
      injectFindPasswordFragment2(arg0);
    }

    @Override
    public void injectFollowerListFragment(FollowerListFragment arg0) {
      injectFollowerListFragment2(arg0);
    }

    @Override
    public void injectFragment(ProductVideoFragment arg0) {
      injectProductVideoFragment(arg0);
    }

    /**
     * Forwards to the helper of the same type; the helper's result is not used by this override.
     */
    @Override
    public void inject(RetrieveInventoryFragment arg0) {
      injectRetrieveInventoryFragment(arg0);
    }

    @Override
    public void memberInjectProductFeedGridFragment(ProductFeedGridFragment arg0) {
      injectProductFeedGridFragment(arg0);
    }

    @Override
    public void inject(KicksProfileFragment arg0) {
      injectKicksProfileFragment(arg0);
    }

    @Override
    public void inject(ReturnRequestCompleteFragment arg0) {
      injectReturnRequestCompleteFragment(arg0);
    }

    @Override
    public void inject(SettingFragment arg0) {
      injectSettingFragment(arg0);
    }

    @Override
    public void inject(SellingListFragment arg0) {
      injectSellingListFragment(arg0);
    }

    @Override
    public void injectHomeCollectionFragment(HomeCollectionFragment arg0) {
      injectHomeCollectionFragment2(arg0);
    }

    @Override
    public void inject(CsIssueDetailFragment arg0) {
      injectCsIssueDetailFragment(arg0);
    }

    @Override
    public void injectCsIssueListFragment(CsIssueListFragment arg0) {
      injectCsIssueListFragment2(arg0);
    }

    /**
     * This override is named injectMembers but still only forwards, here to the helper with the
     * Instance suffix.
     */
    @Override
    public void injectMembers(FeedDetailFragment arg0) {
      injectFeedDetailFragmentInstance(arg0);
    }

    @Override
    public void inject(SellingDetailFragment arg0) {
      injectSellingDetailFragment(arg0);
    }

    /**
     * Source of every provider field and of the static SingletonCImpl helper used below. Each
     * injected value comes either through this reference or through one of this class's own
     * factory methods.
     */
    public final SingletonCImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Common pattern: the auth preference is set first, then the event tracker, both through
     * BaseFragmentMembersInjector. Each value is fetched with a fresh provider get() at the moment
     * of injection, so the provider decides whether the instance is shared. The method returns the
     * same instance so a caller can chain it, and CanIgnoreReturnValue lets a caller drop the
     * result without an Error Prone warning.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final ChangePasswordGuideFragment injectChangePasswordGuideFragment(
        ChangePasswordGuideFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      // The provider call runs before the setter, so if get() throws, the auth preference set on
      // the previous line is already in place and the event tracker is not.
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    /**
     * The "2" suffix is only part of the name. The body is the same auth-preference and
     * event-tracker pair as the neighbouring helpers.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final KeepOnDeferredFragment injectKeepOnDeferredFragment2(KeepOnDeferredFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final ChangeProfileImageFragment injectChangeProfileImageFragment(
        ChangeProfileImageFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    /**
     * Reached from inject(KicksProfileFragment) above; it receives only the base pair.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final KicksProfileFragment injectKicksProfileFragment(KicksProfileFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final ChangeUserNameFragment injectChangeUserNameFragment(ChangeUserNameFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final KicksViewFragment injectKicksViewFragment(KicksViewFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    /**
     * Differs from the base-pair helpers in three ways. It takes three members through
     * CommonBottomSheetDialogMembersInjector. Its two use cases come from this component's own
     * methods, getAgeVerifyReviewUseCase and getMySheetUseCase, rather than from provider fields.
     * It receives no auth preference.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final CommonBottomSheetDialog injectCommonBottomSheetDialog2(CommonBottomSheetDialog instance) {
      // The use case is obtained by calling a component method at injection time. Nothing from it
      // is stored in a field of FragmentCImpl.
      CommonBottomSheetDialogMembersInjector.injectGetAgeVerifyReviewUseCase(instance, getAgeVerifyReviewUseCase());
      CommonBottomSheetDialogMembersInjector.injectGetMySheetUseCase(instance, getMySheetUseCase());
      CommonBottomSheetDialogMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final LaboratoryFragment injectLaboratoryFragment(LaboratoryFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    /**
     * Reached from inject(CsIssueDetailFragment) above; it gets only the auth preference and the
     * event tracker.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final CsIssueDetailFragment injectCsIssueDetailFragment(CsIssueDetailFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    /**
     * Uses BaseComposeFragmentMembersInjector instead of BaseFragmentMembersInjector for the auth
     * preference and event tracker, then adds an in-app review launcher. The base members go in
     * first and the fragment's own member is set last, matching the supertype-first order of
     * members injection.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final SellProductCompleteFragment injectSellProductCompleteFragment(
        SellProductCompleteFragment instance) {
      BaseComposeFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseComposeFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      // provideInAppReviewLauncher() is a method call on this component, so the launcher is
      // obtained here during injection rather than read from a provider field.
      SellProductCompleteFragmentMembersInjector.injectInAppReviewLauncher(instance, provideInAppReviewLauncher());
      return instance;
    }

    /**
     * Reached from injectCsIssueListFragment above; to add a member for this screen, change this
     * helper, not the override.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final CsIssueListFragment injectCsIssueListFragment2(CsIssueListFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final CsIssuePostFragment injectCsIssuePostFragment(CsIssuePostFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final MyFragment injectMyFragment2(MyFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final SellProductReviewFragment injectSellProductReviewFragment(
        SellProductReviewFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final CsOrderListFragment injectCsOrderListFragment2(CsOrderListFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    /**
     * This dialog gets neither an auth preference nor an event tracker. It receives an
     * application-level coroutine scope and, for its delete-post member, whatever
     * getSocialUseCase() returns.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final MyPostDialog injectMyPostDialog(MyPostDialog instance) {
      // The scope is read from the singleton component's coroutineScopeProvider, not from any
      // fragment-level state held here.
      MyPostDialogMembersInjector.injectAppScope(instance, appComponent.coroutineScopeProvider.get());
      MyPostDialogMembersInjector.injectDeletePostUseCase(instance, getSocialUseCase());
      return instance;
    }

    /**
     * Reached from inject(SellingDetailFragment) above; it has the same two-member body as the
     * other base-pair helpers.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final SellingDetailFragment injectSellingDetailFragment(SellingDetailFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final DeferredBidDetailFragment injectDeferredBidDetailFragment(
        DeferredBidDetailFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    /**
     * Reached from inject(SellingListFragment) above; it has the same two-member body as the other
     * base-pair helpers.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final SellingListFragment injectSellingListFragment(SellingListFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final DeferredBidListFragment injectDeferredBidListFragment(DeferredBidListFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final MyProfileListFragment injectMyProfileListFragment(MyProfileListFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    /**
     * Only the event tracker is injected, through the dialog's own members injector; no auth
     * preference is set here.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final SendToCustomerIssueDialog injectSendToCustomerIssueDialog(
        SendToCustomerIssueDialog instance) {
      SendToCustomerIssueDialogMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    /**
     * Despite the helper name, it takes a ProductHaveUseCase and passes it to
     * FlowUseCase_MembersInjector, so that type must be accepted by the injector's parameter. The
     * value comes from the static SingletonCImpl.getUserYUseCaseTwo called with appComponent, not
     * from a provider field.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final ProductHaveUseCase injectUserUseCase(ProductHaveUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, DaggerAppComponent.SingletonCImpl.getUserYUseCaseTwo(appComponent));
      return instance;
    }

    /**
     * Reached from inject(MyShopFragment) above; it sets the auth preference first, then the event
     * tracker.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final MyShopFragment injectMyShopFragment(MyShopFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    /**
     * Reached from inject(SettingFragment) above; it has the same two-member body as the other
     * base-pair helpers.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final SettingFragment injectSettingFragment(SettingFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      return instance;
    }

    /**
     * Same single-member injection as injectUserUseCase: both use cases share the
     * FlowUseCase_MembersInjector setter and the same source. Changing what getUserYUseCaseTwo
     * returns therefore affects both.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final DeleteNotificationUseCase injectDeleteNotificationUseCase(
        DeleteNotificationUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, DaggerAppComponent.SingletonCImpl.getUserYUseCaseTwo(appComponent));
      return instance;
    }

    /**
     * The base pair goes in first through BaseFragmentMembersInjector, then the user agent from
     * provideUserAgentProvider. The payment screen therefore ends up with three members, all taken
     * from appComponent.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final NewPaymentFragment injectNewPaymentFragment(NewPaymentFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, appComponent.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      // NewPaymentFragment_MembersInjector covers only the member declared on the fragment itself.
      // The two base members are already set by the calls above, so removing those calls would
      // leave them unset.
      NewPaymentFragment_MembersInjector.injectUserAgent(instance, appComponent.provideUserAgentProvider.get());
      return instance;
    }
  }
}
