/*
 * Renders the notification settings list as a Compose screen. State comes from a Hilt-provided
 * Orbit view model. The screen reads the current state and passes its item list to a lazy column.
 * The column picks a row composable for each item's subtype. Switch and arrow rows report user
 * actions back through the two view-model listeners, so the rows hold no state of their own. A
 * loading indicator is layered over the list while the state asks for it, and preview functions
 * show single rows with sample resources.
 */
package com.dorrivan.kream.ui.setting.notification

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.KreamSwitch
import com.dorrivan.kream.ui.widget.compose.LoadingProgressIndicator
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableItem
import org.orbitmvi.orbit.compose.collectAsState

@Composable
fun NotificationSettingScreen(
    model: NotificationSettingViewModel = hiltViewModel()
) {
    // collectAsState turns the Orbit container's state stream into Compose state, so reading value
    // here makes the screen recompose whenever the view model reduces a new state.
    val state = model.collectAsState().value

    // The Box stacks its children in order, so the progress indicator added after the list is
    // drawn on top of it rather than replacing it.
    Box(modifier = Modifier.fillMaxSize()) {
        NotificationSettingItemsView(
            items = state.models,
            onUpdate = model.switchItemListener,
            onArrowClick = model.arrowItemListener
        )

        if (state.showLoadingProgress) {
            LoadingProgressIndicator()
        }
    }
}

@Composable
fun NotificationSettingItemsView(
    items: List<NotificationItem>,
    onUpdate: (NotificationItem.SwitchItem, Boolean) -> Unit,
    onArrowClick: (NotificationItem.ArrowItem) -> Unit,
) {
    // Each entry is dispatched on its runtime subtype; the row composables only receive callbacks
    // and never change item data themselves.
    LazyColumn {
        items(items) { item ->
            when (item) {
                is NotificationItem.HeaderItem -> {
                    NotificationSettingHeaderView(item = item)
                }
                is NotificationItem.SwitchItem -> {
                    NotificationSettingSwitchView(item = item, onUpdate = onUpdate)
                }
                is NotificationItem.ArrowItem -> {
                    NotificationSettingArrowView(item = item, onClick = onArrowClick)
                }
                // SpaceItem is matched by equality rather than with is, so it is a single shared
                // value and carries no per-row data.
                NotificationItem.SpaceItem -> {
                    NotificationSettingSpaceView()
                }
                else -> {}
            }
        }
    }
}

/**
 * The arrow row reports a tap on the whole block, title, description and trailing part alike, by
 * passing the item back to onClick. It is up to the caller to act on it.
 */
@Composable
fun NotificationSettingArrowView(
    modifier: Modifier = Modifier,
    item: NotificationItem.ArrowItem,
    onClick: (NotificationItem.ArrowItem) -> Unit,
) {
    Column(
        modifier = modifier.clickableItem { onClick(item) },
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 50.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = modifier
                .weight(1f)
                .padding(vertical = 4.dp)) {
                androidx.compose.material3.Text(
                    modifier = modifier.fillMaxWidth(),
                    text = stringResource(item.title),
                    style = KreamTypography.body2.copy(color = KreamColors.paletteColor20),
                )
                // description is an optional resource id; the second line is only laid out when it
                // is present, so rows without one are shorter, down to the 50dp minimum height.
                if (null != item.description) {
                    androidx.compose.material3.Text(
                        modifier = modifier.fillMaxWidth(),
                        text = stringResource(item.description),
                        style = KreamTypography.caption.copy(color = KreamColors.paletteColor39),
                    )
                }
            }

            // Both the subtitle text and the arrow icon depend on subtitle, so an item with a null
            // subtitle shows neither and has no trailing arrow.
            if (item.subtitle != null) {
                androidx.compose.material3.Text(
                    text = item.subtitle,
                    style = KreamTypography.subtitle.copy(color = KreamColors.paletteColor20)
                )
                androidx.compose.material3.Icon(
                    painter = painterResource(R.drawable.arrow_icon),
                    contentDescription = null,
                )
            }
        }

        androidx.compose.material3.Divider(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = KreamColors.paletteColor57
        )
    }
}

