/*
 * Sets up a query holder: whole-row clicks go to onItemClick with the value 8, both action icons
 * call their optional callbacks through throttled clicks, the delete button's visibility follows a
 * fixed flag, and SearchResultAdapterQueryBind with onQueryClick becomes the bind step.
 */
package com.dorrivan.kream.ui.shop.search

import androidx.core.view.isVisible
import com.dorrivan.kream.util.setThrottledClick
import k9.HolderClickListener
import l9.SearchItem
import s5.ItemSearchQueryBinding
import ub.DelegateViewHolder

internal class SearchResultAdapterQueryBinder(
  private val onItemClick: (SearchItem) -> Unit,
  private val onFirstActionClick: ((SearchItem) -> Unit)?,
  private val onSecondActionClick: ((SearchItem) -> Unit)?,
  private val onQueryClick: ((String, String) -> Unit)?
) : (DelegateViewHolder) -> Unit {
  /**
   * Always false, so the delete button is hidden on every query row this binder sets up.
   */
  private val showDeleteButton: Boolean = false

  override fun invoke(holder: DelegateViewHolder) {
    // Clicks on the whole item view are routed here, apart from any child views that handle their
    // own clicks.
    holder.itemView.setOnClickListener(HolderClickListener(onItemClick, holder, 8))
    // 액션 아이콘
    val uiBinding = holder.binding as ItemSearchQueryBinding
    uiBinding.firstAction.setThrottledClick(onClick = SearchResultAdapterQueryFirstAction(holder, onFirstActionClick))
    uiBinding.secondAction.setThrottledClick(onClick = SearchResultAdapterQuerySecondAction(holder, onSecondActionClick))
    // 삭제 버튼
    uiBinding.delete.isVisible = showDeleteButton
    holder.onBind(SearchResultAdapterQueryBind(holder, onQueryClick))
  }
}
