/*
 * Builds a string-keyed table of view model providers. ViewModelMapBuilder holds one provider per
 * view model type in public fields, and getViewModelProviders copies those providers into an
 * immutable map. Each key spells the fully qualified class name of the view model its provider
 * serves. The fields are the state shared between whoever fills them and the one method that reads
 * them, so they have to be assigned before that method runs. Keys are string literals, not
 * computed from the classes, so the compiler cannot check that a key matches its provider's type.
 */
package com.dorrivan.kream;
import androidx.lifecycle.ViewModel;
import com.dorrivan.kream.ui.account.login.LoginViewModel;
import com.dorrivan.kream.ui.account.signup.SignupViewModel;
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
import com.dorrivan.kream.ui.portfolio.PortfolioViewModel;
import com.dorrivan.kream.ui.portfolio.SharePortfolioViewModel;
import com.dorrivan.kream.ui.search.result.SearchStyleViewModel;
import com.dorrivan.kream.ui.setting.SettingViewModel;
import com.dorrivan.kream.ui.setting.address.EditAddressViewModel;
import com.dorrivan.kream.ui.setting.address.ShippingMemoListViewModel;
import com.dorrivan.kream.ui.setting.development.LaboratoryViewModel;
import com.dorrivan.kream.ui.setting.logininfo.EditLoginInfoViewModel;
import com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterViewModel;
import com.dorrivan.kream.ui.setting.logininfo.password.ChangePasswordViewModel;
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
import com.dorrivan.kream.ui.shop.ShopViewModel;
import com.dorrivan.kream.ui.shop.category.ProductCategoryGroupViewModel;
import com.dorrivan.kream.ui.shop.category.ProductCategorySubViewModel;
import com.dorrivan.kream.ui.shop.category.ProductCategoryViewModel;
import com.dorrivan.kream.ui.shop.feed.ShopFeedViewModel;
import com.dorrivan.kream.ui.social.SocialViewModel;
import com.dorrivan.kream.ui.social.post.MediaTypeSelectViewModel;
import com.dorrivan.kream.ui.social.post.PostViewModel;
import com.dorrivan.kream.ui.social.post.tageditor.EditTagViewModel;
import com.dorrivan.kream.ui.social.product.tagged.TaggedProductsViewModel;
import com.dorrivan.kream.ui.social.profile.SocialProfileViewModel;
import com.dorrivan.kream.ui.social.profile.list.SocialProfileListViewModel;
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedViewModel;
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListViewModel;
import com.dorrivan.kream.ui.trade.agreement.TransactionAgreementViewModel;
import com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponViewModel;
import com.dorrivan.kream.ui.trade.sell.SellProductViewModel;
import com.dorrivan.kream.ui.trade.sell.review.SellProductReviewViewModel;
import com.dorrivan.kream.ui.trading.TradingChartViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingDetailViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingListViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerFinishedViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerPendingViewModel;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingDetailViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingListViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingPagerBiddingViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingPagerFinishedViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingPagerPendingViewModel;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Acts only as an enclosing type: the outer class declares no fields or methods of its own, and
 * its behavior lives in the static nested ViewModelMapBuilder.
 */
@dagger.internal.DaggerGenerated
public final class ViewModelMapModule {
  /**
   * Overrides getViewModelProviders from AppComponents.ViewModelMapComponent, and being static it
   * can be created without an outer instance. It declares no constructor and its provider fields
   * have no initializers, so they start null until assigned. Each call to getViewModelProviders
   * builds the map afresh from the current field values, so reassigning a field does not change a
   * map returned earlier. Callers cannot add or remove entries in the result, because
   * ImmutableMap's mutators throw UnsupportedOperationException.
   */
  public static final class ViewModelMapBuilder extends AppComponents.ViewModelMapComponent {
    /**
     * Field declaration order has no effect; map order comes from the put chain. This provider is
     * stored under the key ending ui.transaction.buy.BuyingDetailViewModel, matching its import.
     */
    public dagger.internal.Provider<BuyingDetailViewModel> buyingDetailViewModel;

    /**
     * Keyed under ui.kicks, the same package as kicksViewModel, so the two keys differ only in the
     * simple class name.
     */
    public dagger.internal.Provider<KicksProfileViewModel> kicksProfileViewModel;

