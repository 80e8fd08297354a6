/*
 * Hosts the social screens inside a single navigation host and picks which screen opens from a
 * SocialArgs value carried in the launching Intent. Callers build that Intent with createIntent,
 * which stores the args under ARGS_KEY. onCreate reads them back through resolveDestination, which
 * maps each SocialArgs subtype to a destination id and its argument bundle, then makes that
 * destination the start of the inflated graph. When the activity receives a new Intent,
 * onNewIntent resolves it the same way and navigates on the existing controller instead of
 * rebuilding the graph.
 */
package com.dorrivan.kream.ui.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridFragmentArgs
import com.dorrivan.kream.ui.social.brand.wish.BrandWishUserFragmentArgs
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailFragmentArgs
import com.dorrivan.kream.ui.social.follow.FollowListFragmentArgs
import com.dorrivan.kream.ui.social.hashtag.HashTagFeedFragmentArgs
import com.dorrivan.kream.ui.social.homecard.HomeCardListFragmentArgs
import com.dorrivan.kream.ui.social.likes.FeedLikesFragmentArgs
import com.dorrivan.kream.ui.social.product.ProductFeedFragmentArgs
import com.dorrivan.kream.ui.social.product.tagged.TaggedProductsFragmentArgs
import com.dorrivan.kream.ui.social.profile.SocialProfileFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

/**
 * The view binding type and its inflate function are passed to the base class, which this class
 * does not otherwise touch.
 */
@AndroidEntryPoint
class SocialActivity : Hilt_SocialActivity<BaseContainerLayout2Binding>(
        BaseContainerLayout2Binding::inflate) {

    companion object {
        /**
         * createIntent writes under this key and resolveDestination reads from it, so both sides
         * must use the same constant. An Intent without this extra makes the non-null assertion in
         * resolveDestination throw.
         */
        const val ARGS_KEY = "social_args_key"

        /**
         * For example, passing a SocialArgs.HashTagFeed value opens the activity on the
         * hashTagFeed destination with a bundle holding only its tag.
         */
        fun createIntent(context: Context, args: SocialArgs): Intent =
                Intent(context, SocialActivity::class.java).apply {
                    // Stored as a parcelable extra, since resolveDestination reads it back with
                    // getParcelableExtra.
                    putExtra(ARGS_KEY, args)
                }
    }

    // Maps the passed social args to the start destination id and its argument bundle.
    fun resolveDestination(intent: Intent): Pair<Int, Bundle> =
            when (val args = intent.getParcelableExtra<SocialArgs>(ARGS_KEY)!!) {
                is SocialArgs.Profile -> R.id.socialProfile to SocialProfileFragmentArgs(
                        args.socialUser,
                        args.socialUserName,
                        args.socialUserPath,
                        args.selectedPostId,
                        args.navigateTaggedProducts
                ).toBundle()

                is SocialArgs.ProductFeed -> R.id.productFeed to ProductFeedFragmentArgs(
                        args.productId,
                        args.selectedPostId,
                        args.selectedImageId,
                        args.sort,
                        args.socialUserName,
                        args.socialUserPath
                ).toBundle()
                is SocialArgs.HomeCardFeed -> R.id.homeCardFeed to HomeCardListFragmentArgs(
                        args.path,
                        args.selectedPosition,
                        args.appBarTitle
                ).toBundle()
                is SocialArgs.HashTagFeed -> R.id.hashTagFeed to HashTagFeedFragmentArgs(
                        args.tag
                ).toBundle()
                is SocialArgs.DetailFeed -> R.id.detailFeed to FeedDetailFragmentArgs(
                        args.postId,
                        args.viewType,
                        args.selectedCommentId,
                        args.showKeyboard
                ).toBundle()
                is SocialArgs.TaggedProducts -> R.id.taggedProducts to TaggedProductsFragmentArgs(
                        args.socialUser,
                        args.socialUserName,
                        args.socialUserPath
                ).toBundle()
                is SocialArgs.FollowList -> R.id.followList to FollowListFragmentArgs(
                        args.socialUser,
                        args.tab
                ).toBundle()
                is SocialArgs.FeedLikes -> R.id.feedLikes to FeedLikesFragmentArgs(
                        args.postId,
                        args.commentId
                ).toBundle()
                is SocialArgs.BrandFeedList -> R.id.brandFeedList to BrandFeedGridFragmentArgs(
                        args.brandName
                ).toBundle()
                is SocialArgs.BrandWishUsers -> R.id.brandWishUsers to BrandWishUserFragmentArgs(
                        args.brandName,
                        args.isFollowBrand,
                        args.brandLogoUrl
                ).toBundle()
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved before the graph is built, so a missing or unmatched extra fails here before
        // any navigation setup.
        val (graphId, startArgs) = resolveDestination(intent)
        // The cast requires the fragment with id navHostFragment to be a NavHostFragment and
        // throws otherwise.
        with((supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController) {
            navInflater.inflate(R.navigation.navigation2).apply {
                // The start destination is set on the inflated graph before it is attached, so the
                // first screen shown is the resolved one rather than the graph's default start.
                setStartDestination(graphId)
            }.also {
                // Passing startArgs here hands the bundle to the start destination as its
                // arguments.
                setGraph(it, startArgs)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            val (graphId, args) = resolveDestination(it)
            // Navigating adds the new destination to the existing back stack, so the previous
            // social screen stays reachable with back. This requires the resolved id to exist in
            // the graph already set in onCreate.
            Navigation.findNavController(this, R.id.navHostFragment).navigate(
                    graphId,
                    args)
        }
    }

}
