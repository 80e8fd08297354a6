package com.dorrivan.kream.ui.social.post

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The post editor's host screen, opened by the post menus with "post_key" and "postTypeKey"
 * extras. Written from its callers, which name only the class: it hosts post_navigation, whose
 * start ([PostFragment]) reads those extras.
 */
@AndroidEntryPoint
class PostActivity : Hilt_PostActivity<BaseContainerLayout2Binding>(BaseContainerLayout2Binding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navHostFragment.navController.setGraph(R.navigation.post_navigation)
    }
}
