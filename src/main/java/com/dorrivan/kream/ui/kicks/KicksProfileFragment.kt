package com.dorrivan.kream.ui.kicks

import androidx.fragment.app.viewModels
import app.ui.binding.FragmentContainerBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Page 1 of KicksPagerAdapter: the profile of the post's author, passed in the arguments under
 * KicksProfileViewModel.SOCIAL_USER_KEY ("socialUser"). Written from its Hilt base, component,
 * view model and its one caller. The page's layout is not in the tree: FragmentContainerBinding
 * stands for it (a guess), and nothing yet shows viewModel.user in it.
 */
@AndroidEntryPoint
class KicksProfileFragment : Hilt_KicksProfileFragment<FragmentContainerBinding>(FragmentContainerBinding::inflate) {
    private val viewModel: KicksProfileViewModel by viewModels()
    private val mainViewModel: KicksMainViewModel by viewModels(ownerProducer = { requireActivity() })

    // The same screen name as the post page beside it (KicksViewFragment).
    override val pageName: String get() = mainViewModel.screenName
}
