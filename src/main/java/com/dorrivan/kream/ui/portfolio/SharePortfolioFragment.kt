/*
 * Shows a shareable portfolio card and turns it into a PNG that can be saved or shared. On view
 * creation it switches the status bar to dark icons, sets up the toolbar save action and the
 * follow button, and moves the rotated labels into place. It then fills in the current user's
 * avatar and name and observes the view model's state and side effects. Both the save and follow
 * actions copy infoLayout from the window with PixelCopy, write a PNG on the IO dispatcher and
 * pass a FileProvider URI to a share chooser. Below Android Q, saving first asks for storage write
 * permission, and the rationale and permanently-denied outcomes come back from the view model as
 * dialog side effects.
 */
package com.dorrivan.kream.ui.portfolio

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.PixelCopy
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.eazypermissions.dsl.PermissionManager
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.SharePortfolioFragmentBinding
import com.dorrivan.kream.models.user.UserHave
import com.dorrivan.kream.util.FileUtils
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatSignedPercent
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setCountTextColor
import dagger.hilt.android.AndroidEntryPoint
import com.eazypermissions.common.model.PermissionResult
import com.eazypermissions.dsl.PermissionRequestBuilder
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.collections.firstOrNull
import org.orbitmvi.orbit.viewmodel.observe
import com.google.android.material.dialog.MaterialAlertDialogBuilder

@AndroidEntryPoint
class SharePortfolioFragment : Hilt_SharePortfolioFragment<SharePortfolioFragmentBinding>(SharePortfolioFragmentBinding::inflate) {

    private val viewModel by viewModels<SharePortfolioViewModel>()
    /**
     * Holds the status-bar appearance the activity had before this fragment changed it, so
     * onDestroyView can put it back.
     */
    private var wasLightStatusBar: Boolean = false

    override val isUsingBinding: Boolean = true
    override val pageName: String = "SharePortfolio"

    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val insetsController = WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
        // Must be read before the next line overwrites it, or the earlier appearance is lost.
        wasLightStatusBar = insetsController.isAppearanceLightStatusBars
        insetsController.isAppearanceLightStatusBars = true

