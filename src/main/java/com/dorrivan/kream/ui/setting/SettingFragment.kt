/*
 * Shows the settings menu and carries out what its rows choose. SettingScreen draws
 * SettingViewModel's state as rows, and a tapped row hands its side effect to viewModel.navigate.
 * The fragment observes the view model's side effects and maps each SettingDestination to one of
 * three things: a setting_nav action, a started activity, or a dialog. Logging out takes two
 * steps: the confirm dialog calls viewModel.logout(), and a Logout destination, when it comes,
 * ends the app session and closes the host activity. While the state's loading flag is set, a
 * progress indicator sits over the list.
 */
package com.dorrivan.kream.ui.setting

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import android.content.Intent
import android.text.InputType
import app.ui.binding.EditTextBinding
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.setting.development.ApiUrlSelectDialog
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.util.navigateIfPossible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The settings hub, the start of SettingActivity's setting_nav graph. Written from its callers:
 * Hilt_SettingFragment and SettingFragmentComponent, ComposableSingletonsSettingFragment (its
 * content is SettingScreen()), SettingViewModel's menu, state and destinations. A menu row posts
 * its destination; this screen opens it: the login info page, the web pages, the logout dialog
 * and, once the logout has run, the signed-out app. The pages of the graph's other actions
 * (address, payment, payout, cash receipt, push settings) open when their destinations are in it.
 */
@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<ComposeViewBinding>(ComposeViewBinding::inflate) {
    override val pageName: String
        get() = "setting"

    /**
     * Scoped to this fragment. SettingScreen's viewModel() default resolves through the
     * composition's view-model store owner, so both share an instance only when that owner is this
     * fragment.
     */
    private val viewModel: SettingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            KreamTheme(content = ComposableSingletonsSettingFragment.settingFragmentLambda)
        }
        // Side effects are collected against the view's lifecycle. navigate needs
        // findNavController and requireContext, which only hold while the fragment has its view.
        viewModel.observe(viewLifecycleOwner, sideEffect = ::navigate)
    }

    /**
     * Menu and developer destinations without data are compared as single instances, while Web is
     * matched by type because it carries a webType. Any destination not listed falls to the else
     * branch and does nothing.
     */
    private fun navigate(destination: SettingDestination) {
        val navController = findNavController()
        when (destination) {
            // Each fixed menu destination maps to exactly one setting_nav action.
            SettingDestination.Menu.EditLoginInfo.INSTANCE -> navController.navigateIfPossible(SettingNavDirections.toEditLoginInfo())
            SettingDestination.Menu.Address.INSTANCE -> navController.navigateIfPossible(SettingNavDirections.toAddress())
            SettingDestination.Menu.Payment.INSTANCE -> navController.navigateIfPossible(SettingNavDirections.toPayment())
            SettingDestination.Menu.Payout.INSTANCE -> navController.navigateIfPossible(SettingNavDirections.toPayout())
            SettingDestination.Menu.CashReceipt.INSTANCE -> navController.navigateIfPossible(SettingNavDirections.toCashReceipt())
            SettingDestination.Menu.Notification.INSTANCE -> navController.navigateIfPossible(SettingNavDirections.toNotificationSetting())
            is SettingDestination.Menu.Web ->
                startActivity(InAppWebActivity.createIntent(requireContext(), destination.webType))
            // The dialog only asks for confirmation: the positive button runs viewModel.logout(),
            // and the cancel button has no listener, so it just dismisses.
            SettingDestination.Menu.LogoutDialog.INSTANCE ->
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.logoutConfirmMessage)
                    .setPositiveButton(R.string.mypage_로그아웃) { _, _ -> viewModel.logout() }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            SettingDestination.Menu.Logout.INSTANCE -> {
                // The server's answer aside, the session ends here: tokens and the user go.
                KreamApp.instance.logout()
                // The settings screens belong to the signed-in session, so finishing the host
                // activity drops the whole setting_nav back stack at once.
                requireActivity().finish()
            }
            // the rows the user's special features add (custom_url, lab)
            SettingDestination.Developer.ApiUrlSelectDialog.INSTANCE ->
                ApiUrlSelectDialog().show(childFragmentManager, null)
            SettingDestination.Developer.Laboratory.INSTANCE -> navController.navigateIfPossible(SettingNavDirections.toLaboratory())
            // The developer destinations open a dialog, a page or a prompt that regular menu rows
            // never reach.
            SettingDestination.Developer.MoveToProductDialog.INSTANCE -> showMoveToProductDialog()
            else -> Unit
        }
    }

    /**
     * Going to a product by id (written from its menu row, MoveToProductDialog): the id typed opens
     * the product detail as a product link does.
     */
    private fun showMoveToProductDialog() {
        // The view is inflated with no parent and not attached, because the dialog takes ownership
        // of it through setView.
        val field = EditTextBinding.inflate(layoutInflater, null, false)
        // The number keypad limits what is typed, but the text is still parsed defensively below.
        field.editText.inputType = InputType.TYPE_CLASS_NUMBER
        // Only trimmed text that parses as an Int opens anything. " 123 " opens product 123, while
        // empty text, letters, or a number past Int range such as 3000000000 close the dialog
        // silently.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.mypage_상품보러가기)
            .setView(field.root)
            .setPositiveButton(R.string.positiveButton) { _, _ ->
                field.editText.text?.toString()?.trim()?.toIntOrNull()?.let { id ->
                    startActivity(Intent(requireContext(), ProductDetailActivity::class.java)
                        .putExtra("product_detail_args_key", ProductDetailArgs.DefaultArgs(id)))
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}

/**
 * Draws the menu rows from the state and forwards a row tap as that row's side effect. The
 * fragment, not this composable, acts on it.
 */
@Composable
fun SettingScreen(viewModel: SettingViewModel = viewModel()) {
    val state by viewModel.collectAsState()
    Box(modifier = Modifier.fillMaxSize()) {
        // The list and the progress indicator share the Box, so the indicator is drawn over the
        // list rather than replacing it.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // No keys are given, so rows are told apart by their position in state.items.
            items(state.items) { item ->
                when (item) {
                    is SettingItem.HeaderItem -> Text(
                        text = stringResource(item.title),
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
                    )
                    SettingItem.SpaceItem -> Spacer(modifier = Modifier.height(8.dp))
                    // The version is read from the package manager each time this row is composed.
                    // versionName may be null, which is why it falls back to an empty string.
                    SettingItem.VersionItem -> {
                        val context = LocalContext.current
                        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                        Text(
                            text = stringResource(R.string.settingVersion, version.orEmpty()),
                            modifier = Modifier.padding(16.dp)
                        )
                    }
                    is SettingItem.DefaultItem -> Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.navigate(item.sideEffect) }
                            .padding(16.dp)
                    ) {
                        // A drawableId of -1 marks a row without an icon; the icon and its 12dp
                        // gap are then both left out, so the title starts at the row's padding.
                        if (item.drawableId != -1) {
                            Icon(painter = painterResource(item.drawableId), contentDescription = null)
                            Spacer(modifier = Modifier.width(12.dp))
                        }
                        // Each row chooses its own title colour resource, so some rows can be
                        // drawn in a different colour from the rest.
                        Text(text = stringResource(item.title), color = colorResource(item.titleColor))
                    }
                }
            }
        }
        // The indicator shows only while showLoadingProgress is set. The list stays composed
        // underneath and can still be tapped.
        if (state.showLoadingProgress) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
