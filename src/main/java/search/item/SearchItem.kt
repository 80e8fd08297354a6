/*
 * Describes each kind of row a search screen can show, as one sealed hierarchy. Container items
 * wrap a StableCardContainer and build an immutable list of child items from its nullable card
 * list once, at construction. Each child item wraps one Card and exposes its fields under display
 * names through getters that read the card on every access. Suggestion items pair the typed query
 * with a suggest model, and the other entries carry resource ids, products or social objects.
 */
package search.item

import androidx.compose.runtime.Immutable
import app.ui.stable.StableCardContainer
import com.dorrivan.kream.models.product.Card
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductSuggestItem
import com.dorrivan.kream.models.search.BrandSuggestItem
import com.dorrivan.kream.models.search.HashTagSuggestItem
import com.dorrivan.kream.models.search.KeywordSuggestItem
import com.dorrivan.kream.models.search.SocialUserSuggestItem
import com.dorrivan.kream.models.social.SocialObject
import com.dorrivan.kream.models.social.SocialUser
import androidx.annotation.StringRes
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableList

/**
 * Being sealed, every subtype is declared here, so a when over SearchItem can cover all cases
 * without an else branch.
 */
sealed interface SearchItem {
  @Immutable
  data class TagContainerItem(
    val cardContainer: StableCardContainer,
  ) : SearchItem {
    val destinationUrl
      get() = cardContainer.title
    /**
     * Built in the class body, so it is outside equals, hashCode and copy's parameters. A null
     * items list yields no tags, and copy(cardContainer = …) rebuilds the list from the new
     * container.
     */
    val tags: ImmutableList<TagItem> = (cardContainer.items?.map(::TagItem) ?: emptyList()).toImmutableList()
    /** The container's title, as the entry screen's analytics read it (destinationUrl above reads it too). */
    val title
      get() = cardContainer.title
  }

  @Immutable
  data class TagItem(
    val card: Card,
  ) : SearchItem {
    val cardId
      get() = card.destinationUrl
    val cardName
      get() = card.title
    /** The tag's text, searched for when it is tapped (the entry screen's names). */
    val keyword
      get() = card.title.orEmpty()
    /**
     * Reuses keyword, so a card whose title is null yields an empty query rather than null.
     */
    val searchQuery
      get() = keyword
  }

  @Immutable
  data class ShortcutCollectionContainerItem(
    val cardContainer: StableCardContainer,
  ) : SearchItem {
    val destinationUrl
      get() = cardContainer.title
    /**
     * As with tags, a null items list gives no shortcuts, and each card becomes one ShortcutItem
     * in list order.
     */
    val shortcuts: ImmutableList<ShortcutItem> = (cardContainer.items?.map(::ShortcutItem) ?: emptyList()).toImmutableList()
    val title
      get() = cardContainer.title
  }

  data class ShortcutItem(
    val card: Card,
  ) : SearchItem {
    val cardId
      get() = card.destinationUrl
    val cardName
      get() = card.backgroundUrl
    /**
     * Uses the wide background URL only when it is neither null nor empty. With a wide URL of ""
     * and a background URL of "x", the result is "x"; with any non-empty wide URL, that URL wins.
     */
    val cardTitle
      get() = if (!card.backgroundWideUrl.isNullOrEmpty()) {
        card.backgroundWideUrl
      } else {
        card.backgroundUrl
      }
    val cardImageUrl
      get() = card.title
    /** The shortcut's label and id, and the label as the query it searches (the entry screen's names). */
    val name
      get() = card.title.orEmpty()
    val id
      get() = card.id
    val searchQuery
      get() = name
  }

  @Immutable
  data class RankingContainerItem(
    val cardContainer: StableCardContainer,
  ) : SearchItem {
    val title
      get() = cardContainer.description
    val destinationUrl
      get() = cardContainer.title

    // Ranks are 1-based; items are ordered by their grid position.
    val cardItems: ImmutableList<RankItem> =
      (cardContainer.items ?: emptyList())
        .mapIndexed { index, card -> RankItem((index + 1).toString(), index, card) }
        .sortedWith(RankComparator())
        .toImmutableList()
    /**
     * Compares by gridPosition alone. For cards [A, B, C] the mapping gives ranks "1", "2", "3" at
     * positions 0, 1, 2, and sorting keeps the order A, B, C.
     */
    private class RankComparator : Comparator<RankItem> {
      override fun compare(o1: RankItem, o2: RankItem): Int {
        return compareValues(o1.gridPosition, o2.gridPosition)
      }
    }
  }

