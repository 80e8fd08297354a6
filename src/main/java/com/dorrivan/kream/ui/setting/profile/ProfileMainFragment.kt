package com.dorrivan.kream.ui.setting.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.ProfileMainFragmentBinding
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.addAtPrefix
import com.dorrivan.kream.util.load
import dagger.hilt.android.AndroidEntryPoint

/**
 * The profile page of the older activity form (ProfileActivity adds it with its extras; written from
 * that caller, its Hilt base and ProfileMainViewModel): the user's image, @username, name and bio as the
 * view model loads and changes them.
 */
@AndroidEntryPoint
class ProfileMainFragment : Hilt_ProfileMainFragment<ProfileMainFragmentBinding>(ProfileMainFragmentBinding::inflate) {
    override val pageName: String get() = "ProfileMain"

    private val viewModel: ProfileMainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.me.observe(viewLifecycleOwner) { user ->
            binding.profileImage.load(user.profileImageUrl, R.drawable.img_profile_default, scale = ProductImageScale.Medium)
            binding.usernameText.text = user.username.addAtPrefix()
            binding.nameText.text = user.displayName
            binding.bioText.text = user.bio
        }
    }
}