    /**
     * Its key runs through ui.search.result rather than ui.search, because the import places
     * SearchStyleViewModel in the result subpackage.
     */
    public dagger.internal.Provider<SearchStyleViewModel> searchStyleViewModel;

    /**
     * Keyed as ui.transaction.buy.BuyingListViewModel, in the same package as the other Buying
     * providers.
     */
    public dagger.internal.Provider<BuyingListViewModel> buyingListViewModel;

    /**
     * Keyed under ui.kicks; in the map it comes after kicksProfileViewModel because Profile sorts
     * before the bare ViewModel suffix.
     */
    public dagger.internal.Provider<KicksViewModel> kicksViewModel;

    /**
     * Lives under ui.trade.sell.review, so its key uses trade, not the transaction segment found
     * in the Selling providers' keys.
     */
    public dagger.internal.Provider<SellProductReviewViewModel> sellProductReviewViewModel;

    /**
     * One of three buying pager providers (Bidding, Finished and Pending), all keyed under
     * ui.transaction.buy.
     */
    public dagger.internal.Provider<BuyingPagerBiddingViewModel> buyingPagerBiddingViewModel;

    /**
     * Its key path is ui.setting.development, taken from the import rather than from the class
     * name.
     */
    public dagger.internal.Provider<LaboratoryViewModel> laboratoryViewModel;

    /**
     * Keyed under ui.trade.sell; its review counterpart sits one package deeper, in
     * ui.trade.sell.review.
     */
    public dagger.internal.Provider<SellProductViewModel> sellProductViewModel;

    /**
     * Mirrors sellingPagerFinishedViewModel but is keyed under ui.transaction.buy instead of
     * ui.transaction.sell.
     */
    public dagger.internal.Provider<BuyingPagerFinishedViewModel> buyingPagerFinishedViewModel;

    /**
     * Keyed under ui.account.login, a sibling of the ui.account.signup package used by
     * signupViewModel's key.
     */
    public dagger.internal.Provider<LoginViewModel> loginViewModel;

    /**
     * Keyed under ui.transaction.sell, the package shared by all five Selling providers' keys.
     */
    public dagger.internal.Provider<SellingDetailViewModel> sellingDetailViewModel;

    /**
     * Last of the three Buying pager keys; in the map Pending follows Finished alphabetically.
     */
    public dagger.internal.Provider<BuyingPagerPendingViewModel> buyingPagerPendingViewModel;

    /**
     * This view model lives directly in com.dorrivan.kream rather than under ui, so its key in the
     * map is "com.dorrivan.kream.MainActivityViewModel" with no ui segment. Moving the class means
     * editing that string by hand.
     */
    public dagger.internal.Provider<MainActivityViewModel> mainActivityViewModel;

    /**
     * Keyed as ui.transaction.sell.SellingListViewModel, mirroring buyingListViewModel on the buy
     * side.
     */
    public dagger.internal.Provider<SellingListViewModel> sellingListViewModel;

    /**
     * Its key goes through ui.setting.receipt, matching the import.
     */
    public dagger.internal.Provider<CashReceiptViewModel> cashReceiptViewModel;

    /**
     * Like MainActivityViewModel, this class sits in the root package. Its key is
     * "com.dorrivan.kream.MainViewModel", which breaks the ui-package pattern most other keys
     * follow.
     */
    public dagger.internal.Provider<MainViewModel> mainViewModel;

    /**
     * Sell-side match of buyingPagerBiddingViewModel; the two keys differ only in the buy/sell
     * package segment and the Buying/Selling prefix.
     */
    public dagger.internal.Provider<SellingPagerBiddingViewModel> sellingPagerBiddingViewModel;

    /**
     * One of four profile editing providers, each with its own subpackage under
     * ui.setting.profileinfo: bio, displayname, image and username.
     */
    public dagger.internal.Provider<ChangeBioViewModel> changeBioViewModel;

    /**
     * Keyed under ui.social.post, the same package as postViewModel.
     */
    public dagger.internal.Provider<MediaTypeSelectViewModel> mediaTypeSelectViewModel;

    /**
     * Keyed under ui.transaction.sell; in the map it sits between the Bidding and Pending selling
     * keys because F sorts between B and P.
     */
    public dagger.internal.Provider<SellingPagerFinishedViewModel> sellingPagerFinishedViewModel;

