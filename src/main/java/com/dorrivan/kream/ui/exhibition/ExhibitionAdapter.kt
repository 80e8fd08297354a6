/*
 * Renders a paged list of exhibition models as mixed rows, choosing a row layout by each model's
 * subtype. The constructor gives the paging base class a diff callback and one delegate per
 * subtype. Each delegate inflates its view binding and fills it in a bind block that runs whenever
 * an item of that subtype is shown. Click handlers, the page-change handler, the video player
 * factory and key, and the lifecycle all come from the caller and are captured by the delegates.
 * The YouTube row is the only delegate that keeps state across binds of a holder.
 */
package com.dorrivan.kream.ui.exhibition

import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.parseColorOrDefault
import databinding.BannerCarouselContentViewBinding
import databinding.ButtonBinding
import app.ui.binding.ComposeViewBinding
import databinding.ContentListLinkBinding
import databinding.ContentListTitleBinding
import databinding.ExhibitionCarouselBinding
import databinding.ExhibitionFullSizeTitleBinding
import databinding.ExhibitionGridBinding
import databinding.LineBreakBinding
import databinding.MainVisualSpacerBinding
import databinding.SectionTitleBinding
import app.ui.binding.VideoPlayerBinding
import kotlinx.collections.immutable.ImmutableList
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Each constructor argument is used only inside the delegate lambdas below, so a caller that needs
 * different handlers must build a new adapter.
 */
