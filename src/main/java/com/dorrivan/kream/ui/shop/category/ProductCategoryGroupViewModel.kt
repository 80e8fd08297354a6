/*
 * Loads one category tab, keyed by the "tab_key" saved-state argument, as soon as the view model
 * is created and turns its first card group into list items. Four loading placeholders show until
 * that load finishes. Link taps go through navigateWeb, which posts a side effect chosen by the
 * link's scheme.
 */
package com.dorrivan.kream.ui.shop.category

import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.product.GetCategoriesTabUseCase
import com.dorrivan.kream.usecase.product.InvalidProductCategoryTabException
import deeplink.isKreamScheme
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent

@HiltViewModel
class ProductCategoryGroupViewModel @Inject constructor(
    private val categoriesTabUseCase: GetCategoriesTabUseCase,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel<ProductCategoryGroupState, CategoryAction>() {
    /**
     * A missing argument throws during construction. This property is declared above the init
     * block so it is already set when the load reads it.
     */
    val tabKey = savedStateHandle.get<String>("tab_key") ?: throw IllegalArgumentException()
    val loggingKey = savedStateHandle.get<String>("logging_key") ?: ""
    override fun initialState(): ProductCategoryGroupState {
        return ProductCategoryGroupState(items = List(4) { CategoryUiModel.LoadingModel })
    }

    init {
        intent {
            try {
                val categoryTab = categoriesTabUseCase.execute(tabKey)
                // Only the tab's first item is used; if it or its items are null, the state's
                // items become null. Three card groups give three models, titled only at index 0.
                val cardGroupItem = categoryTab.items?.firstOrNull()
                val data = cardGroupItem?.items?.mapIndexed { index, cardGroup ->
                    CategoryUiModel.CardGroupModel(
                        containerTitle = if (index == 0) cardGroupItem.title else null,
                        groupIndex = index,
                        group = cardGroup
                    )
                }
                reduce {
                    state.copy(items = data)
                }
            } catch (e: InvalidProductCategoryTabException) {
                timber.log.Timber.e(e)
                postSideEffect(CategoryAction.UpdateTabList(e.newResult))
            } catch (e: Exception) {
                timber.log.Timber.e(e)
                e.fromException().handleError()
            }
        }
    }

    fun navigateWeb(destinationUrl: String?) {
        // A null or blank URL such as "  " becomes null, so nothing is posted.
        destinationUrl?.ifBlank { null }?.toUri()?.run {
            // Links in the app's scheme go to sub-category navigation; all others go out as
            // WebScheme.
            if (isKreamScheme())
                intent {
                    postSideEffect(CategoryAction.NavigateSubCategory(this@run))
                }
            else
                intent {
                    postSideEffect(CategoryAction.WebScheme(this@run))
                }
        }
    }
}
