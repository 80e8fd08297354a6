/*
 * Shows a list of development settings rows in Jetpack Compose. LaboratoryScreen takes its
 * DevelopmentItem list from a Hilt-provided view model and passes it to DevelopmentItemsView. That
 * view lays the items out in a LazyColumn and picks a row composable by subtype: header text, a
 * tappable row with a divider, a switch row, or a spacer. Tappable rows hand their sideEffectValue
 * to an optional onClick. Switch rows keep their own saved checked state and report each change
 * through the item's onClickValue.
 */
package com.dorrivan.kream.ui.setting.development

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorrivan.kream.ui.setting.settingSpaceView
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.headerTextStyle
import com.dorrivan.kream.ui.theme.itemTextStyle
import com.dorrivan.kream.ui.theme.smallHeaderTextStyle
import com.dorrivan.kream.ui.widget.compose.KreamSwitch
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import kotlinx.collections.immutable.ImmutableList

@Composable
fun LaboratoryScreen(model: LaboratoryViewModel = hiltViewModel()) {
    val items = model.models
    // No onClick is passed here, so taps on default rows reach a null handler and do nothing.
    DevelopmentItemsView(models = items)
}

@Composable
fun DevelopmentItemsView(
    models: ImmutableList<DevelopmentItem>,
    onClick: ((Any) -> Unit)? = null
) {
    LazyColumn {
        // With a null key the lazy list keys rows by position, so saved switch state stays with
        // the index rather than the item if the list is reordered.
        items(items = models, key = null) {
            when (it) {
                is DevelopmentItem.HeaderItem -> {
                    DevelopmentHeaderView(item = it)
                }
                is DevelopmentItem.DefaultItem -> {
                    // The wrapper lambda makes a missing handler a no-op; the value it forwards is
                    // whatever DevelopmentItemView passes, namely the item's sideEffectValue.
                    DevelopmentItemView(item = it, onClick = { onClick?.invoke(it) })
                }
                is DevelopmentItem.SwitchItem -> {
                    DevelopmentSwitchView(item = it)
                }
                // SpaceItem is matched by equality rather than by type, and the else branch draws
                // nothing for any other subtype.
                DevelopmentItem.SpaceItem -> {
                    settingSpaceView()
                }
                else -> Unit
            }
        }
    }
}

@Composable
fun DevelopmentHeaderView(modifier: Modifier = Modifier, item: DevelopmentItem.HeaderItem) {
    // With makeSmallValue set, the row uses the small header style in paletteColor15; otherwise it
    // uses the full header style in paletteColor3. The row height is fixed at 56.5dp and the top
    // padding is 6.5dp, and wrapContentHeight centres the text in the space left over.
    Text(
        text = item.titleText,
        style = if (item.makeSmallValue) smallHeaderTextStyle.copy(
            color = KreamColors.paletteColor15
        ) else headerTextStyle.copy(color = KreamColors.paletteColor3),
        modifier = modifier
            .fillMaxWidth()
            .height(56.5f.dp)
            .padding(start = 16.dp, top = 6.5f.dp, end = 16.dp)
            .wrapContentHeight(align = Alignment.CenterVertically)
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewDevelopmentHeaderView() {
    DevelopmentHeaderView(item = DevelopmentItem.HeaderItem("Configuration"))
}

@Composable
fun DevelopmentItemView(modifier: Modifier = Modifier, item: DevelopmentItem.DefaultItem, onClick: (Any) -> Unit) {
    // The whole column, text and divider together, is the click target, and the callback receives
    // sideEffectValue, not the item itself.
    Column(
        modifier = modifier.clickableRipple(onClick = { onClick.invoke(item.sideEffectValue) }),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = item.titleText,
            style = itemTextStyle.copy(color = KreamColors.paletteColor3),
            modifier = modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = 16.dp)
                .wrapContentHeight(align = Alignment.CenterVertically)
        )
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = KreamColors.paletteColor40
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewDevelopmentItemView() {
    DevelopmentItemView(item = DevelopmentItem.DefaultItem("실험실", "")) {
    }
}

@Composable
fun DevelopmentSwitchView(modifier: Modifier = Modifier, item: DevelopmentItem.SwitchItem) {
    // The state is seeded from item.checkedValue only on first composition and restored after
    // recreation, so a later change to item.checkedValue is not picked up.
    var checkedValue by rememberSaveable { mutableStateOf(item.checkedValue) }
    // Tapping anywhere on the row flips the switch. Both this handler and the switch's own handler
    // set local state first and then notify, so tapping while false stores true and calls
    // onClickValue(true).
    Column(
        modifier = modifier.toggleable(
            value = checkedValue,
            role = Role.Switch,
            onValueChange = {
                checkedValue = it
                item.onClickValue.invoke(checkedValue)
            }
        ),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = 16.dp)
        ) {
            Text(
                text = item.titleText,
                style = itemTextStyle.copy(color = KreamColors.paletteColor3),
                modifier = modifier.weight(1f)
            )
            KreamSwitch(
                checkedValue = checkedValue,
                onChecked = {
                    checkedValue = it
                    item.onClickValue.invoke(checkedValue)
                }
            )
        }
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = KreamColors.paletteColor40
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewDevelopmentSwitchView() {
    DevelopmentSwitchView(item = DevelopmentItem.SwitchItem("실험실 스위치 메뉴", false, {}))
}

/** The form LaboratoryFragment calls the screen by. */
@Composable
fun laboratoryScreen() = LaboratoryScreen()
