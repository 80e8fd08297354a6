package shopsearch

import androidx.lifecycle.Observer
import com.dorrivan.kream.ui.shop.search.SearchSuggestViewModel

/** Hands the saved recent keywords, as they change, to the shop search's suggest view model (written from its caller). */
class PrefsListener(private val viewModel: SearchSuggestViewModel) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        viewModel.updateRecentlyKeywords(value)
    }
}
