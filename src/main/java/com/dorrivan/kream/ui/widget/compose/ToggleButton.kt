/*
 * Draws a three-state sort toggle (unselected, ascending, descending) as a Compose row. The state
 * is not stored here: the caller passes a ToggleStatus, and the code picks that state's label and
 * optional icon. ToggleButtonContent lays them out inside a rounded, clickable, padded Row. The
 * two overloads below only rename parameters and forward them, so the caller must set the next
 * status from onClick.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamTheme
import androidx.compose.foundation.shape.RoundedCornerShape

@Preview
@Composable
fun PreviewToggleButton(){
    KreamTheme {  }
}

/**
 * Holds no state, so a click changes nothing until the caller recomposes this with a new status;
 * the status defaults to UnSelect.
 */
@Composable
fun ToggleButton(
    modifier: Modifier = Modifier,
    onClick:()-> Unit,
    status:ToggleStatus = ToggleStatus.UnSelect,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    unselectedContent:@Composable ()->Unit,
    ascContent:@Composable ()->Unit,
    descContent:@Composable ()->Unit,
    unselectedIcon:@Composable (()->Unit)? = null,
    ascIcon:@Composable (()->Unit)? = null,
    descIcon:@Composable (()->Unit)? = null,
){

    // Used as a value with no else branch, so this when must cover every ToggleStatus; a new
    // status stops compiling until a branch is added here and below.
    val content = when(status){
        ToggleStatus.UnSelect ->{
            unselectedContent
        }
        ToggleStatus.Asc ->{
            ascContent
        }

        ToggleStatus.Desc ->{
            descContent
        }
    }
    // Each state's icon may be null independently, so for example only Asc and Desc could show an
    // arrow.
    val icon = when(status){
        ToggleStatus.UnSelect ->{
            unselectedIcon
        }
        ToggleStatus.Asc ->{
            ascIcon
        }

        ToggleStatus.Desc ->{
            descIcon
        }
    }
    // The caller's modifier comes first, then clip before clickable, so the click ripple stays
    // inside the 4dp rounded corners. Padding comes after clickable, so the 3dp inset is part of
    // the touch area.
    Row(modifier.run {
        clip(RoundedCornerShape(4.dp))
            .clickable(onClick= onClick)
            .padding(3.dp)
    }, horizontalArrangement =horizontalArrangement,verticalAlignment = Alignment.CenterVertically ) {
        // Both pieces become children of this Row, so the icon sits to the right of the label and
        // both are centred vertically.
        ToggleButtonContent(content=content,icon=icon)

    }
}
/**
 * Emits up to two sibling Boxes with no layout of its own, so their placement depends entirely on
 * the parent.
 */
@Composable
fun ToggleButtonContent(
    content: @Composable () -> Unit,
    icon: (@Composable () -> Unit)? = null,
){
    Box(contentAlignment = Alignment.Center){
        // The labelLarge style reaches only text inside the label; the icon Box is outside this
        // scope.
        ProvideTextStyle(MaterialTheme.typography.labelLarge) {
            content()
        }

    }
    // A null icon emits nothing at all, so no empty Box or gap follows the label.
    icon?.let {
        Box(contentAlignment = Alignment.Center) {
            icon()
        }

    }
}

/**
 * The form the trading chart's filter bar calls: its labels and icons for the off, ascending and
 * descending states, handed on to the toggle above.
 */
@Composable
fun ToggleButton(
    onClick: () -> Unit,
    status: ToggleStatus,
    label: @Composable () -> Unit,
    selectedLabel: @Composable () -> Unit,
    altLabel: @Composable () -> Unit,
    leadingIcon: @Composable (() -> Unit)? = null,
    centerIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) = ToggleButton(
    modifier = modifier,
    onClick = onClick,
    status = status,
    unselectedContent = label,
    ascContent = selectedLabel,
    descContent = altLabel,
    unselectedIcon = leadingIcon,
    ascIcon = centerIcon,
    descIcon = trailingIcon,
)

/**
 * The form the sales info table's headers call (SalesInfoToggleButton): the click, the current
 * state, and the label and icon of each state, handed on to the toggle above.
 */
@Composable
fun ToggleButton(
    modifier: Modifier = Modifier,
    onClickToggle: () -> Unit,
    currentStatus: ToggleStatus,
    unSelectContent: @Composable () -> Unit,
    ascContent: @Composable () -> Unit,
    descContent: @Composable () -> Unit,
    unSelectIcon: @Composable (() -> Unit)? = null,
    ascIcon: @Composable (() -> Unit)? = null,
    descIcon: @Composable (() -> Unit)? = null,
) = ToggleButton(
    modifier = modifier,
    onClick = onClickToggle,
    status = currentStatus,
    unselectedContent = unSelectContent,
    ascContent = ascContent,
    descContent = descContent,
    unselectedIcon = unSelectIcon,
    ascIcon = ascIcon,
    descIcon = descIcon,
)
