/*
 * Shows the user's profile and lets them edit each field or change the profile image. It shares
 * ProfileMainViewModel with its parent fragment and observes `me` to fill the image and the input
 * hints. Every edit screen opens through the view model's navigateToFragment. For the image, a
 * dialog offers camera capture, picking a document or deletion. Capture and picking both end in
 * onActivityResult, which passes the URI held in profileTempImageUri to a
 * ChangeProfileImageFragment.
 */
package com.dorrivan.kream.ui.setting.profile.edit

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.createViewModelLazy
import app.core.util.ext.ImageSize
import app.core.util.ext.colorOf
import app.core.util.ext.formatUserName
import com.dorrivan.kream.util.load
import app.core.util.ext.resizeImageUrl
import app.core.util.file.createImageFile
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.ui.setting.profile.ProfileMainViewModel
import com.dorrivan.kream.ui.widget.InputBox
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Request codes that tell the two image flows apart when results come back in onActivityResult.
 */
private const val PROFILE_IMAGE_CAPTURE_MODE = 100
private const val PROFILE_IMAGE_SELECT_MODE = 101

class EditProfileInfoFragment : Hilt_EditProfileInfoFragment() {

    /**
     * Scoped to the parent fragment's ViewModelStore, so this fragment must be hosted as a child
     * fragment or requireParentFragment throws; other fragments using that store get the same view
     * model instance.
     */
    private val viewModelDelegate by createViewModelLazy(
            ProfileMainViewModel::class,
            { requireParentFragment().viewModelStore }
    )

    override val useBaseLayout: Boolean
        get() = true

    override val screenName: String
        get() = "EditProfileInfo"

