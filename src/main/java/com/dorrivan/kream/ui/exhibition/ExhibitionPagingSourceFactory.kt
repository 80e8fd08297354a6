/*
 * Supplies paged content for an exhibition screen, starting from a fixed list of loading
 * placeholders. Each page load asks the use case for the exhibition at the given cursor and passes
 * any exhibition info to the callback. It then turns the raw items into UI models and returns them
 * with the server's previous and next cursors. Items whose payload is missing are dropped, and a
 * failed load is handed to handleError before becoming a Paging error.
 */
package com.dorrivan.kream.ui.exhibition

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.event.ExhibitionInfo
import com.dorrivan.kream.models.event.ExhibitionItem
import com.dorrivan.kream.models.event.ExhibitionItemType
import com.dorrivan.kream.models.event.TabType
import com.dorrivan.kream.ui.exhibition.ExhibitionUiModel as ExhibitionItem2
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.prefs.DevelopmentPreference
import com.dorrivan.kream.usecase.event.ExhibitionParam
import com.dorrivan.kream.usecase.event.GetExhibitionsUseCase
import com.dorrivan.kream.util.PagingSourceFactory
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.MediaRequest
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerCache
import kotlinx.coroutines.CoroutineScope
import app.ui.stable.toStableTagItem
import app.ui.stable.toStableTextDisplayItem

