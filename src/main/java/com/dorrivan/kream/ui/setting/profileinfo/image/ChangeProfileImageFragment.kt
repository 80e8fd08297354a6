package com.dorrivan.kream.ui.setting.profileinfo.image

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import app.ui.binding.CropBinding
import com.dorrivan.kream.R
import com.yalantis.ucrop.callback.BitmapCropCallback
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The profile image's page, which the profile page opens with the picked image
 * (EditProfileInfoFragmentDirections' actionEditProfileInfoFragmentToChangeProfileImageFragment,
 * argument "imageUri"). Missing from the tree: written from its Hilt base (a binding page), its
 * injector, its view model and event, and the circle crop view (ui/widget/CropImageView in the crop
 * layout's CropBinding): the image shows in the circle, Done crops it to a file and hands it to the
 * view model, which uploads it and stores it on the profile; the page then goes back.
 */
@AndroidEntryPoint
class ChangeProfileImageFragment : Hilt_ChangeProfileImageFragment<CropBinding>(CropBinding::inflate) {
    override val pageName: String
        get() = "ChangeProfileImage"

    override val isUsingBinding: Boolean
        get() = true

    private val viewModel: ChangeProfileImageViewModel by viewModels()

    private val croppedFile: File get() = File(requireContext().cacheDir, "profile_image.jpg")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.apply {
            setTitle(R.string.profile_image)
            setNavigationIcon(R.drawable.ic_arrow_back)
            inflateMenu(R.menu.menu_change_profile_image)
            setOnMenuItemClickListener { crop(); true }
        }
        BundleCompat.getParcelable(requireArguments(), "imageUri", Uri::class.java)?.let {
            binding.cropView.cropImage(it, Uri.fromFile(croppedFile))
        }
        viewModel.observe(viewLifecycleOwner, sideEffect = { if (it is ChangeProfileImageEvent.NavigateBack) goBack() })
    }

    private fun crop() {
        binding.cropView.cropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, object : BitmapCropCallback {
            override fun onBitmapCropped(resultUri: Uri, imageWidth: Int, imageHeight: Int) {
                val file = croppedFile
                viewModel.changeProfileImage(MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("image/jpeg".toMediaType())))
            }

            override fun onCropFailure(t: Throwable) {
                context?.let { Toast.makeText(it, t.localizedMessage ?: t.toString(), Toast.LENGTH_SHORT).show() }
            }
        })
    }
}