    override val layoutRes: Int
        get() = R.layout.edit_profile_info_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.edit_profile)
        toolbar.setNavigationIcon(R.drawable.common_appbar_back)

        // Runs on each emission of `me`, pushing the user to KreamApp and rewriting the image and
        // all three hints and their colors.
        getParentViewModel().me.observe(viewLifecycleOwner) { me: User ->
            KreamApp.getInstance().updateUser(me)
            val profile = requireView().findViewById<ImageView>(R.id.profile)

            profile.load(
                    model = me.profileImageUrl?.resizeImageUrl(ImageSize.Medium),
                    defaultImage = R.drawable.default_profile_blank
            )
            requireView().findViewById<InputBox>(R.id.userName).setEditorHint(
                    me.userName.formatUserName()
            )
            requireView().findViewById<InputBox>(R.id.displayName).setEditorHint(
                    me.displayName
            )
            // A non-empty bio is shown in the normal color; a null or empty bio shows the bio_hint
            // placeholder in the _a30 color instead.
            if (me.bio.isNullOrEmpty().not()) {
                requireView().findViewById<InputBox>(R.id.bio).setEditorHintColor(
                        colorOf(R.color.colorOnBackground)
                )
                requireView().findViewById<InputBox>(R.id.bio).setEditorHint(me.bio!!)
            } else {
                requireView().findViewById<InputBox>(R.id.bio).setEditorHintColor(
                        colorOf(R.color.colorOnBackground_a30)
                )
                requireView().findViewById<InputBox>(R.id.bio).setEditorHint(getString(R.string.bio_hint))
            }

            requireView().findViewById<InputBox>(R.id.userName).setEditorHintColor(
                    colorOf(R.color.colorOnBackground)
            )
            requireView().findViewById<InputBox>(R.id.displayName).setEditorHintColor(
                    colorOf(R.color.colorOnBackground)
            )
        }

        requireView().findViewById<ImageView>(R.id.profile).setOnClickListener {
            // The result is set to RESULT_OK as soon as the image is tapped, before any option is
            // chosen, so it stays set even if the dialog is dismissed.
            activity?.setResult(Activity.RESULT_OK)
            val builder = MaterialAlertDialogBuilder(requireContext())
            builder.setTitle(R.string.profile_image_setting)
            var hasCamera = builder.context.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_CAMERA_ANY
            )
            // Devices without a camera don't get the "take image" option
            val options = ImageOption.values().filter {
                if (hasCamera) {
                    true
                } else {
                    // Only TakeImage is removed, and only when the device reports no camera.
                    it.resId != ImageOption.TakeImage.resId
                }
            }
            val imageArr = options.map { builder.context.getString(it.resId) }.toTypedArray()
            // Dispatch uses options[i].id rather than i because filtering shifts positions:
            // without a camera the list is [SelectImage, DeleteProfileImage], so tapped index 0
            // must map to SelectImage (id 1).
            builder.setItems(imageArr) { _: DialogInterface, i: Int ->
                when (options[i].id) {
                    ImageOption.TakeImage.id -> {
                        val takePictureIntent =
                                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // If no app can handle the capture intent, or createImageFile returns
                        // null, nothing is launched.
                        takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                            val imageFile = createImageFile(requireContext())
                            imageFile?.let {
                                // The authority string must match the FileProvider declared for
                                // the app, or getUriForFile throws.
                                val imageUri = FileProvider.getUriForFile(
                                        requireContext(),
                                        "com.dorrivan.kream.fileprovider",
                                        imageFile
                                )
                                // Stored before launching because the camera writes to
                                // EXTRA_OUTPUT, and onActivityResult reads the URI back from the
                                // view model rather than from the returned intent.
                                getParentViewModel().profileTempImageUri = imageUri
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                                startActivityForResult(
                                        takePictureIntent,
                                        PROFILE_IMAGE_CAPTURE_MODE
                                )
                            }
                        }
                    }

                    ImageOption.SelectImage.id -> {
                        // CATEGORY_OPENABLE limits the picker to images whose content can be
                        // opened as a stream.
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.type = "image/*"
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        startActivityForResult(intent, PROFILE_IMAGE_SELECT_MODE)
                    }
                    ImageOption.DeleteProfileImage.id -> {
                        // Deletion goes straight to the view model, without a result round trip or
                        // a confirmation screen.
                        getParentViewModel().changeProfileImage(0)
                    }
                }
            }
            builder.show()
        }

        // Indices 0, 1 and 2 select the user name, display name and bio screens in
        // EditButtonListener.
        requireView().findViewById<Button>(R.id.editUserName).setOnClickListener(
                EditButtonListener(0, this)
        )
        requireView().findViewById<Button>(R.id.editDisplayName).setOnClickListener(
                EditButtonListener(1, this)
        )
        requireView().findViewById<Button>(R.id.editBio).setOnClickListener(EditButtonListener(
                2, this
        ))
    }


    /**
     * Maps a fixed index to an edit screen; any index outside 0 to 2 throws NullPointerException
     * when clicked.
     */
    class EditButtonListener(private val index: Int, private val fragment: EditProfileInfoFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (index) {
                0 -> {
                    fragment.getParentViewModel().navigateToFragment(ChangeUserNameFragment())
                }
                1 -> {
                    fragment.getParentViewModel().navigateToFragment(ChangeDisplayNameFragment())
                }
                2 -> {
                    fragment.getParentViewModel().navigateToFragment(ChangeBioFragment())
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Cancelled or failed results are ignored, leaving profileTempImageUri as it was.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            // For a pick, the returned URI replaces the stored one, and it may be null if the
            // intent carries no data.
            PROFILE_IMAGE_SELECT_MODE -> {
                getParentViewModel().profileTempImageUri = intent?.data
            }
        }
        when (requestCode) {
            // Both flows then read the stored URI, so a capture uses the URI saved before launch;
            // a null URI opens nothing.
            PROFILE_IMAGE_CAPTURE_MODE, PROFILE_IMAGE_SELECT_MODE -> {
                getParentViewModel().profileTempImageUri?.let {
                    getParentViewModel().navigateToFragment(
                            ChangeProfileImageFragment().apply {
                                this.arguments = Bundle().apply {
                                    // The image URI is handed over as a Parcelable argument under
                                    // the key image_uri_key.
                                    this.putParcelable(
                                            "image_uri_key",
                                            it
                                    )
                                }
                            }
                    )
                }
            }
        }
    }

    /**
     * Back handling is delegated entirely to the host activity.
     */
    override fun onBackPressed() {
        activity?.onBackPressed()
    }

    /**
     * id drives the dialog dispatch, while resId gives the label and also serves the no-camera
     * filter.
     */
    enum class ImageOption(val resId: Int, val id: Int) {
        TakeImage(R.string.take_image, 0),
        SelectImage(R.string.select_image, 1),
        DeleteProfileImage(R.string.delete_current_image, 2)
    }

    /**
     * The only accessor the rest of this class uses for the shared view model.
     */
    private fun getParentViewModel(): ProfileMainViewModel {
        return viewModelDelegate
    }

}