@Composable
fun NotificationSettingSwitchView(
    modifier: Modifier = Modifier,
    item: NotificationItem.SwitchItem,
    onUpdate: (NotificationItem.SwitchItem, Boolean) -> Unit,
) {
    // The whole block is toggleable with the Switch role, so a tap anywhere on the row sends the
    // inverted isChecked value to onUpdate, the same as tapping the switch itself.
    Column(
        modifier = modifier.toggleable(
            value = item.isChecked,
            role = Role.Switch,
            onValueChange = {
                onUpdate(item, it)
            }
        ),
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 50.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = modifier
                .weight(1f)
                .padding(vertical = 4.dp)) {
                androidx.compose.material3.Text(
                    modifier = modifier.fillMaxWidth(),
                    text = stringResource(item.title),
                    style = KreamTypography.body2.copy(color = KreamColors.paletteColor20),
                )
                if (null != item.description) {
                    androidx.compose.material3.Text(
                        modifier = modifier.fillMaxWidth(),
                        text = stringResource(item.description),
                        style = KreamTypography.caption.copy(color = KreamColors.paletteColor39),
                    )
                }
            }

            // The switch is controlled: it shows item.isChecked and only forwards the requested
            // value. It flips on screen only after the caller supplies an item with the new value.
            KreamSwitch(
                checked = item.isChecked,
                onCheckedChange = {
                    onUpdate(item, it)
                }
            )
        }

        androidx.compose.material3.Divider(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = KreamColors.paletteColor57
        )
    }
}

@Composable
fun NotificationSettingHeaderView(
    modifier: Modifier = Modifier,
    item: NotificationItem.HeaderItem,
) {
    // A fixed 56.5dp height minus 6.5dp top padding leaves 50dp. wrapContentHeight then centres
    // the title vertically inside that 50dp, so headers sit slightly below centre of their full
    // slot.
    androidx.compose.material3.Text(
        text = stringResource(item.title),
        style = KreamTypography.header.copy(color = KreamColors.paletteColor20),
        modifier = modifier
            .fillMaxWidth()
            .height(56.5.dp)
            .padding(start = 16.dp, top = 6.5.dp, end = 16.dp)
            .wrapContentHeight(Alignment.CenterVertically),
    )
}

@Composable
@Preview(showBackground = true)
private fun NotificationSettingSpaceView(
    modifier: Modifier = Modifier,
) {
    // SpaceItem becomes a full-width 20dp blank gap between groups of rows.
    Spacer(
        modifier.fillMaxWidth().height(20.dp),
    )
}

@Composable
@Preview(showBackground = true)
private fun PreviewNotificationSettingArrowView() {
    // Unlike title and description, which are resource ids, subtitle is a plain String, so the
    // preview resolves it with stringResource first.
    NotificationSettingArrowView(
        item = NotificationItem.ArrowItem(
            title = R.string.arrowItemTitle,
            description = R.string.arrowItemDescription,
            subtitle = stringResource(R.string.arrowItemSubtitle),
            sideEffect = NotificationSideEffect.NavigatePriceNotifications,
        ),
        onClick = { }
    )
}

@Composable
@Preview(showBackground = true)
private fun PreviewNotificationSettingSwitchView() {
    // isChecked = false previews the off state; the empty onUpdate means toggling in the preview
    // shows no change, since the row only reflects the item it is given.
    NotificationSettingSwitchView(
        item = NotificationItem.SwitchItem(
            title = R.string.switchItemTitle,
            description = R.string.switchItemDescription,
            isChecked = false
        ),
        onUpdate =  { _, _ -> }
    )
}

@Composable
@Preview(showBackground = true)
private fun PreviewSettingHeaderView() {
    NotificationSettingHeaderView(
        item = NotificationItem.HeaderItem(title = R.string.headerItemTitle)
    )
}
