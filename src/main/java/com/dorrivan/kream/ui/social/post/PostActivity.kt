package com.dorrivan.kream.ui.social.post

import app.ui.binding.FragmentContainerBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The post editor's host screen, opened by the post menus with "post_key" and "postTypeKey"
 * extras. Written from its callers, which name only the class.
 */
@AndroidEntryPoint
class PostActivity : Hilt_PostActivity<FragmentContainerBinding>(FragmentContainerBinding::inflate)