class ExhibitionAdapter(
    onLinkClick: (String) -> Unit,
    onButtonAction: (ButtonActionType, String, ImmutableList<ButtonActionParameter>) -> Unit,
    onWishClick: (Int, Product) -> Unit,
    onBookmarkClick: (Int, Product) -> Unit,
    onProductClick: (Product) -> Unit,
    onPageChanged: (Int, Int, Int) -> Unit,
    playerFactory: ExhibitionVideoView.PlayerFactory,
    lifecycle: Lifecycle,
    videoKey: String,
) : PagingDataAdapterDelegate<ExhibitionUiModel>(
    ItemComparatorDiffCallback(
        areItemsTheSame = { oldItem: ExhibitionUiModel, newItem: ExhibitionUiModel ->
            oldItem == newItem
        },
    ),
    adapterDelegateViewBinding<ExhibitionUiModel.ContentListLinkUiModel, ExhibitionUiModel, ContentListLinkBinding>(
        { layoutInflater, parent -> ContentListLinkBinding.inflate(layoutInflater, parent, false) },
    ) {

        bind {
            binding.apply {
                // A null title shows as empty text rather than leaving the previous row's text on
                // a recycled view.
                linkText.setText(item.content.title ?: "")
                // Only the caret is clickable, not the whole row, and a null link is passed to the
                // handler as an empty string.
                linkCaretRight.setOnClickListener {
                    onLinkClick(item.content.link ?: "")
                }
            }
        }
    },
    adapterDelegateViewBinding<ExhibitionUiModel.MainVisualSpacerUiModel, ExhibitionUiModel, MainVisualSpacerBinding>(
        { layoutInflater, parent -> MainVisualSpacerBinding.inflate(layoutInflater, parent, false) },
    ) {

        // The spacer row carries no data, so binding has nothing to set.
        bind {
        }
    },
    adapterDelegateViewBinding<ExhibitionUiModel.BannerCarouselUiModel, ExhibitionUiModel, BannerCarouselContentViewBinding>(
        { layoutInflater, parent -> BannerCarouselContentViewBinding.inflate(layoutInflater, parent, false) },
    ) {
        bind {
            // Every bind passes -1 as the previous page, so the adapter gives the carousel no
            // remembered page when a holder is reused.
            binding.bannerCarouselView.setContent(
                content = item.content,
                previousPage = -1,
                onPageChanged = onPageChanged,
            )
        }
    },
    adapterDelegateViewBinding<ExhibitionUiModel.ProductCarouselUiModel, ExhibitionUiModel, ComposeViewBinding>(
        { layoutInflater, parent -> ComposeViewBinding.inflate(layoutInflater, parent, false) },
    ) {
        bind {
            // Setting content on each bind replaces the composition with one built for the newly
            // bound item.
            binding.composeView.setContent {
                ProductCarousel(
                    content = item.content,
                    onWishClick = onWishClick,
                    onBookmarkClick = onBookmarkClick,
                    onProductClick = onProductClick,
                )
            }
        }
    },
    adapterDelegateViewBinding<ExhibitionUiModel.YoutubeUiModel, ExhibitionUiModel, VideoPlayerBinding>(
        { layoutInflater, parent -> VideoPlayerBinding.inflate(layoutInflater, parent, false) },
    ) {
        // Declared outside bind, so these values persist across binds of this holder; currentSecond
        // restarts at 0 when a different video is bound.
        var youTubePlayer: YouTubePlayer? = null
        var currentSecond = 0.0f
        // Records which video currentSecond belongs to, so a rebind can tell a new video from the
        // same one returning.
        var boundYoutubeId: String? = null

        lifecycle.c(binding.youTubePlayerView)
        binding.youTubePlayerView.d(object : AbstractYouTubePlayerListener() {
            // Keeps the latest position reported by the player so a later bind of the same video
            // can pass it back.
            override fun e(player: YouTubePlayer, second: Float) {
                currentSecond = second
            }

            // Stores the player object for use in later binds. If an id is already bound, this
            // starts that video at 0, because binds before this point skipped the call while
            // youTubePlayer was still null.
            override fun h(player: YouTubePlayer) {
                youTubePlayer = player
                item.youtubeId?.let {
                    currentSecond = 0.0f
                    youTubePlayer?.e(it, 0.0f)
                }
            }
        })

        // One ConstraintSet per holder, reused on every bind instead of allocating a new one each
        // time.
        val constraintSet = ConstraintSet()
        bind {
            val isMediumScreen =
                LargeScreenUtils.isMediumWidth(binding.root.resources.configuration)
            constraintSet.H(binding.root)
            // The player view gets 600dp on medium-width screens and 0 otherwise.
            constraintSet.W(
                binding.youTubePlayerView.id,
                if (isMediumScreen) 600.dpIntToPx() else 0,
            )
            constraintSet.r(binding.root)
            // A null colour falls back to the string "#000000" before parsing, and any other
            // unparseable value falls to parseColorOrDefault's default.
            binding.root.setBackgroundColor(parseColorOrDefault(item.video.color ?: "#000000"))
            // Example: a holder showing video A at 42.5s that is rebound to B resets to 0. If it
            // is later rebound to A, it passes 0 too, since the position was cleared when B was
            // bound. A null id also counts as a change.
            if (item.youtubeId != boundYoutubeId) {
                currentSecond = 0.0f
                boundYoutubeId = item.youtubeId
            }
            // Resume from the last reported position once the player is ready
            item.youtubeId?.let {
                youTubePlayer?.e(it, currentSecond)
            }
        }
    },
    adapterDelegateViewBinding<ExhibitionUiModel.GridUiModel, ExhibitionUiModel, ExhibitionGridBinding>(
        { layoutInflater, parent -> ExhibitionGridBinding.inflate(layoutInflater, parent, false) },
    ) {
        bind {
            // Clearing first stops a recycled grid from keeping the previous item's cells
            // alongside the new ones.
            binding.gridLayout.clearContent()
            binding.gridLayout.createContent(
                binding.root.context,
                item.content,
                onLinkClick,
                { _: String, link: String, _: Int -> onLinkClick(link) },
            )
        }
    },
    adapterDelegateViewBinding<ExhibitionUiModel.ContentListTitleUiModel, ExhibitionUiModel, ContentListTitleBinding>(
        { layoutInflater, parent -> ContentListTitleBinding.inflate(layoutInflater, parent, false) },
    ) {

        bind {
            // Visibility follows whether the title is null, so a reused holder hides the view
            // instead of showing stale text.
            binding.contentListTitle.isVisible(item.title != null)
            binding.contentListTitle.text = item.title
        }
    },
    adapterDelegateViewBinding<ExhibitionUiModel.TitleUiModel, ExhibitionUiModel, ExhibitionFullSizeTitleBinding>(
        { layoutInflater, parent -> ExhibitionFullSizeTitleBinding.inflate(layoutInflater, parent, false) },
    ) {
        bind {
            binding.apply {
                exhibitionTitle.text = item.content.title
                // The subtitle is hidden when the description is null. The title is always shown,
                // even when null.
                exhibitionSubtitle.isVisible(item.content.description != null)
                exhibitionSubtitle.text = item.content.description
            }
        }
    },
    adapterDelegateViewBinding<ExhibitionUiModel.LineBreakUiModel, ExhibitionUiModel, LineBreakBinding>(
        { layoutInflater, parent -> LineBreakBinding.inflate(layoutInflater, parent, false) },
    ) {
        bind {
            // The item's padding value, in dp, is applied equally above and below, with no
            // horizontal padding.
            binding.root
                .setPadding(0, item.content.padding.dpIntToPx(), 0, item.content.padding.dpIntToPx())
        }
    },
    adapterDelegateViewBinding<ExhibitionUiModel.SectionTitleUiModel, ExhibitionUiModel, SectionTitleBinding>(
        { layoutInflater, parent -> SectionTitleBinding.inflate(layoutInflater, parent, false) },
    ) {
        bind {
            binding.apply {
                // Fixed padding of 16dp on the sides, 32dp on top and 16dp below, reapplied on
                // every bind.
                root.setPadding(16.dpIntToPx(), 32.dpIntToPx(), 16.dpIntToPx(), 16.dpIntToPx())
                headerTitle.isVisible(item.content.title != null)
                headerTitle.text = item.content.title
                headerSubtitle.isVisible(item.content.description != null)
                headerSubtitle.text = item.content.description
            }
        }
    },
    adapterDelegateViewBinding<ExhibitionUiModel.CarouselUiModel, ExhibitionUiModel, ExhibitionCarouselBinding>(
        { layoutInflater, parent -> ExhibitionCarouselBinding.inflate(layoutInflater, parent, false) },
    ) {
        bind {
            // Passes the adapter-wide player factory and video key, so every carousel row shares
            // the same ones.
            binding.carouselLayout.createContent(
                context = binding.root.context,
                content = item.content,
                videoPlayerFactory = playerFactory,
                videoKey = videoKey,
            )
        }
    },
    adapterDelegateViewBinding<ExhibitionUiModel.BrandGridListUiModel, ExhibitionUiModel, ComposeViewBinding>(
        { layoutInflater, parent -> ComposeViewBinding.inflate(layoutInflater, parent, false) },
    ) {
        bind {
            binding.composeView.setContent {
                // Like the product carousel, each bind recomposes with the current item's content.
                BrandGrid(
                    content = item.content,
                )
            }
        }
    },
    adapterDelegateViewBinding<ExhibitionUiModel.ButtonUiModel, ExhibitionUiModel, ButtonBinding>(
        { layoutInflater, parent -> ButtonBinding.inflate(layoutInflater, parent, false) },
    ) {
        bind {
            with(binding) {
                // A fresh drawable per bind gives each button its own fill colour and an 8dp
                // corner radius.
                val background = GradientDrawable()
                background.setColor(parseColorOrDefault(item.content.backgroundColor))
                background.cornerRadius = 8.dpIntToPx().toFloat()
                root.background = background
                // Text colour and trailing text or icon tint all come from the same textColor
                // field, so they always match.
                buttonText.setTextColor(parseColorOrDefault(item.content.textColor))
                buttonText.text = item.content.text
                // The type string picks which trailing view is shown. For any other type, none of
                // the three branches runs and both trailing views keep their previous visibility.
                if (item.item.type == "StandardButton") {
                    buttonTrailingText.isVisible(false)
                    buttonTrailingImage.isVisible(false)
                } else if (item.item.type == "StandardTextButton") {
                    buttonTrailingText.isVisible(true)
                    buttonTrailingText.text =
                        item.content.trailingText ?: ""
                    buttonTrailingText.setTextColor(parseColorOrDefault(item.content.textColor))
                    buttonTrailingImage.isVisible(false)
                } else if (item.item.type == "StandardChevronButton") {
                    buttonTrailingText.isVisible(false)
                    buttonTrailingImage.isVisible(true)
                    buttonTrailingImage.setColorFilter(
                        parseColorOrDefault(item.content.textColor),
                    )
                }

                // The listener is set again on each bind, so a click reports the action, text and
                // parameters of the item currently bound.
                root.setOnClickListener {
                    onButtonAction(
                        item.content.action,
                        item.content.text,
                        item.content.actionParameters,
                    )
                }
            }
        }
    },
) {

    companion object {
        const val MAX_VALUE = 0x7fffffff
    }
}
