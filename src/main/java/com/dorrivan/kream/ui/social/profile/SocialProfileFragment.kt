package com.dorrivan.kream.ui.social.profile

import app.ui.binding.RecyclerViewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The style profile screen that SocialActivity hosts (UriScheme and the feeds put this class under
 * "social_fragment_class_key"). Written from its callers, which name only the class.
 */
@AndroidEntryPoint
class SocialProfileFragment :
    Hilt_SocialProfileFragment<RecyclerViewBinding>(RecyclerViewBinding::inflate) {

    override val pageName: String
        get() = "style_profile"
}
