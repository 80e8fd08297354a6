/*
 * Wires up the view-model level of a Dagger/Hilt component. The nested ViewModelCImpl holds one
 * Provider field per screen view model and fills them in two passes: initialize assigns
 * SwitchingProvider ids 0 to 99, and initialize2 assigns ids 100 to 149. Every provider gets the
 * same three component references plus its own id. The class also builds a few use cases through
 * their factories, pulling dependencies from SingletonCImpl's static getters, and has inject
 * methods that give an existing use case its application through a members injector. The provider
 * fields read null until the initialize methods have run, so both calls must come before any
 * provider is read.
 */
package com.dorrivan.kream;
import com.dorrivan.kream.ui.account.find.FindEmailViewModel;
import com.dorrivan.kream.ui.account.find.FindPasswordViewModel;
import com.dorrivan.kream.ui.account.login.LoginViewModel;
import com.dorrivan.kream.ui.cs.CsIssueListViewModel;
import com.dorrivan.kream.ui.cs.detail.CsIssueDetailViewModel;
import com.dorrivan.kream.ui.cs.post.CsIssuePostViewModel;
import com.dorrivan.kream.ui.cs.post.order.CsOrderListViewModel;
import com.dorrivan.kream.ui.exhibition.ExhibitionViewModel;
import com.dorrivan.kream.ui.kicks.KicksProfileViewModel;
import com.dorrivan.kream.ui.kicks.KicksViewModel;
import com.dorrivan.kream.ui.my.MyViewModel;
import com.dorrivan.kream.ui.my.coupon.CouponViewModel;
import com.dorrivan.kream.ui.my.point.PointViewModel;
import com.dorrivan.kream.ui.my.profile.MyProfileViewModel;
import com.dorrivan.kream.ui.my.profile.list.MyProfileListViewModel;
import com.dorrivan.kream.ui.my.shop.MyShopViewModel;
import com.dorrivan.kream.ui.notification.NotificationViewModel;
import com.dorrivan.kream.ui.notification.history.NotificationHistoryViewModel;
import com.dorrivan.kream.ui.portfolio.AddPortfolioViewModel;
import com.dorrivan.kream.ui.portfolio.PortfolioViewModel;
import com.dorrivan.kream.ui.product.ProductDetailViewModel;
import com.dorrivan.kream.ui.product.coupon.ProductDetailCouponViewModel;
import com.dorrivan.kream.ui.products.foryou.ForYouFeedViewModel;
import com.dorrivan.kream.ui.setting.address.AddressListViewModel;
import com.dorrivan.kream.ui.setting.address.EditAddressViewModel;
import com.dorrivan.kream.ui.setting.development.LaboratoryViewModel;
import com.dorrivan.kream.ui.setting.logininfo.EditLoginInfoViewModel;
import com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterViewModel;
import com.dorrivan.kream.ui.setting.logininfo.password.ChangePasswordViewModel;
import com.dorrivan.kream.ui.setting.notification.AddPriceNotificationViewModel;
import com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel;
import com.dorrivan.kream.ui.setting.notification.PriceNotificationViewModel;
import com.dorrivan.kream.ui.setting.payment.NewPaymentViewModel;
import com.dorrivan.kream.ui.setting.payment.PaymentViewModel;
import com.dorrivan.kream.ui.setting.payout.PayoutViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.bio.ChangeBioViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.displayname.ChangeDisplayNameViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameViewModel;
import com.dorrivan.kream.ui.setting.receipt.CashReceiptViewModel;
import com.dorrivan.kream.ui.shop.category.ProductCategoryGroupViewModel;
import com.dorrivan.kream.ui.shop.category.ProductCategorySubViewModel;
import com.dorrivan.kream.ui.shop.category.ProductCategoryViewModel;
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentListViewModel;
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModel;
import com.dorrivan.kream.ui.social.follow.FollowListViewModel;
import com.dorrivan.kream.ui.social.follow.tab.FollowerListViewModel;
import com.dorrivan.kream.ui.social.follow.tab.FollowingListViewModel;
import com.dorrivan.kream.ui.social.following.FollowingViewModel;
import com.dorrivan.kream.ui.social.hashtag.HashTagFeedViewModel;
import com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListViewModel;
import com.dorrivan.kream.ui.social.homecard.HomeCardListViewModel;
import com.dorrivan.kream.ui.social.likes.FeedLikesViewModel;
import com.dorrivan.kream.ui.social.post.MediaTypeSelectViewModel;
import com.dorrivan.kream.ui.social.post.PostViewModel;
import com.dorrivan.kream.ui.social.post.tageditor.EditTagViewModel;
import com.dorrivan.kream.ui.social.product.grid.ProductFeedGridViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingDetailViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingListViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerFinishedViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerPendingViewModel;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel;
import com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryViewModel;
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.AddInventorySellingShipmentViewModel;
import com.dorrivan.kream.ui.transaction.sell.AddShipmentViewModel;
import com.dorrivan.kream.ui.wish.AddWishBottomSheetViewModel;
import com.dorrivan.kream.usecase.event.DeleteUserRaffleJoinUseCase;
import com.dorrivan.kream.usecase.my.PostMyConfirmUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryCancelUseCase;
import com.dorrivan.kream.usecase.social.GetProductSuggestUseCase;
import com.dorrivan.kream.usecase.social.GetSocialTabUseCase;
import com.dorrivan.kream.usecase.social.PostCommentUseCase;
import com.dorrivan.kream.usecase.user.GetDeregisterAgreementsUseCase;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * The outer component class is final, so it cannot be subclassed. In what is visible, it serves
 * only as the holder for the nested ViewModelCImpl. The annotation lets Dagger tooling recognise
 * the class.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * ViewModelCImpl is static, so it carries no hidden reference to an outer instance. It reaches
   * the rest of the graph only through the singletonCImpl, activityRetainedCImpl and
   * viewModelCImpl references it passes around, and through SingletonCImpl's static getters.
   * Extending HiltComponents.ViewModelC is what makes this the view-model component type Hilt
   * works with.
   */
  public static final class ViewModelCImpl extends HiltComponents.ViewModelC {
    /**
     * These provider fields are public and not final, so each one stays null until initialize or
     * initialize2 assigns it. A read before then gets null rather than a provider. This field
     * receives id 0, the first id handed out.
     */
    public Provider<AddInventorySellingShipmentViewModel> addInventorySellingShipmentViewModelProvider;

    public Provider<AddPortfolioViewModel> addPortfolioViewModelProvider;

    public Provider<AddPriceNotificationViewModel> addPriceNotificationViewModelProvider;

    public Provider<AddShipmentViewModel> addShipmentViewModelProvider;

    /**
     * AddWishBottomSheetViewModel's provider takes id 4. The first seven fields, ids 0 to 6, line
     * up one-to-one with the declaration order shown here.
     */
    public Provider<AddWishBottomSheetViewModel> addWishBottomSheetViewModelProvider;

    public Provider<AddressListViewModel> addressListViewModelProvider;

    public Provider<AskInventoryViewModel> askInventoryViewModelProvider;

    /**
     * This field gets id 21, not 7. Ids 7 to 20 go to the numbered viewModelProvider fields and to
     * brandStoreFeedViewModelProvider, so you cannot read an id off the order of the declarations
     * in this block.
     */
    public Provider<BuyingDetailViewModel> buyingDetailViewModelProvider;

    public Provider<BuyingListViewModel> buyingListViewModelProvider;

    public Provider<BuyingPagerBiddingViewModel> buyingPagerBiddingViewModelProvider;

    public Provider<BuyingPagerFinishedViewModel> buyingPagerFinishedViewModelProvider;

    public Provider<BuyingPagerPendingViewModel> buyingPagerPendingViewModelProvider;

    public Provider<CashReceiptViewModel> cashReceiptViewModelProvider;

    public Provider<ChangeBioViewModel> changeBioViewModelProvider;

    public Provider<ChangeDisplayNameViewModel> changeDisplayNameViewModelProvider;

    public Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    public Provider<ChangeProfileImageViewModel> changeProfileImageViewModelProvider;

    public Provider<ChangeUserNameViewModel> changeUserNameViewModelProvider;

    /**
     * Coupon's provider is assigned id 32. Its sibling ProductDetailCouponViewModel, from another
     * package, gets its own provider at id 97, so the two never share an instance source.
     */
    public Provider<CouponViewModel> couponViewModelProvider;

    public Provider<CsIssueDetailViewModel> csIssueDetailViewModelProvider;

    public Provider<CsIssueListViewModel> csIssueListViewModelProvider;

    public Provider<CsIssuePostViewModel> csIssuePostViewModelProvider;

    public Provider<CsOrderListViewModel> csOrderListViewModelProvider;

    public Provider<DeferredBidDetailViewModel> deferredBidDetailViewModelProvider;

    public Provider<DeferredBidListViewModel> deferredBidListViewModelProvider;

    public Provider<DeregisterViewModel> deregisterViewModelProvider;

    public Provider<EditAddressViewModel> editAddressViewModelProvider;

    public Provider<EditLoginInfoViewModel> editLoginInfoViewModelProvider;

    public Provider<EditProfileInfoViewModel> editProfileInfoViewModelProvider;

    public Provider<EditTagViewModel> editTagViewModelProvider;

    /**
     * ExhibitionViewModel's provider receives id 44, in the middle of the unbroken run from 21 to
     * 57 where field order and id order agree.
     */
    public Provider<ExhibitionViewModel> exhibitionViewModelProvider;

    public Provider<FeedCommentListViewModel> feedCommentListViewModelProvider;

    public Provider<FeedDetailViewModel> feedDetailViewModelProvider;

    public Provider<FeedLikesViewModel> feedLikesViewModelProvider;

    public Provider<FindEmailViewModel> findEmailViewModelProvider;

    public Provider<FindPasswordViewModel> findPasswordViewModelProvider;

    public Provider<FollowListViewModel> followListViewModelProvider;

    public Provider<FollowerListViewModel> followerListViewModelProvider;

    public Provider<FollowingListViewModel> followingListViewModelProvider;

    public Provider<FollowingViewModel> followingViewModelProvider;

    public Provider<ForYouFeedViewModel> forYouFeedViewModelProvider;

    public Provider<HashTagFeedListViewModel> hashTagFeedListViewModelProvider;

    public Provider<HashTagFeedViewModel> hashTagFeedViewModelProvider;

    /**
     * HomeCardListViewModel's provider takes id 57, the last id before the next run of numbered
     * fields, 58 to 64.
     */
    public Provider<HomeCardListViewModel> homeCardListViewModelProvider;

    public Provider<KicksProfileViewModel> kicksProfileViewModelProvider;

    public Provider<KicksViewModel> kicksViewModelProvider;

    public Provider<LaboratoryViewModel> laboratoryViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    /**
     * MainActivityViewModel and MainViewModel are used without an import, so by Java's rules they
     * live in this class's own package, com.dorrivan.kream. This provider gets id 77 and
     * mainViewModelProvider gets 78.
     */
    public Provider<MainActivityViewModel> mainActivityViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<MediaTypeSelectViewModel> mediaTypeSelectViewModelProvider;

    public Provider<MyProfileListViewModel> myProfileListViewModelProvider;

    public Provider<MyProfileViewModel> myProfileViewModelProvider;

    public Provider<MyShopViewModel> myShopViewModelProvider;

    public Provider<MyViewModel> myViewModelProvider;

    public Provider<NewPaymentViewModel> newPaymentViewModelProvider;

    public Provider<NotificationHistoryViewModel> notificationHistoryViewModelProvider;

    public Provider<NotificationSettingViewModel> notificationSettingViewModelProvider;

    public Provider<NotificationViewModel> notificationViewModelProvider;

    /**
     * PaymentViewModel's provider is assigned id 88. NewPaymentViewModel, from the same package,
     * is a separate provider at id 84.
     */
    public Provider<PaymentViewModel> paymentViewModelProvider;

    public Provider<PayoutViewModel> payoutViewModelProvider;

    public Provider<PointViewModel> pointViewModelProvider;

    public Provider<PortfolioViewModel> portfolioViewModelProvider;

    public Provider<PostViewModel> postViewModelProvider;

    public Provider<PriceNotificationViewModel> priceNotificationViewModelProvider;

    public Provider<ProductCategoryGroupViewModel> productCategoryGroupViewModelProvider;

    public Provider<ProductCategorySubViewModel> productCategorySubViewModelProvider;

    public Provider<ProductCategoryViewModel> productCategoryViewModelProvider;

    public Provider<ProductDetailCouponViewModel> productDetailCouponViewModelProvider;

    public Provider<ProductDetailViewModel> productDetailViewModelProvider;

    /**
     * This is the last provider field declared in this block. It receives id 99, the final
     * assignment in initialize. Ids from 100 up are assigned only in initialize2.
     */
    public Provider<ProductFeedGridViewModel> productFeedGridViewModelProvider;

    // Each provider is a SwitchingProvider whose last argument selects the view model it builds.
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final qp.i_2 viewModelLifecycleParam) {
      // The three references passed to every SwitchingProvider are the same each time; only the
      // trailing id differs. The ids must stay unique and unbroken. If two assignments used the
      // same id, both fields would yield the same kind of view model. A new view model needs the
      // next free id, and its wiring must match that id wherever the id is resolved.
      this.addInventorySellingShipmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addPortfolioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addPriceNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addShipmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.addWishBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.addressListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.askInventoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      // Ids 7 to 10 go to numbered fields whose names do not say which view model they build, so
      // the id is the only link between each field and its view model type.
      this.viewModelProvider7 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.viewModelProvider8 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.viewModelProvider9 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.viewModelProvider10 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      // The named field brandStoreFeedViewModelProvider sits at id 11, between numbered providers,
      // before the numbered run continues from 12 to 20.
      this.brandStoreFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.viewModelProvider12 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.viewModelProvider13 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.viewModelProvider14 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.viewModelProvider15 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.viewModelProvider16 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.viewModelProvider17 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.viewModelProvider18 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.viewModelProvider19 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.viewModelProvider20 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      // The alphabetical run of named fields picks up again at id 21 with the buying-detail
      // provider. From here through id 57 the ids climb by one per assignment.
      this.buyingDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.buyingListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.buyingPagerBiddingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.buyingPagerFinishedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.buyingPagerPendingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.cashReceiptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.changeBioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.changeDisplayNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.changeProfileImageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.changeUserNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.couponViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.csIssueDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.csIssueListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.csIssuePostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.csOrderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.deferredBidDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.deferredBidListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      // The deregister provider takes id 39. GetDeregisterAgreementsUseCase, handled by
      // injectPostUseCase further down, gets its application through the FlowUseCase injector.
      this.deregisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.editAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.editLoginInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.editProfileInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.editTagViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.exhibitionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.feedCommentListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.feedDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.feedLikesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.findEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.findPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.followListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.followerListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.followingListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.followingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.forYouFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.hashTagFeedListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.hashTagFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.homeCardListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      // Ids 58 to 64 are a second numbered run. It is broken at 65 by
      // inventory95DetailViewModelProvider, and then the numbered names resume at 66 through 72.
      this.viewModelProvider58 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.viewModelProvider59 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.viewModelProvider60 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.viewModelProvider61 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.viewModelProvider62 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.viewModelProvider63 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.viewModelProvider64 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      // Id 65 goes to inventory95DetailViewModelProvider. Inventory95UseCase, built by
      // inventory95UseCase below, comes from the Inventory95 product repository provider.
      this.inventory95DetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.viewModelProvider66 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.viewModelProvider67 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.viewModelProvider68 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.viewModelProvider69 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.viewModelProvider70 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.viewModelProvider71 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.viewModelProvider72 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      // Named fields resume at id 73 with the kicks profile provider and run in an unbroken
      // sequence to id 99 at the end of this method.
      this.kicksProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.kicksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.laboratoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      // Ids 77 and 78 belong to the two same-package view models whose fields are declared without
      // imports.
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.mediaTypeSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      this.myProfileListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      this.myProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      this.myShopViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.myViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
      this.newPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
      this.notificationHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
      this.notificationSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88);
      this.payoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
      this.pointViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90);
      this.portfolioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91);
      this.postViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92);
      this.priceNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 93);
      this.productCategoryGroupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94);
      this.productCategorySubViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 95);
      this.productCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 96);
      this.productDetailCouponViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 97);
      this.productDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 98);
      // This is the final id in the first pass. initialize2 starts at exactly 100, so across the
      // two methods the 150 ids from 0 to 149 are each assigned once, with none skipped or
      // repeated.
      this.productFeedGridViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 99);
    }

    /**
     * Sets the application on a GetProductSuggestUseCase that already exists, using the plain
     * UseCase members injector. It returns the same object it was given, so a call can wrap
     * construction inline.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final GetProductSuggestUseCase injectFeedUseCase(GetProductSuggestUseCase instance) {
      // The application comes from SingletonCImpl.getApplicationProvider for singletonCImpl. The
      // call depends on singletonCImpl being set before this method runs.
      com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
      return instance;
    }

    /**
     * Works like injectFeedUseCase, but it takes a PostMyConfirmUseCase and goes through the
     * FlowUseCase members injector rather than the UseCase one. CanIgnoreReturnValue lets callers
     * discard the returned instance without an Error Prone warning.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final PostMyConfirmUseCase injectBidUseCase(PostMyConfirmUseCase instance) {
      // This goes through FlowUseCase_MembersInjector, like injectPostUseCase and
      // injectPostCommentUseCase. The UseCase_MembersInjector is used only by injectFeedUseCase
      // and injectSocialQueryUseCase.
      com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
      return instance;
    }

    /**
     * Builds a PostInventoryCancelUseCase on every call. It asks the factory's newInstance for the
     * use case, passing the seller API taken from a provider. It then hands the result to
     * injectPostInventoryCancelUseCase, and that method's return value is what the caller gets.
     */
    public final PostInventoryCancelUseCase postInventoryCancelUseCase() {
      // Calling get on the seller API provider during construction means the API is resolved right
      // now, not stored as a provider. Any failure in that lookup comes out of this call.
      return injectPostInventoryCancelUseCase(com.dorrivan.kream.usecase.seller.PostInventoryCancelUseCase_Factory.newInstance(SingletonCImpl.getSellerApiProvider(singletonCImpl).get()));
    }

    /**
     * Builds the raffle-join deletion use case the same way. The event API is fetched from its
     * provider through get, passed to the factory's newInstance, and the instance goes through
     * injectDeleteUserRaffleJoinUseCase before it is returned.
     */
    public final DeleteUserRaffleJoinUseCase deleteUserRaffleJoinUseCase() {
      // This factory is named DeleteUserRaffleJoinUseCaseFactory, with no underscore. The seller
      // and inventory builders use differently named factory classes, so the factory name cannot
      // be derived from the use case's name.
      return injectDeleteUserRaffleJoinUseCase(com.dorrivan.kream.usecase.event.DeleteUserRaffleJoinUseCaseFactory.newInstance(SingletonCImpl.getEventApiProvider(singletonCImpl).get()));
    }

    /**
     * Returns an Inventory95UseCase built by Inventory95ListUseCaseFactory.newInstance from the
     * Inventory95 product repository. It is then passed through injectInventory95UseCase, whose
     * result is returned.
     */
    public final com.dorrivan.kream.usecase.product.Inventory95UseCase inventory95UseCase() {
      return injectInventory95UseCase(com.dorrivan.kream.usecase.product.Inventory95ListUseCaseFactory.newInstance(SingletonCImpl.getInventory95ProductRepositoryProvider(singletonCImpl).get()));
    }

    /**
     * This is the second half of provider setup. It has the same parameters as initialize and
     * assigns ids 100 to 149. The caller has to run both methods, or every field assigned here
     * stays null.
     */
    public final void initialize2(final SavedStateHandle savedStateHandleParam,
        final qp.i_2 viewModelLifecycleParam) {
      // Ids 100 to 113 all go to numbered fields. As in the first pass, the id is the only thing
      // that ties each field to a view model type.
      this.viewModelProvider100 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 100);
      this.viewModelProvider101 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 101);
      this.viewModelProvider102 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 102);
      this.viewModelProvider103 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 103);
      this.viewModelProvider104 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 104);
      this.viewModelProvider105 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 105);
      this.viewModelProvider106 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 106);
      this.viewModelProvider107 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 107);
      this.viewModelProvider108 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 108);
      this.viewModelProvider109 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 109);
      this.viewModelProvider110 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 110);
      this.viewModelProvider111 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 111);
      this.viewModelProvider112 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 112);
      this.viewModelProvider113 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 113);
      // Id 114 goes to the named returnRequestViewModelProvider. It is followed by the numbered
      // ids 115 to 124.
      this.returnRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 114);
      this.viewModelProvider115 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 115);
      this.viewModelProvider116 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 116);
      this.viewModelProvider117 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 117);
      this.viewModelProvider118 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 118);
      this.viewModelProvider119 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 119);
      this.viewModelProvider120 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 120);
      this.viewModelProvider121 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 121);
      this.viewModelProvider122 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 122);
      this.viewModelProvider123 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 123);
      this.viewModelProvider124 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 124);
      // Ids 125, 126 and 127 go to the named search style, sell product review and sell product
      // providers, in that order. Numbered fields then take 128 through 149.
      this.searchStyleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 125);
      this.sellProductReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 126);
      this.sellProductViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 127);
      this.viewModelProvider128 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 128);
      this.viewModelProvider129 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 129);
      this.viewModelProvider130 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 130);
      this.viewModelProvider131 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 131);
      this.viewModelProvider132 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 132);
      this.viewModelProvider133 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 133);
      this.viewModelProvider134 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 134);
      this.viewModelProvider135 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 135);
      this.viewModelProvider136 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 136);
      this.viewModelProvider137 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 137);
      this.viewModelProvider138 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 138);
      this.viewModelProvider139 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 139);
      this.viewModelProvider140 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 140);
      this.viewModelProvider141 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 141);
      this.viewModelProvider142 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 142);
      this.viewModelProvider143 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 143);
      this.viewModelProvider144 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 144);
      this.viewModelProvider145 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 145);
      this.viewModelProvider146 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 146);
      this.viewModelProvider147 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 147);
      this.viewModelProvider148 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 148);
      // Id 149 is the highest id handed out. Adding a view model means using 150 here and matching
      // it wherever SwitchingProvider maps ids to view models.
      this.viewModelProvider149 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 149);
    }

    /**
     * Gives a GetDeregisterAgreementsUseCase its application through the FlowUseCase members
     * injector and returns the same instance. It is the same pattern as injectBidUseCase, applied
     * to a different use case type.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final GetDeregisterAgreementsUseCase injectPostUseCase(
        GetDeregisterAgreementsUseCase instance) {
      // Like the other inject methods, this reads the application through
      // SingletonCImpl.getApplicationProvider for singletonCImpl, so every use case injected here
      // is handed what that getter returns for the same singletonCImpl.
      com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
      return instance;
    }

    /**
     * Sets the application on a GetSocialTabUseCase through the plain UseCase members injector,
     * matching injectFeedUseCase rather than the FlowUseCase-based methods. It returns the same
     * instance.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final GetSocialTabUseCase injectSocialQueryUseCase(GetSocialTabUseCase instance) {
      com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
      return instance;
    }

    /**
     * Sets the application on a PostCommentUseCase through the FlowUseCase members injector and
     * returns it unchanged. It is the third FlowUseCase-based inject method, alongside
     * injectBidUseCase and injectPostUseCase.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final PostCommentUseCase injectPostCommentUseCase(PostCommentUseCase instance) {
      // Only the application is injected here. Any other dependencies of PostCommentUseCase have
      // to arrive through its constructor or by some other route.
      com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
      return instance;
    }
  }
}
