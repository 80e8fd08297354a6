package com.dorrivan.kream.ui.setting.profileinfo

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrivan.kream.R
import com.dorrivan.kream.util.setVisibleOrGone
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The profile image's photo options, the profile graph's dialog that
 * EditProfileInfoFragmentDirections.actionToShowPhotoEditOptions names (the view model's
 * ShowPhotoEditOptionDialog). Missing from the tree: written from that action and the view model's
 * image members: a photo from the camera (on a device that has one), one from the album, or deleting the
 * current image; the choice goes back to the profile page (a fragment result under [TAG], the option's
 * text id under [OPTION]), which runs it.
 */
class PhotoEditOptionDialog : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "PhotoEditOptionDialog"
        const val OPTION = "option"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.photo_edit_option_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.takeImageText)
            .setVisibleOrGone(requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY))
        for ((id, option) in listOf(
            R.id.takeImageText to R.string.take_image,
            R.id.selectImageText to R.string.select_image,
            R.id.deleteImageText to R.string.delete_current_image
        )) {
            view.findViewById<View>(id).setOnClickListener {
                setFragmentResult(TAG, bundleOf(OPTION to option))
                dismiss()
            }
        }
    }
}