  /**
   * For items built by RankingContainerItem, rank is always the text of gridPosition + 1.
   */
  data class RankItem(
    val rank: String,
    val gridPosition: Int,
    val card: Card,
  ) : SearchItem {
    val cardName
      get() = card.description
    val cardImageUrl
      get() = card.destinationUrl
    val cardDestinationUrl
      get() = card.title
    /** The ranked query as the entry screen reads it: the text shown, searched when tapped. */
    val rankItem
      get() = rank
    val keyword
      get() = card.title.orEmpty()
    val searchQuery
      get() = keyword
  }

  /**
   * Unlike the card containers, it receives its rows ready-made, so the caller decides their order
   * and contents.
   */
  @Immutable
  data class RecentlyViewedProductContainerItem(
    val title: String?,
    val destinationUrl: String?,
    val cardItems: ImmutableList<RecentlyViewedProductItem>,
  ) : SearchItem {
    /**
     * Returns the same list instance as cardItems.
     */
    val cardItemsList
      get() = cardItems
  }

  @Immutable
  data class RecentlyViewedProductItem(
    val id: Int?,
    val bgColor: String,
    val imageUrl: String?,
    val name: String,
    val destinationUrl: String?,
  ) : SearchItem {
    /** The product's id and its name as the query a tap searches (the entry screen's names). */
    val productId
      get() = id
    val searchQuery
      get() = name
  }

  /**
   * Keeps the query beside the suggestion, so equal suggestions produced for different queries are
   * unequal items.
   */
  data class SuggestUserItem(
    val query: String,
    val userSuggestItem: SocialUserSuggestItem,
  ) : SearchItem

  data class SuggestSummaryItem(
    val keyword: String,
    val total: Int,
  ) : SearchItem

  data class SuggestProductItem(
    val productSuggestItem: ProductSuggestItem,
  ) : SearchItem {
    /**
     * Falls back to a fixed hex color only when bgcolor is null; an empty string passes through
     * unchanged.
     */
    val backgroundColor
      get() = productSuggestItem.bgcolor ?: "#f4f4f4"
    val imageUrl
      get() = productSuggestItem.imageUrl
    val subtitle
      get() = productSuggestItem.translatedName
    val price
      get() = productSuggestItem.id
    val name
      get() = productSuggestItem.name
  }

  data class SuggestTagItem(
    val query: String,
    val hashTagSuggestItem: HashTagSuggestItem,
  ) : SearchItem

  data class SuggestKeywordItem(
    val query: String,
    val keywordSuggestItem: KeywordSuggestItem,
  ) : SearchItem

  data class SuggestBrandItem(
    val query: String,
    val brandSuggestItem: BrandSuggestItem,
  ) : SearchItem

  data class SuggestInventoryProductItem(
    val productSuggestItem: ProductSuggestItem,
  ) : SearchItem {
    val backgroundColor
      get() = productSuggestItem.bgcolor ?: "#f4f4f4"
    val subtitle
      get() = productSuggestItem.translatedName
    val imageUrl
      get() = productSuggestItem.imageUrl
    val price
      get() = productSuggestItem.id
    val name
      get() = productSuggestItem.name
    /**
     * A null styleCode becomes "-", so this getter never returns null.
     */
    val brand
      get() = productSuggestItem.styleCode ?: "-"
  }

  data class SuggestInventoryProductHeaderItem(
    val text: String,
  ) : SearchItem

  /**
   * One shared instance, so every loading row equals every other.
   */
  data object LoadingSocialSearchItem : SearchItem

  /**
   * Only the title resource is required; the description and button ids default to null.
   */
  data class EmptyItem(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int? = null,
    @StringRes val buttonResId: Int? = null,
  ) : SearchItem

  data class DetailProductItem(
    val product: Product,
    val displayType: DisplayType,
  ) : SearchItem

  data class SocialSearchSuggestHashTagItem(
    val socialObject: SocialObject,
  ) : SearchItem

  data class SocialSearchSuggestUserItem(
    val socialObject: SocialObject,
  ) : SearchItem

  data class SocialUserItem(
    val socialUser: SocialUser,
  ) : SearchItem

  /**
   * Carries only a string resource id, which the caller resolves to text.
   */
  data class DeliveredProductsHeaderItem(
    @StringRes
    val titleResId: Int,
  ) : SearchItem
}
