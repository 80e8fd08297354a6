package com.dorrivan.kream.ui.setting.profileinfo

import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.EditProfileInfoFragmentBinding
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.util.FileUtils
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.navigateIfPossible
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The profile page, the start of EditProfileActivity's graph, which My and the Style
 * profile open. Written from its callers: Hilt_EditProfileInfoFragment and its injector,
 * EditProfileInfoViewModel's state and events and EditProfileInfoFragmentDirections: the user's
 * image, name, username and bio; a row opens its editor (the name, username and bio pages of the
 * graph); the public-profile switch is stored at once. The image opens the view model's photo
 * options (PhotoEditOptionDialog), whose choice this page runs: a photo from the camera (through the
 * profile's temp file, whose URI the view model keeps), one from the system's photo picker, or deleting
 * the current image; a photo opens the image's page (ChangeProfileImageFragment). The blocked users' page: the view model
 * posts NavigateBlockedUsers, but no action or destination of the graph names that page, so this page
 * offers no way to it.
 */
@AndroidEntryPoint
class EditProfileInfoFragment :
    Hilt_EditProfileInfoFragment<EditProfileInfoFragmentBinding>(EditProfileInfoFragmentBinding::inflate) {
    override val pageName: String
        get() = "EditProfileInfo"

    override val isUsingBinding: Boolean
        get() = true

    private val viewModel: EditProfileInfoViewModel by viewModels()

    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        viewModel.navigateChangeProfileImage(it)
    }

    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        if (taken) viewModel.navigateChangeProfileImage(viewModel.getImageUrl())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.apply {
            setTitle(R.string.edit_profile)
            setNavigationIcon(R.drawable.ic_arrow_back)
        }
        binding.profileImage.setOnClickListener { viewModel.onClickProfile() }
        setFragmentResultListener(PhotoEditOptionDialog.TAG) { _, result -> onPhotoEditOption(result.getInt(PhotoEditOptionDialog.OPTION)) }
        binding.displayNameRow.setOnClickListener { viewModel.onClickEditDisplayName() }
        binding.userNameRow.setOnClickListener { viewModel.onClickEditUserName() }
        binding.bioRow.setOnClickListener { viewModel.onClickEditBio() }
        binding.publicSwitch.setOnCheckedChangeListener { _, isChecked ->
            // Only the user's own change is sent, not the state the page shows on load.
            if (isChecked != (viewModel.state.user?.preferences?.isPublic ?: false)) {
                viewModel.onChangePublicProfile(isChecked)
            }
        }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleEvent)
    }

    private fun render(state: EditProfileInfoState) {
        val user: User = state.user ?: return
        binding.profileImage.load(user.profileImageUrl, drawableRes = R.drawable.img_profile_default, circleCrop = true)
        binding.displayNameText.text = user.displayName
        binding.userNameText.text = user.username?.let { "@$it" }
        binding.bioText.text = user.bio?.takeIf { it.isNotEmpty() } ?: getString(R.string.bio_hint)
        binding.publicSwitch.isChecked = user.preferences.isPublic ?: false
    }

    private fun handleEvent(event: EditProfileInfoEvent) {
        val navController = findNavController()
        when (event) {
            EditProfileInfoEvent.NavigateChangeDisplayName ->
                navigateIfPossible(navController, EditProfileInfoFragmentDirections.actionToChangeDisplayName())
            EditProfileInfoEvent.NavigateChangeUserName ->
                navigateIfPossible(navController, EditProfileInfoFragmentDirections.actionToChangeUserName())
            EditProfileInfoEvent.NavigateChangeBio ->
                navigateIfPossible(navController, EditProfileInfoFragmentDirections.actionToChangeBio())
            EditProfileInfoEvent.ShowPhotoEditOptionDialog ->
                navigateIfPossible(navController, EditProfileInfoFragmentDirections.actionToShowPhotoEditOptions())
            is EditProfileInfoEvent.NavigateChangeProfileImage -> navigateIfPossible(
                navController, EditProfileInfoFragmentDirections.actionEditProfileInfoFragmentToChangeProfileImageFragment(event.imageUri)
            )
            else -> Unit
        }
    }

    private fun onPhotoEditOption(option: Int) {
        when (option) {
            R.string.take_image -> FileUtils.createProfileTempFile(requireContext())?.let { file ->
                val uri = FileProvider.getUriForFile(requireContext(), "com.dorrivan.kream.fileprovider", file)
                viewModel.setImageUrl(uri)
                takePictureLauncher.launch(uri)
            }
            R.string.select_image -> pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            R.string.delete_current_image -> viewModel.deleteProfileImage()
        }
    }
}