    /**
     * The package segment in its key is displayname, all lowercase, as the import spells it,
     * although the class name is ChangeDisplayNameViewModel.
     */
    public dagger.internal.Provider<ChangeDisplayNameViewModel> changeDisplayNameViewModel;

    /**
     * Keyed under ui.my.profile.list, one level below myProfileViewModel's ui.my.profile.
     */
    public dagger.internal.Provider<MyProfileListViewModel> myProfileListViewModel;

    /**
     * Keyed under ui.transaction.sell alongside the other Selling pager keys, and it is the last
     * of them in map order.
     */
    public dagger.internal.Provider<SellingPagerPendingViewModel> sellingPagerPendingViewModel;

    /**
     * Keyed under ui.setting.logininfo.password, a subpackage of the one holding
     * editLoginInfoViewModel.
     */
    public dagger.internal.Provider<ChangePasswordViewModel> changePasswordViewModel;

    /**
     * Keyed under ui.my.profile; it sorts after MyProfileListViewModel in the map because L
     * precedes V.
     */
    public dagger.internal.Provider<MyProfileViewModel> myProfileViewModel;

    /**
     * Keyed directly under ui.setting, the parent of most settings packages that appear in these
     * keys.
     */
    public dagger.internal.Provider<SettingViewModel> settingViewModel;

    /**
     * Keyed with the image segment under ui.setting.profileinfo, not with a segment named after
     * the class.
     */
    public dagger.internal.Provider<ChangeProfileImageViewModel> changeProfileImageViewModel;

    /**
     * Keyed under ui.my.shop, a different package from shopViewModel's ui.shop.
     */
    public dagger.internal.Provider<MyShopViewModel> myShopViewModel;

    /**
     * Shares ui.portfolio with portfolioViewModel; the two keys differ only by the Share prefix.
     */
    public dagger.internal.Provider<SharePortfolioViewModel> sharePortfolioViewModel;

    /**
     * Keyed under ui.setting.profileinfo.username, with the segment written as lowercase username.
     */
    public dagger.internal.Provider<ChangeUserNameViewModel> changeUserNameViewModel;

    /**
     * Keyed directly under ui.my, the parent of the coupon, point, profile and shop packages used
     * by other fields.
     */
    public dagger.internal.Provider<MyViewModel> myViewModel;

    /**
     * Shares ui.setting.address with editAddressViewModel.
     */
    public dagger.internal.Provider<ShippingMemoListViewModel> shippingMemoListViewModel;

    /**
     * Keyed under ui.my.coupon; tradeSelectCouponViewModel is a separate entry under
     * ui.trade.coupon.
     */
    public dagger.internal.Provider<CouponViewModel> couponViewModel;

    /**
     * Shares ui.setting.payment with paymentViewModel; in the map New sorts before the
     * Notification entries, since e precedes o.
     */
    public dagger.internal.Provider<NewPaymentViewModel> newPaymentViewModel;

    /**
     * Keyed under ui.shop.feed, a subpackage of shopViewModel's ui.shop.
     */
    public dagger.internal.Provider<ShopFeedViewModel> shopFeedViewModel;

    /**
     * Keyed under ui.cs.detail; the cs providers spread over four packages: ui.cs, ui.cs.detail,
     * ui.cs.post and ui.cs.post.order.
     */
    public dagger.internal.Provider<CsIssueDetailViewModel> csIssueDetailViewModel;

    /**
     * Keyed under ui.notification.history, one level below notificationViewModel's package.
     */
    public dagger.internal.Provider<NotificationHistoryViewModel> notificationHistoryViewModel;

    /**
     * Keyed under ui.shop, whose subpackages category and feed hold four other providers declared
     * here.
     */
    public dagger.internal.Provider<ShopViewModel> shopViewModel;

    /**
     * The only cs provider keyed directly under ui.cs.
     */
    public dagger.internal.Provider<CsIssueListViewModel> csIssueListViewModel;

    /**
     * Keyed under ui.setting.notification, not ui.notification, despite the name it shares in part
     * with notificationViewModel.
     */
    public dagger.internal.Provider<NotificationSettingViewModel> notificationSettingViewModel;

    /**
     * Keyed under ui.account.signup.
     */
    public dagger.internal.Provider<SignupViewModel> signupViewModel;

    /**
     * Keyed under ui.cs.post, the parent package of csOrderListViewModel's ui.cs.post.order.
     */
    public dagger.internal.Provider<CsIssuePostViewModel> csIssuePostViewModel;