        toolbarBinding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_24dp_black)
            inflateMenu(R.menu.menu_save_only)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_save_only -> {
                        saveImage()
                        true
                    }
                    else -> false
                }
            }
        }

        // 회전된 라벨의 위치 보정
        arrayListOf(binding.text1, binding.text2, binding.text3).forEach {
            // Runs once the view has a measured size. For a 100×20 label the offsets are
            // translationX = 50 + 10 = 60 and translationY = 50 − 10 = 40.
            it.doOnLayout { v ->
                v.translationX = v.width / 2f + v.height / 2f
                v.translationY = v.width / 2f - v.height / 2f
            }
        }
        arrayListOf(binding.subtitleView, binding.label1, binding.label2).forEach {
            it.doOnLayout { v ->
                v.translationX = v.width / 2f + v.height / 2f
                v.translationY = v.width / 2f - v.height / 2f
            }
        }

        // The same profile URL, placeholder and scale go to both the avatar and badgeView, because
        // the card shows the user in two places.
        binding.avatar.load(KreamApp.instance.user?.profileImageUrl, R.drawable.ic_no_profile_image_avatar, scale = ProductImageScale.Medium)
        binding.badgeView.load(KreamApp.instance.user?.profileImageUrl, R.drawable.ic_no_profile_image_avatar, scale = ProductImageScale.Medium)
        // With no logged-in user, text7 and label4 keep whatever text the layout gives them.
        KreamApp.instance.user?.let { u ->
            binding.text7.text = u.displayName
            binding.label4.text = u.displayName
        }

        // Goes straight to capture and share, with no permission request, even below Android Q.
        binding.followButton.setOnClickListener { onShareClicked() }

        // Bound to viewLifecycleOwner, so state and side effects stop arriving once the view is
        // destroyed.
        viewModel.observe(
            viewLifecycleOwner,
            state = { renderState(it) },
            sideEffect = { handleSideEffect(it) }
        )
    }

    /**
     * 뷰가 화면에 그려진 영역을 PixelCopy 로 비트맵에 복사. 실패하면 null.
     */
    private fun captureView(view: View, callback: (Bitmap?) -> Unit) {
        // The view must already be laid out, because Bitmap.createBitmap throws when width or
        // height is zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val location = IntArray(2)
        // Uses window coordinates because PixelCopy reads from the window. A 1080×600 view at (0,
        // 200) gives Rect(0, 200, 1080, 800).
        view.getLocationInWindow(location)
        // The listener runs on the main looper, so the callback can start coroutines in
        // lifecycleScope and later touch the UI.
        PixelCopy.request(
            requireActivity().window,
            Rect(location[0], location[1], location[0] + view.width, location[1] + view.height),
            bitmap,
            { copyResult ->
                callback(if (copyResult == PixelCopy.SUCCESS) bitmap else null)
            },
            Handler(Looper.getMainLooper())
        )
    }

    private fun onShareClicked() {
        captureView(binding.infoLayout) { bitmap ->
            if (bitmap != null) {
                // Launched in lifecycleScope, so the save is cancelled if the fragment is
                // destroyed mid-write.
                lifecycleScope.launch { saveAndShareBitmap(bitmap) }
            }
        }
    }

    private fun saveImage() {
        // From Q onward no runtime permission is requested here and the capture runs at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val request = PermissionRequestBuilder()
            request.requestCode = 1000
            // Only granted, permanently denied and rationale results lead anywhere; any other
            // result is dropped.
            request.resultCallback = { result ->
                when (result) {
                    is PermissionResult.Granted -> saveImageWithPermission()
                    is PermissionResult.PermanentlyDenied -> viewModel.showPermissionDeniedPermanently()
                    is PermissionResult.Rationale -> viewModel.showPermissionRationale()
                    else -> Unit
                }
            }
            // These checks always pass because both values were assigned just above.
            requireNotNull(request.requestCode) { "No request code specified." }
            requireNotNull(request.resultCallback) { "No result callback found." }
            PermissionManager.requestPermissions(
                this,
                request.requestCode!!,
                request.resultCallback!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            saveImageWithPermission()
        }
    }

    /**
     * Runs the same capture, PNG write and share chooser as onShareClicked.
     */
    private fun saveImageWithPermission() {
        captureView(binding.infoLayout) { bitmap ->
            if (bitmap != null) {
                lifecycleScope.launch { saveAndShareBitmap(bitmap) }
            }
        }
    }

    /**
     * A null summary or null item list leaves the matching views as they were.
     */
    private fun renderState(state: SharePortfolioState) {
        state.summary?.let { summary ->
            binding.text4.text = summary.totalValue.toString()
            binding.nameView.text = summary.earningRatioValue.formatSignedPercent()
            binding.nameView.setCountTextColor(summary.earningRatioValue)
            binding.label3.text = summary.totalValue.toString()
            binding.titleView.text = summary.earningRatioValue.formatSignedPercent()
            binding.titleView.setCountTextColor(summary.earningRatioValue)
        }
        // Only the first three items are shown. With two items, index 2 yields null from getOrNull
        // and the third slot in each group is hidden.
        state.items?.let { items ->
            val pairs = arrayListOf(
                binding.avatar1 to binding.text1,
                binding.avatar2 to binding.text2,
                binding.avatar3 to binding.text3
            )
            pairs.forEachIndexed { index, pair ->
                bindHaveItem(items.getOrNull(index), pair)
            }
            val bitmapPairs = arrayListOf(
                binding.thumb1 to binding.subtitleView,
                binding.thumb2 to binding.label1,
                binding.thumb3 to binding.label2
            )
            bitmapPairs.forEachIndexed { index, pair ->
                bindHaveItem(items.getOrNull(index), pair)
            }
        }
    }

    /**
     * INVISIBLE keeps an empty slot's space, so the card layout does not shift when fewer than
     * three items exist.
     */
    private fun bindHaveItem(item: UserHave?, views: Pair<ImageView, TextView>) {
        views.second.visibility = if (item == null) View.INVISIBLE else View.VISIBLE
        views.first.visibility = if (item != null) View.VISIBLE else View.INVISIBLE
        if (item != null) {
            // Each slot's label is its item's product name.
            views.second.text = item.productValue.name
            views.first.setBackgroundColor(
                item.productValue.backgroundColor.parseColorOrDefault()
            )
            // An item with no image URLs passes null here, along with the no-product placeholder.
            views.first.load(
                item.productValue.imageUrls.firstOrNull(),
                R.drawable.ic_no_product_image,
                scale = ProductImageScale.Small
            )
        }
    }

    private suspend fun saveAndShareBitmap(bitmap: Bitmap) {
        // The file write runs on IO; shareUri then runs back on the caller's dispatcher, which is
        // main for lifecycleScope.
        val uri = withContext(Dispatchers.IO) { saveBitmapToUri(bitmap) }
        shareUri(uri)
    }

    private fun saveBitmapToUri(bitmap: Bitmap): Uri? {
        // If no temp file can be created, the result is null and shareUri quietly does nothing.
        val file = FileUtils.createPortfolioTempFile(requireContext()) ?: return null
        try {
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
                outputStream.flush()
            }
        } catch (e: IOException) {
            return null
        }
        // The authority has to match a FileProvider declared for the app, or getUriForFile throws.
        return FileProvider.getUriForFile(requireContext(), AUTHORITY_FILE_PROVIDER, file)
    }

    private fun shareUri(uri: Uri?) {
        if (uri == null) return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content URI without broader storage access.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The chooser has no title, so the system supplies its default.
        startActivity(Intent.createChooser(intent, null))
    }

    private fun handleSideEffect(sideEffect: PortfolioDialogAction) {
        when (sideEffect) {
            // Confirming calls saveImage again, which makes a fresh permission request.
            PortfolioDialogAction.ShowPermissionRationalDialog.INSTANCE -> {
                // Skipped when the fragment is not attached to a context, so no dialog is built
                // without one.
                context?.let { ctx ->
                    MaterialAlertDialogBuilder(ctx)
                        .setMessage(R.string.storage_permission_rationale)
                        .setPositiveButton(R.string.confirm) { _, _ ->
                            saveImage()
                        }
                        .show()
                }
            }
            PortfolioDialogAction.ShowPermissionDeniedPermanentlyDialog.INSTANCE -> {
                context?.let { ctx ->
                    MaterialAlertDialogBuilder(ctx)
                        .setMessage(R.string.storage_permission_denied)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.go_to_settings) { _, _ ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // Opens the system details screen for this fixed package name, where
                            // the user can grant storage permission by hand.
                            intent.data = Uri.fromParts("package", "com.dorrivan.kream", null)
                            startActivity(intent)
                        }
                        .show()
                }
            }
            else -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the status-bar appearance saved in onViewCreated, so the previous screen keeps
        // its icon colour.
        val insetsController = WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
        insetsController.isAppearanceLightStatusBars = wasLightStatusBar
    }

    private companion object {
        /**
         * The authority used for the content URI handed to the share intent.
         */
        const val AUTHORITY_FILE_PROVIDER = "com.dorrivan.kream.fileprovider"
    }
}
