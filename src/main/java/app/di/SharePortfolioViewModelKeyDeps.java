package app.di;

import pq.a_2;

/**
 * SharePortfolioViewModel KeyModule goes under ActivityRetainedComponent, the same as every
 * KeyModule.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.portfolio.SharePortfolioViewModel_HiltModules.KeyModule"}
)
public class SharePortfolioViewModelKeyDeps {
}