    /**
     * Keyed under ui.notification; in the map it follows NotificationSettingViewModel because S
     * sorts before V.
     */
    public dagger.internal.Provider<NotificationViewModel> notificationViewModel;

    /**
     * Keyed under ui.social.profile.list, one level below socialProfileViewModel.
     */
    public dagger.internal.Provider<SocialProfileListViewModel> socialProfileListViewModel;

    /**
     * Deepest of the cs keys, at ui.cs.post.order.
     */
    public dagger.internal.Provider<CsOrderListViewModel> csOrderListViewModel;

    /**
     * Keyed under ui.setting.payment.
     */
    public dagger.internal.Provider<PaymentViewModel> paymentViewModel;

    /**
     * Keyed under ui.social.profile.
     */
    public dagger.internal.Provider<SocialProfileViewModel> socialProfileViewModel;

    /**
     * Shares ui.transaction.deferred with deferredBidListViewModel.
     */
    public dagger.internal.Provider<DeferredBidDetailViewModel> deferredBidDetailViewModel;

    /**
     * Keyed under ui.setting.payout, a package of its own separate from ui.setting.payment.
     */
    public dagger.internal.Provider<PayoutViewModel> payoutViewModel;

    /**
     * Keyed directly under ui.social, the root of the post, product, profile and stylegroup
     * packages used by other fields.
     */
    public dagger.internal.Provider<SocialViewModel> socialViewModel;

    /**
     * Keyed under ui.transaction.deferred; Detail precedes List in the map.
     */
    public dagger.internal.Provider<DeferredBidListViewModel> deferredBidListViewModel;

    /**
     * Keyed under ui.my.point.
     */
    public dagger.internal.Provider<PointViewModel> pointViewModel;

    /**
     * Keyed under ui.social.stylegroup.list; it sorts ahead of StyleGroupFeedViewModel because L
     * precedes V.
     */
    public dagger.internal.Provider<StyleGroupFeedListViewModel> styleGroupFeedListViewModel;

    /**
     * Keyed under ui.setting.logininfo.deregister, a sibling of the password subpackage.
     */
    public dagger.internal.Provider<DeregisterViewModel> deregisterViewModel;

    /**
     * Keyed under ui.portfolio.
     */
    public dagger.internal.Provider<PortfolioViewModel> portfolioViewModel;

    /**
     * Keyed under ui.social.stylegroup.
     */
    public dagger.internal.Provider<StyleGroupFeedViewModel> styleGroupFeedViewModel;

    /**
     * Keyed under ui.setting.address.
     */
    public dagger.internal.Provider<EditAddressViewModel> editAddressViewModel;

    /**
     * Keyed under ui.social.post; EditTagViewModel sits below it in ui.social.post.tageditor.
     */
    public dagger.internal.Provider<PostViewModel> postViewModel;

    /**
     * Keyed under ui.social.product.tagged, two segments below ui.social.
     */
    public dagger.internal.Provider<TaggedProductsViewModel> taggedProductsViewModel;

    /**
     * Keyed under ui.setting.logininfo, the parent of the deregister and password packages.
     */
    public dagger.internal.Provider<EditLoginInfoViewModel> editLoginInfoViewModel;

    /**
     * Shares ui.setting.notification with notificationSettingViewModel.
     */
    public dagger.internal.Provider<PriceNotificationViewModel> priceNotificationViewModel;

    /**
     * Keyed under ui.trade.coupon.
     */
    public dagger.internal.Provider<TradeSelectCouponViewModel> tradeSelectCouponViewModel;

    /**
     * Keyed under ui.setting.profileinfo, the parent of the four Change providers' packages.
     */
    public dagger.internal.Provider<EditProfileInfoViewModel> editProfileInfoViewModel;

    /**
     * One of three providers keyed under ui.shop.category, the others being Sub and the plain
     * ProductCategoryViewModel; Group comes first in map order.
     */
    public dagger.internal.Provider<ProductCategoryGroupViewModel> productCategoryGroupViewModel;

    /**
     * Keyed under ui.trading, a package separate from ui.trade despite the shared stem;
     * TradeSelectCoupon sorts before TradingChart because e precedes i.
     */
    public dagger.internal.Provider<TradingChartViewModel> tradingChartViewModel;