class ExhibitionPagingSourceFactory(
    scope: CoroutineScope,
    exhibitionId: String,
    private val prefs: DevelopmentPreference,
    private val useCase: GetExhibitionsUseCase,
    private val onInfoSelected: (ExhibitionInfo) -> Unit,
) : PagingSourceFactory<String, ExhibitionItem2>(scope) {
  /**
   * Built once per factory; each load derives its cursor-specific request from it via withCursor.
   */
  private val request: ExhibitionParam = ExhibitionParam(exhibitionId)

  /**
   * Twelve placeholders in all: one image, then two groups of a header followed by four products.
   */
  override fun getInitialList(): List<ExhibitionItem2> = buildList {
    add(ExhibitionItem2.LoadingImageUiModel)
    add(ExhibitionItem2.LoadingProductHeaderUiModel)
    repeat(4) { add(ExhibitionItem2.LoadingProductUiModel) }

    add(ExhibitionItem2.LoadingProductHeaderUiModel)
    repeat(4) { add(ExhibitionItem2.LoadingProductUiModel) }
  }

  /**
   * load never reads params.loadSize, so each page holds whatever the use case returns; this value
   * still drives Paging defaults such as prefetch distance.
   */
  override val config = PagingConfig(pageSize = 1000)

  override fun createPagingSource() = object : PagingSource<String, ExhibitionItem2>() {
    // A null refresh key makes every refresh start again from the first page, with a null cursor.
    override fun getRefreshKey(state: PagingState<String, ExhibitionItem2>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ExhibitionItem2> = try {
      val exhibition = useCase.execute(request.withCursor(params.key))
      // Runs on every successful page that carries info, so the callback may fire more than once
      // per source.
      exhibition.infoValue?.let { onInfoSelected.invoke(it) }
      // A page with no items still returns its cursors, so paging can continue past it.
      val items = exhibition.itemsValue ?: emptyList()
      LoadResult.Page(
          data = toItems(items, exhibition.listDisplayTypeValue),
          prevKey = exhibition.prevCursor,
          nextKey = exhibition.nextCursor,
      )
    } catch (ex: Exception) {
      // After handleError, the exception is returned rather than thrown, so Paging shows an error
      // state and a retry calls load again with the same key.
      ex.fromException().handleError { true }
      LoadResult.Error(ex)
    }

    // mapNotNull drops any item whose type is null or whose matching payload is absent.
    fun toItems(items: List<ExhibitionItem>, displayType: DisplayType?) = items.mapNotNull {
      when (it.itemType2) {
        ExhibitionItemType.Image -> it.image2?.let { image ->
          ExhibitionItem2.ImageUiModel(image, prefs.isShowImageMapEnabled)
        }
        ExhibitionItemType.Product -> it.product2?.let { p ->
          ExhibitionItem2.ProductUiModel(p, displayType ?: DisplayType.None, it.tag)
        }
        ExhibitionItemType.ProductHeader -> it.productHeader2?.let { ph ->
          ExhibitionItem2.ProductHeaderUiModel(ph)
        }
        ExhibitionItemType.Youtube -> it.video?.let { y ->
          ExhibitionItem2.YoutubeUiModel(y)
        }
        // A warning with a null or empty list yields nothing.
        ExhibitionItemType.Warning -> it.warning?.let { warning ->
          warning.warningsValue?.takeIf { itm -> itm.isNotEmpty() }?.let { w ->
            ExhibitionItem2.WarningUiModel(w)
          }
        }
        // Likewise dropped when the nested exhibition list is null or empty.
        ExhibitionItemType.Exhibition -> it.exhibition2?.let { exhibition ->
          exhibition.exhibitions2?.takeIf { itm -> itm.isNotEmpty() }?.let { e ->
            ExhibitionItem2.ExhibitionsUiModel(exhibition.title2, e)
          }
        }
        // Tabs with a null or empty list are dropped. A tab type other than Image or Text maps
        // every child to null, which still yields a TabUiModel with no items. Otherwise only the
        // child at index 0 starts selected.
        ExhibitionItemType.Tab -> it.tab?.takeIf { tab ->
          !tab.tabsList.isNullOrEmpty()
        }?.let { tab ->
          val tabItems = tab.tabsList
              ?.mapIndexedNotNull { index, children ->
                when (tab.tabTypeValue) {
                  TabType.Image -> ExhibitionItem2.TabUiModel.TabItem.ImageItem(
                      imageItem = children,
                      bgColor = tab.backgroundColor,
                  )
                  TabType.Text -> ExhibitionItem2.TabUiModel.TabItem.TextItem(
                      textItem = children,
                      bgColor = tab.backgroundColor,
                      fontColor = tab.fontColorValue,
                  )
                  else -> null
                }?.also { item -> item.setSelected(index == 0) }
              }
          // Defaults to a grid of 1 and a white background when the server omits them.
          ExhibitionItem2.TabUiModel(
              tabGrid = tab.tabGridValue ?: 1,
              items = tabItems,
              bgColor = tab.backgroundColor?.defaultState ?: "#ffffff",
          )
        }
        // apply returns the video itself, so a VideoUiModel is built even without an id; only the
        // preload is skipped. The preload runs during mapping, before the item is shown.
        ExhibitionItemType.Video -> it.video?.apply {
          val id = videoIdValue
          if (id != null) {
            // Preload the video so playback can start quickly
            PrismPlayerCache.preload(
                KreamApp.getInstance(),
                MediaRequest(
                    videoId = id,
                    extras = serviceIdValue?.let { mutableMapOf<String, Any>("serviceId" to it) } ?: mutableMapOf(),
                    inKey = tokenValue,
                    apiStage = MediaApi.Stage.RELEASE,
                ),
            )
          }
        }?.let { video -> ExhibitionItem2.VideoUiModel(video) }
        // Always emitted, even when both image and title are null.
        ExhibitionItemType.ImageTitle -> ExhibitionItem2.ImageTitleUiModel(
            image = it.image2, title = it.titleText?.toStableTextDisplayItem()
        )
        // Always emitted; a missing space gives a height of 0.
        ExhibitionItemType.Spacing -> ExhibitionItem2.SpacingUiModel(space = it.space2?.height2 ?: 0)
        ExhibitionItemType.Period -> it.text?.toStableTextDisplayItem()
            ?.let { t ->
              ExhibitionItem2.PeriodUiModel(t)
            }
        ExhibitionItemType.Description -> it.text?.toStableTextDisplayItem()
            ?.let { t ->
              ExhibitionItem2.DescriptionUiModel(t)
            }
        // Unlike warnings, an empty tag list is still emitted as an empty TagListUiModel.
        ExhibitionItemType.TagList -> it.tags?.map { t -> t.toStableTagItem() }
            ?.let { tagItems ->
              ExhibitionItem2.TagListUiModel(tagItems)
            }
        ExhibitionItemType.ButtonGroup -> it.buttons2?.let { ExhibitionItem2.ButtonGroupUiModel(it) }
        ExhibitionItemType.Images -> it.images2?.let { ExhibitionItem2.ImagesUiModel(it) }
        null -> null
      }
    }
  }
}
