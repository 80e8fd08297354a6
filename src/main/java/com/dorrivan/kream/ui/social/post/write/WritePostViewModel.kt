/*
 * Backs the write-post screen: it loads an existing post or takes a given title and body, builds
 * the tag choice list, exposes quick filters and pages search suggestions. Results reach the UI
 * through LiveData events, while progress-bar toggles go out as Orbit side effects from intent
 * blocks. With an id, the post is fetched first and its tags are marked as chosen in the tag list.
 * updateKeyword replaces the query params and invalidates the current paging source, so the Pager
 * builds a new one that reads them.
 */
package com.dorrivan.kream.ui.social.post.write

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.dorrivan.kream.data.product.FilterRepository
import com.dorrivan.kream.models.product.QuickFilter
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.social.suggest.SuggestTextPagingSource
import com.dorrivan.kream.usecase.social.GetPostTagsUseCase
import com.dorrivan.kream.usecase.social.GetSearchSuggestTextUseCase
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import api.SuggestQueryParams
import com.dorrivan.kream.util.Event as ProductEvent2

@HiltViewModel
class WritePostViewModel @Inject constructor(
    private val getPostUseCase: GetSocialPostUseCase,
    private val getSuggestTextUseCase: GetSearchSuggestTextUseCase,
    private val getPostTagsUseCase: GetPostTagsUseCase,
    filterRepository: FilterRepository
) : BaseViewModel<Unit, WritePostUiEvent>() {

    // Latest paging source, kept so a keyword change can invalidate it
    private var suggestSource: SuggestTextPagingSource? = null
    /**
     * Each new paging source reads this when it is created, so changing it has no effect until the
     * source is invalidated.
     */
    private var searchParams = SuggestQueryParams()
    val suggestTextPagingData = Pager(
        PagingConfig(10)
    ) {
        // The Pager calls this factory again after each invalidation, and the new source is kept
        // for the next updateKeyword.
        SuggestTextPagingSource(getSuggestTextUseCase, searchParams).also { suggestSource = it }
    }.flow.cachedIn(viewModelScope)

    override fun initialState() {
        onInit()
    }

    fun onInit() {
    }

    private val _postResult = MutableLiveData<ProductEvent2<Result<SocialPost>>>()
    val postResult: LiveData<ProductEvent2<Result<SocialPost>>> get() = _postResult

    private val _titleTextResult = MutableLiveData<ProductEvent2<Pair<String?, String?>>>()
    val titleTextResult: LiveData<ProductEvent2<Pair<String?, String?>>> get() = _titleTextResult

    private val _postTagsItems = MutableLiveData<List<PostTagsItem>>()
    val postTagsItems: LiveData<List<PostTagsItem>> get() = _postTagsItems

    private val _quickFilters = MutableLiveData<List<QuickFilter>>()
    val quickFilters: LiveData<List<QuickFilter>> get() = _quickFilters

    init {
        // Reads the filter flow's current value once, at construction. Quick filters are set only
        // when a "social" entry has a non-empty trending list; otherwise the LiveData stays unset.
        filterRepository.getAppFilterFlow().value?.getOrNull()?.get("social")?.getTrendingList()?.takeIf { it.isNotEmpty() }?.let {
            _quickFilters.value = it
        }
    }

    fun initialize(
        id: Int?,
        postTitle: String?,
        postText: String?,
        postTagsItems: List<PostTagsItem>
    ) {

        if (id != null) {
            intent {
                postSideEffect(WritePostUiEvent.ShowProgressBar(true))
                getPostUseCase.getSocialPost(id).collect {
                    _postResult.postValue(ProductEvent2(it))
                    // The bar is hidden on every emission, whether it is a success or a failure.
                    postSideEffect(WritePostUiEvent.ShowProgressBar(false))
                    it.onSuccess {
                        // The fetched post is passed on so that its existing tags come back
                        // already chosen.
                        loadPostTagsItems(postTagsItems, it)
                    }
                }
            }
        } else {
            // Uses setValue, so initialize must run on the main thread when no id is given.
            _titleTextResult.value = ProductEvent2(Pair(postTitle, postText))
            loadPostTagsItems(postTagsItems)
        }
    }

    fun loadPostTagsItems(
        postTagsItems: List<PostTagsItem>,
        post: SocialPost? = null
    ) = intent {
        // A non-empty list from the caller is reused as it is, which skips the fetch and any
        // pre-selection from the post.
        if (postTagsItems.isNotEmpty()) {
            _postTagsItems.postValue(postTagsItems)
            return@intent
        }
        postSideEffect(WritePostUiEvent.ShowProgressBar(true))
        getPostTagsUseCase.execute(Unit).collect {
            postSideEffect(WritePostUiEvent.ShowProgressBar(false))
            it.onSuccess { data ->
                _postTagsItems.postValue(data?.map {
                    val sectionName = it.getSectionType()
                    // Each section becomes a DefaultItem. A tag is chosen when the post has a tag
                    // with the same id: with post tag ids 3 and 7 and section tags 3 and 5, tag 3
                    // is chosen and tag 5 is not. Null data or a null item list gives an empty
                    // list.
                    PostTagsItem.DefaultItem(
                        it.getDisplayName(), it.getChoiceLimit(),
                        it.getItemList()?.map { tag ->
                            PostTagsItem.TagItem(
                                sectionName,
                                tag,
                                post?.getPostTags()?.any { postTag ->
                                    postTag.getTagId() == tag.getTagId()
                                } == true
                            )
                        } ?: emptyList()
                    )
                } ?: emptyList())
            }
        }
    }

    fun updateKeyword(keyword: String?) {
        searchParams = SuggestQueryParams(q = keyword)
        // If no source exists yet, nothing is invalidated, and the first source created later
        // still reads the new params.
        suggestSource?.invalidate()
    }
}