    /**
     * Keyed under ui.social.post.tageditor.
     */
    public dagger.internal.Provider<EditTagViewModel> editTagViewModel;

    /**
     * Keyed under ui.shop.category; it sorts after Group and before the plain
     * ProductCategoryViewModel.
     */
    public dagger.internal.Provider<ProductCategorySubViewModel> productCategorySubViewModel;

    /**
     * Keyed under ui.trade.agreement, not ui.transaction, even though its class name begins with
     * Transaction.
     */
    public dagger.internal.Provider<TransactionAgreementViewModel> transactionAgreementViewModel;

    /**
     * Keyed under ui.exhibition.
     */
    public dagger.internal.Provider<ExhibitionViewModel> exhibitionViewModel;

    /**
     * Keyed under ui.shop.category; it is last of the three category keys in map order, since V
     * follows G and S.
     */
    public dagger.internal.Provider<ProductCategoryViewModel> productCategoryViewModel;

    // Maps each view model's class name to the provider that creates it.
    @java.lang.Override
    public Map<String, javax.inject.Provider<ViewModel>> getViewModelProviders() {
      // Guava's put throws NullPointerException at once for a null value, so one unassigned
      // provider field makes the whole call fail rather than yield a map with a gap. A repeated
      // key passes put but makes build() throw IllegalArgumentException. The 150 only presizes the
      // builder and is no limit, so adding or removing entries needs no change to it. Entries run
      // alphabetically by simple class name, for example BuyProductViewModel before
      // BuyingDetailViewModel because uppercase P sorts before lowercase i, and the returned map
      // iterates in that insertion order.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(150)
          .put("com.dorrivan.kream.ui.transaction.inventorysell.shipment.AddInventorySellingShipmentViewModel", addInventorySellingShipmentViewModel)
          .put("com.dorrivan.kream.ui.portfolio.AddPortfolioViewModel", addPortfolioViewModel)
          .put("com.dorrivan.kream.ui.setting.notification.AddPriceNotificationViewModel", addPriceNotificationViewModel)
          .put("com.dorrivan.kream.ui.transaction.sell.AddShipmentViewModel", addShipmentViewModel)
          .put("com.dorrivan.kream.ui.wish.AddWishBottomSheetViewModel", addWishBottomSheetViewModel)
          .put("com.dorrivan.kream.ui.setting.address.AddressListViewModel", addressListViewModel)
          .put("com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryViewModel", askInventoryViewModel)
          .put("com.dorrivan.kream.ui.setting.profileinfo.block.BlockedUsersViewModel", blockedUsersViewModel)
          .put("com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridViewModel", brandFeedGridViewModel)
          .put("com.dorrivan.kream.ui.social.brand.list.BrandFeedListViewModel", brandFeedListViewModel)
          .put("com.dorrivan.kream.ui.brand.feed.BrandFeedViewModel", brandFeedViewModel)
          .put("com.dorrivan.kream.ui.brand.store.BrandStoreFeedViewModel", brandStoreFeedViewModel)
          .put("com.dorrivan.kream.ui.brand.store.BrandStoreViewModel", brandStoreViewModel)
          .put("com.dorrivan.kream.ui.brand.feed.BrandViewModel", brandViewModel)
          .put("com.dorrivan.kream.ui.social.brand.wish.BrandWishUserViewModel", brandWishUserViewModel)
          .put("com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewViewModel", buyBrandProductReviewViewModel)
          .put("com.dorrivan.kream.ui.trade.buy.review.event.BuyEventProductReviewViewModel", buyEventProductReviewViewModel)
          .put("com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveProductReviewViewModel", buyExclusiveProductReviewViewModel)
          .put("com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryViewModel", buyProductEntryViewModel)
          .put("com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewViewModel", buyProductReviewViewModel)
          .put("com.dorrivan.kream.ui.trade.buy.BuyProductViewModel", buyProductViewModel)
          .put("com.dorrivan.kream.ui.transaction.buy.BuyingDetailViewModel", buyingDetailViewModel)
          .put("com.dorrivan.kream.ui.transaction.buy.BuyingListViewModel", buyingListViewModel)
          .put("com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModel", buyingPagerBiddingViewModel)
          .put("com.dorrivan.kream.ui.transaction.buy.BuyingPagerFinishedViewModel", buyingPagerFinishedViewModel)
          .put("com.dorrivan.kream.ui.transaction.buy.BuyingPagerPendingViewModel", buyingPagerPendingViewModel)
          .put("com.dorrivan.kream.ui.setting.receipt.CashReceiptViewModel", cashReceiptViewModel)
          .put("com.dorrivan.kream.ui.setting.profileinfo.bio.ChangeBioViewModel", changeBioViewModel)
          .put("com.dorrivan.kream.ui.setting.profileinfo.displayname.ChangeDisplayNameViewModel", changeDisplayNameViewModel)
          .put("com.dorrivan.kream.ui.setting.logininfo.password.ChangePasswordViewModel", changePasswordViewModel)
          .put("com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageViewModel", changeProfileImageViewModel)
          .put("com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameViewModel", changeUserNameViewModel)
          .put("com.dorrivan.kream.ui.my.coupon.CouponViewModel", couponViewModel)
          .put("com.dorrivan.kream.ui.cs.detail.CsIssueDetailViewModel", csIssueDetailViewModel)
          .put("com.dorrivan.kream.ui.cs.CsIssueListViewModel", csIssueListViewModel)
          .put("com.dorrivan.kream.ui.cs.post.CsIssuePostViewModel", csIssuePostViewModel)
          .put("com.dorrivan.kream.ui.cs.post.order.CsOrderListViewModel", csOrderListViewModel)
          .put("com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel", deferredBidDetailViewModel)
          .put("com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel", deferredBidListViewModel)
          .put("com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterViewModel", deregisterViewModel)
          .put("com.dorrivan.kream.ui.setting.address.EditAddressViewModel", editAddressViewModel)
          .put("com.dorrivan.kream.ui.setting.logininfo.EditLoginInfoViewModel", editLoginInfoViewModel)
          .put("com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoViewModel", editProfileInfoViewModel)
          .put("com.dorrivan.kream.ui.social.post.tageditor.EditTagViewModel", editTagViewModel)
          .put("com.dorrivan.kream.ui.exhibition.ExhibitionViewModel", exhibitionViewModel)
          .put("com.dorrivan.kream.ui.social.feed.detail.FeedCommentListViewModel", feedCommentListViewModel)
          .put("com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModel", feedDetailViewModel)
          .put("com.dorrivan.kream.ui.social.likes.FeedLikesViewModel", feedLikesViewModel)
          .put("com.dorrivan.kream.ui.account.find.FindEmailViewModel", findEmailViewModel)
          .put("com.dorrivan.kream.ui.account.find.FindPasswordViewModel", findPasswordViewModel)
          .put("com.dorrivan.kream.ui.social.follow.FollowListViewModel", followListViewModel)
          .put("com.dorrivan.kream.ui.social.follow.tab.FollowerListViewModel", followerListViewModel)
          .put("com.dorrivan.kream.ui.social.follow.tab.FollowingListViewModel", followingListViewModel)
          .put("com.dorrivan.kream.ui.social.following.FollowingViewModel", followingViewModel)
          .put("com.dorrivan.kream.ui.products.foryou.ForYouFeedViewModel", forYouFeedViewModel)
          .put("com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListViewModel", hashTagFeedListViewModel)
          .put("com.dorrivan.kream.ui.social.hashtag.HashTagFeedViewModel", hashTagFeedViewModel)
          .put("com.dorrivan.kream.ui.social.homecard.HomeCardListViewModel", homeCardListViewModel)
          .put("com.dorrivan.kream.ui.home.collection.HomeCollectionViewModel", homeCollectionViewModel)
          .put("com.dorrivan.kream.ui.home.HomeViewModel", homeViewModel)
          .put("com.dorrivan.kream.ui.setting.identification.IdentificationViewModel", identificationViewModel)
          .put("com.dorrivan.kream.ui.social.post.imagepicker.ImagePickerViewModel", imagePickerViewModel)
          .put("com.dorrivan.kream.ui.viewer.ImageViewerViewModel", imageViewerViewModel)
          .put("com.dorrivan.kream.ui.setting.web.InAppWebViewModel", inAppWebViewModel)
          .put("com.dorrivan.kream.ui.account.invalid.InvalidUserViewModel", invalidUserViewModel)
          .put("com.dorrivan.kream.ui.product.inventory95.Inventory95DetailViewModel", inventory95DetailViewModel)
          .put("com.dorrivan.kream.ui.product.inventory95.Inventory95ListViewModel", inventory95ListViewModel)
          .put("com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailViewModel", inventorySellingDetailViewModel)
          .put("com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListViewModel", inventorySellingListViewModel)
          .put("com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel", inventorySellingTabListViewModel)
          .put("com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelImpl", keepOnDeferredViewModelImpl)
          .put("com.dorrivan.kream.ui.kicks.KicksMainViewModel", kicksMainViewModel)
          .put("com.dorrivan.kream.ui.kicks.KicksProductViewModel", kicksProductViewModel)
          .put("com.dorrivan.kream.ui.kicks.KicksProfileViewModel", kicksProfileViewModel)
          .put("com.dorrivan.kream.ui.kicks.KicksViewModel", kicksViewModel)
          .put("com.dorrivan.kream.ui.setting.development.LaboratoryViewModel", laboratoryViewModel)
          .put("com.dorrivan.kream.ui.account.login.LoginViewModel", loginViewModel)
          .put("com.dorrivan.kream.MainActivityViewModel", mainActivityViewModel)
          .put("com.dorrivan.kream.MainViewModel", mainViewModel)
          .put("com.dorrivan.kream.ui.social.post.MediaTypeSelectViewModel", mediaTypeSelectViewModel)
          .put("com.dorrivan.kream.ui.my.profile.list.MyProfileListViewModel", myProfileListViewModel)
          .put("com.dorrivan.kream.ui.my.profile.MyProfileViewModel", myProfileViewModel)
          .put("com.dorrivan.kream.ui.my.shop.MyShopViewModel", myShopViewModel)
          .put("com.dorrivan.kream.ui.my.MyViewModel", myViewModel)
          .put("com.dorrivan.kream.ui.setting.payment.NewPaymentViewModel", newPaymentViewModel)
          .put("com.dorrivan.kream.ui.notification.history.NotificationHistoryViewModel", notificationHistoryViewModel)
          .put("com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel", notificationSettingViewModel)
          .put("com.dorrivan.kream.ui.notification.NotificationViewModel", notificationViewModel)
          .put("com.dorrivan.kream.ui.setting.payment.PaymentViewModel", paymentViewModel)
          .put("com.dorrivan.kream.ui.setting.payout.PayoutViewModel", payoutViewModel)
          .put("com.dorrivan.kream.ui.my.point.PointViewModel", pointViewModel)
          .put("com.dorrivan.kream.ui.portfolio.PortfolioViewModel", portfolioViewModel)
          .put("com.dorrivan.kream.ui.social.post.PostViewModel", postViewModel)
          .put("com.dorrivan.kream.ui.setting.notification.PriceNotificationViewModel", priceNotificationViewModel)
          .put("com.dorrivan.kream.ui.shop.category.ProductCategoryGroupViewModel", productCategoryGroupViewModel)
          .put("com.dorrivan.kream.ui.shop.category.ProductCategorySubViewModel", productCategorySubViewModel)
          .put("com.dorrivan.kream.ui.shop.category.ProductCategoryViewModel", productCategoryViewModel)
          .put("com.dorrivan.kream.ui.product.coupon.ProductDetailCouponViewModel", productDetailCouponViewModel)
          .put("com.dorrivan.kream.ui.product.ProductDetailViewModel", productDetailViewModel)
          .put("com.dorrivan.kream.ui.social.product.grid.ProductFeedGridViewModel", productFeedGridViewModel)
          .put("com.dorrivan.kream.ui.social.product.list.ProductFeedListViewModel", productFeedListViewModel)
          .put("com.dorrivan.kream.ui.social.product.ProductFeedViewModel", productFeedViewModel)
          .put("com.dorrivan.kream.ui.shop.filter.ProductFilterViewModel", productFilterViewModel)
          .put("com.dorrivan.kream.ui.products.ProductGridViewModel", productGridViewModel)
          .put("com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailViewModel", productRaffleDetailViewModel)
          .put("com.dorrivan.kream.ui.product.video.ProductVideoViewModel", productVideoViewModel)
          .put("com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentViewModel", purchasePaymentViewModel)
          .put("com.dorrivan.kream.ui.home.raffle.RaffleViewModel", raffleViewModel)
          .put("com.dorrivan.kream.ui.products.related.RelatedProductViewModel", relatedProductViewModel)
          .put("com.dorrivan.kream.ui.trade.inventory.complete.RequestInventorySellCompleteViewModel", requestInventorySellCompleteViewModel)
          .put("com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsViewModel", requestInventorySellOptionsViewModel)
          .put("com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewViewModel", requestInventorySellReviewViewModel)
          .put("com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryViewModel", retrieveInventoryViewModel)
          .put("com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoViewModel", returnInfoViewModel)
          .put("com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel", returnRequestViewModel)
          .put("com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewViewModel", returnReviewViewModel)
          .put("com.dorrivan.kream.ui.product.salesinfo.SalesInfoViewModel", salesInfoViewModel)
          .put("com.dorrivan.kream.ui.saved.SavedFragmentViewModel", savedFragmentViewModel)
          .put("com.dorrivan.kream.ui.saved.list.SavedPostFeedListViewModel", savedPostFeedListViewModel)
          .put("com.dorrivan.kream.ui.search.SearchEntryViewModel", searchEntryViewModel)
          .put("com.dorrivan.kream.ui.trade.inventory.SearchInventorySellProductsViewModel", searchInventorySellProductsViewModel)
          .put("com.dorrivan.kream.ui.search.result.SearchProductViewModel", searchProductViewModel)
          .put("com.dorrivan.kream.ui.search.result.SearchProfileViewModel", searchProfileViewModel)
          .put("com.dorrivan.kream.ui.search.SearchResultViewModel", searchResultViewModel)
          .put("com.dorrivan.kream.ui.search.selection.SearchSelectionViewModel", searchSelectionViewModel)
          .put("com.dorrivan.kream.ui.search.result.SearchStyleViewModel", searchStyleViewModel)
          .put("com.dorrivan.kream.ui.trade.sell.review.SellProductReviewViewModel", sellProductReviewViewModel)
          .put("com.dorrivan.kream.ui.trade.sell.SellProductViewModel", sellProductViewModel)
          .put("com.dorrivan.kream.ui.transaction.sell.SellingDetailViewModel", sellingDetailViewModel)
          .put("com.dorrivan.kream.ui.transaction.sell.SellingListViewModel", sellingListViewModel)
          .put("com.dorrivan.kream.ui.transaction.sell.SellingPagerBiddingViewModel", sellingPagerBiddingViewModel)
          .put("com.dorrivan.kream.ui.transaction.sell.SellingPagerFinishedViewModel", sellingPagerFinishedViewModel)
          .put("com.dorrivan.kream.ui.transaction.sell.SellingPagerPendingViewModel", sellingPagerPendingViewModel)
          .put("com.dorrivan.kream.ui.setting.SettingViewModel", settingViewModel)
          .put("com.dorrivan.kream.ui.portfolio.SharePortfolioViewModel", sharePortfolioViewModel)
          .put("com.dorrivan.kream.ui.setting.address.ShippingMemoListViewModel", shippingMemoListViewModel)
          .put("com.dorrivan.kream.ui.shop.feed.ShopFeedViewModel", shopFeedViewModel)
          .put("com.dorrivan.kream.ui.shop.ShopViewModel", shopViewModel)
          .put("com.dorrivan.kream.ui.account.signup.SignupViewModel", signupViewModel)
          .put("com.dorrivan.kream.ui.social.profile.list.SocialProfileListViewModel", socialProfileListViewModel)
          .put("com.dorrivan.kream.ui.social.profile.SocialProfileViewModel", socialProfileViewModel)
          .put("com.dorrivan.kream.ui.social.SocialViewModel", socialViewModel)
          .put("com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListViewModel", styleGroupFeedListViewModel)
          .put("com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedViewModel", styleGroupFeedViewModel)
          .put("com.dorrivan.kream.ui.social.product.tagged.TaggedProductsViewModel", taggedProductsViewModel)
          .put("com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponViewModel", tradeSelectCouponViewModel)
          .put("com.dorrivan.kream.ui.trading.TradingChartViewModel", tradingChartViewModel)
          .put("com.dorrivan.kream.ui.trade.agreement.TransactionAgreementViewModel", transactionAgreementViewModel)
          .put("com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedViewModel", userRecommendedViewModel)
          .put("com.dorrivan.kream.ui.social.post.write.WritePostViewModel", writePostViewModel)
          .build();
    }
  }
}
