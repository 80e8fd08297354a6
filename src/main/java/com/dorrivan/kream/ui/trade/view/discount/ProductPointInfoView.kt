/*
 * Renders a points-usage section: a title, an input row with an apply/cancel button, a held-points
 * line and, when disabled, an unavailable caption. The input row keeps its own text state, which
 * is rebuilt from point whenever point or isOn change. Typed text is committed through
 * applyPointInput in two ways: by the keyboard's Done action, or when the keyboard closes.
 * applyPointInput sends the checked value to onValueChange and reports rejected input through
 * onIndexChange. Because the field's text comes from point, a committed value only shows once
 * point changes.
 */
package com.dorrivan.kream.ui.trade.view.discount

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.viewUtil.Keyboard
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNonIndication
import com.dorrivan.kream.ui.widget.compose.viewUtil.keyboardAsState
import com.dorrivan.kream.util.NumberTextVisualTransformation
import com.dorrivan.kream.util.OnLifecycleEvent
import com.dorrivan.kream.util.doubleOrZero
import com.dorrivan.kream.util.formatDecimal
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.isPositive

/**
 * Shows the held-points label, a tappable info icon and the amount, formatted by formatThousands
 * with a P suffix. Only the icon forwards taps to onClick, and it shows no ripple.
 */
@Composable
private fun HavingPointRow(
	point: Double?,
	onClick: () -> Unit
) {
	Row(
		modifier = Modifier.padding(
			top = 10.dp
		),
		verticalAlignment = Alignment.CenterVertically
	) {
		Text(
			text = stringResource(R.string.having_point),
			style = KreamTypography.body.copy(
				color = KreamColors.secondaryText
			)
		)
		Image(
			painter = painterResource(R.drawable.ic_point_info),
			contentDescription = null,
			modifier = Modifier
				.padding(
					start = 2.dp
				)
				.clickableNonIndication {
					onClick()
				}
		)
		Text(
			text = point.doubleOrZero().formatThousands() + "P",
			modifier = Modifier.padding(
				start = 6.dp
			),
			style = KreamTypography.body.copy(
				color = KreamColors.tertiaryText
			)
		)
	}
}

/**
 * Holds no state of its own. Every value arrives as a parameter and every change leaves through a
 * callback, so the caller owns point, selection and focus.
 */
@Composable
fun ProductPointInfoView(
	modifier: Modifier = Modifier,
	enabled: Boolean,
	point: Double?,
	selected: Boolean,
	maxPoint: Double?,
	currentPoint: Double?,
	hasFocus: Boolean,
	isOn: Boolean,
	onToggle: (Boolean) -> Unit,
	onClick: () -> Unit,
	onValueChange: (Double) -> Unit,
	onIndexChange: (Int) -> Unit,
) {
	Column(
		modifier = modifier
	) {
		Text(
			text = stringResource(R.string.point_title),
			modifier = Modifier.fillMaxWidth(),
			style = KreamTypography.title.copy(
				color = KreamColors.primaryText
			)
		)
		PointTextField(
			enabled = enabled,
			point = point,
			selected = selected,
			maxPoint = maxPoint,
			currentPoint = currentPoint,
			hasFocus = hasFocus,
			isOn = isOn,
			onToggle = onToggle,
			onValueChange = onValueChange,
			onIndexChange = onIndexChange
		)
		// The held amount shown here is maxPoint, while currentPoint is what caps typed input
		// inside PointTextField.
		HavingPointRow(
			point = maxPoint,
			onClick = onClick
		)
		// When disabled, this caption appears and the field shows the unavailable placeholder
		// instead of 0.
		if (
			!enabled
		) {
			Text(
				text = stringResource(R.string.point_unavailable),
				modifier = Modifier.padding(
					top = 10.dp
				),
				style = KreamTypography.caption.copy(
					color = KreamColors.tertiaryText
				)
			)
		}
	}
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun PointTextField(
	enabled: Boolean,
	point: Double?,
	selected: Boolean,
	maxPoint: Double?,
	currentPoint: Double?,
	hasFocus: Boolean,
	isOn: Boolean,
	onToggle: (Boolean) -> Unit,
	onValueChange: (Double) -> Unit,
	onIndexChange: (Int) -> Unit,
) {
	Row(
		modifier = Modifier.padding(
			top = 12.dp
		)
	) {
		// Example: enabled, maxPoint 1,000, currentPoint 10,000 and hasFocus true (the first
		// preview) meet neither inner condition, so focusEnabled is true. A maxPoint of 999 would
		// make it false. When disabled, focusEnabled simply equals hasFocus. currentPointValue is
		// also the cap passed to applyPointInput on both commit paths.
		val currentPointValue = currentPoint.doubleOrZero()
		// Inactive without focus, or when enabled with maxPoint below 1,000 or no currentPoint
		val focusEnabled = !(enabled &&
				(maxPoint.doubleOrZero() < 1_000.0 || currentPointValue == 0.0) ||
				!hasFocus)
		// The placeholder colour only changes when the field is disabled and selected; both other
		// branches use disabledText.
		val placeholderColor = if (enabled) {
			KreamColors.disabledText
		} else if (selected) {
			KreamColors.primaryText
		} else {
			KreamColors.disabledText
		}
		// This is rebuilt only when isOn or point change, and rebuilding discards any uncommitted
		// typed text. The seed text is empty when the field is disabled or point is 0.0, and a
		// null point while enabled also gives an empty string through orEmpty.
		val pointSf = remember(
			isOn,
			point
		) {
			val text = if (
				enabled &&
				point != 0.0
			) {
				point?.formatDecimal()
					.orEmpty()
			} else {
				""
			}
			mutableStateOf(
				value = TextFieldValue(
					text = text,
					selection = TextRange(
						index = text.length // 여기서 커서 위치를 텍스트 길이 만큼으로 변경!
					)
				)
			)
		}
		val focusRequester = remember {
			FocusRequester()
		}
		val interactionSource = remember {
			MutableInteractionSource()
		}
		val focusManager = LocalFocusManager.current
		// Clears focus on pause so the field does not stay focused while the screen is in the
		// background.
		OnLifecycleEvent { owner, event ->
			when (event) {
				Lifecycle.Event.ON_PAUSE -> {
					focusManager.clearFocus()
				}
				else -> {}
			}
		}
		BasicTextField(
			value = pointSf.value,
			onValueChange = {
				val intText = it.text.toDoubleOrNull()
				if (
					intText == null
				) {
					pointSf.value = TextFieldValue(
						text = "",
						selection = TextRange.Zero
					)
				} else if (
					it.text.length <= 10
				) pointSf.value = it
			},
			modifier = Modifier
				.height(
					height = 48.dp
				)
				.weight(1f)
				.focusRequester(
					focusRequester = focusRequester
				)
				.focusable(
					enabled = enabled
				),
			readOnly = !enabled || !focusEnabled,
			textStyle = KreamTypography.body,
			keyboardOptions = KeyboardOptions(
				keyboardType = KeyboardType.Number,
				imeAction = ImeAction.Done
			),
			keyboardActions = KeyboardActions(
				onDone = {
					if (pointSf.value.text.isNotEmpty()) {
						// With an empty field this block is skipped, so Done neither clears focus
						// nor commits.
						focusManager.clearFocus()
						// The cap passed here is currentPoint, not the maxPoint parameter.
						applyPointInput(
							point = pointSf.value.text.toDouble(),
							maxPoint = currentPointValue,
							onValueChange = onValueChange,
							onIndexChange = onIndexChange
						)
					}
				}
			),
			singleLine = true,
			visualTransformation = NumberTextVisualTransformation()
		) { text ->
			OutlinedTextFieldDefaults.DecorationBox(
				value = pointSf.value.text,
				innerTextField = text,
				enabled = focusEnabled,
				singleLine = true,
				visualTransformation = NumberTextVisualTransformation(),
				interactionSource = interactionSource,
				placeholder = {
					Text(
						text = if (
							enabled
						) "0" else stringResource(R.string.point_unavailable_placeholder),
						style = KreamTypography.body.copy(
							color = placeholderColor
						)
					)
				},
				container = {
					OutlinedTextFieldDefaults.ContainerBox(
						enabled = focusEnabled,
						isError = false,
						interactionSource = interactionSource,
						colors = OutlinedTextFieldDefaults.colors(
							focusedTextColor = KreamColors.primaryText,
							unfocusedTextColor = KreamColors.primaryText,
							disabledTextColor = KreamColors.disabledText,
							focusedContainerColor = KreamColors.background,
							unfocusedContainerColor = KreamColors.background,
							disabledContainerColor = KreamColors.disabledBackground,
							focusedBorderColor = KreamColors.border,
							unfocusedBorderColor = KreamColors.border,
							disabledBorderColor = KreamColors.border
						),
						shape = RoundedCornerShape(10.dp),
						focusedBorderThickness = 1.dp,
						unfocusedBorderThickness = 1.dp
					)
				}
			)
		}
		// The label follows the applied state. When enabled it reads cancel for a positive point
		// and apply otherwise; when disabled it follows selected instead. pointApplied below
		// encodes the same choice.
		val buttonText = when {
			enabled && point.isPositive() -> {
				stringResource(R.string.point_cancel)
			}
			enabled && !point.isPositive() -> {
				stringResource(R.string.point_apply)
			}
			selected -> {
				stringResource(R.string.point_cancel)
			}
			else -> {
				stringResource(R.string.point_apply)
			}
		}
		val pointApplied = if (enabled) point.isPositive() else selected
		// There are three looks: disabled colours whenever focusEnabled is false, an outlined
		// background button with primary text once applied, and a filled primaryButton with
		// background-coloured text otherwise.
		val buttonTextColor = if (!focusEnabled) {
			KreamColors.disabledButtonText
		} else if (pointApplied) {
			KreamColors.primaryText
		} else {
			KreamColors.background
		}
		val buttonColor = if (!focusEnabled) {
			KreamColors.disabledButton
		} else if (pointApplied) {
			KreamColors.background
		} else {
			KreamColors.primaryButton
		}
		// Tapping does not commit the typed text. It clears focus and asks the caller to flip the
		// applied state, so a positive point while enabled sends onToggle(false).
		Button(
			onClick = {
				focusManager.clearFocus()
				onToggle(!pointApplied)
			},
			modifier = Modifier
				.padding(
					start = 8.dp
				)
				.heightIn(
					min = 24.dp
				),
			enabled = focusEnabled,
			shape = RoundedCornerShape(12.dp),
			colors = ButtonDefaults.buttonColors(
				containerColor = buttonColor
			),
			border = if (pointApplied) BorderStroke(1.dp, KreamColors.selectedBorder) else null,
			contentPadding = PaddingValues(
				horizontal = 10.dp,
				vertical = 5.dp
			)
		) {
			Text(
				text = buttonText,
				style = KreamTypography.button.copy(
					color = buttonTextColor
				)
			)
		}

		val keyboardState by keyboardAsState()
		// Runs on first composition and on every keyboard state change. Committing on close
		// catches input left behind when the keyboard is dismissed without Done.
		LaunchedEffect(
			key1 = keyboardState
		) {
			val intText = pointSf.value.text.toDoubleOrNull()
				.doubleOrZero()
			if (
				keyboardState == Keyboard.Closed &&
				point != intText &&
				intText != 0.0
			) {
				applyPointInput(
					point = intText,
					maxPoint = currentPointValue,
					onValueChange = onValueChange,
					onIndexChange = onIndexChange
				)
			}
		}
	}
}

/**
 * Shows three states, all with maxPoint 1,000, which is not under the threshold. The first is
 * enabled with 10,000 applied (cancel label). The second is enabled with 0 (apply label and
 * placeholder 0). The third is disabled with selected false (apply label, unavailable placeholder
 * and caption).
 */
@Preview(
	showBackground = true
)
@Composable
fun ProductPointInfoViewPreview() {
	Column(
		verticalArrangement = Arrangement.spacedBy(
			space = 20.dp
		)
	) {
		ProductPointInfoView(
			point = 10_000.0,
			enabled = true,
			selected = false,
			maxPoint = 1_000.0,
			currentPoint = 10_000.0,
			hasFocus = true,
			isOn = false,
			onToggle = {},
			onClick = {},
			onValueChange = {},
			onIndexChange = {}
		)
		ProductPointInfoView(
			point = 0.0,
			enabled = true,
			selected = false,
			maxPoint = 1_000.0,
			currentPoint = 10_000.0,
			hasFocus = true,
			isOn = false,
			onToggle = {},
			onClick = {},
			onValueChange = {},
			onIndexChange = {}
		)
		ProductPointInfoView(
			point = 10_000.0,
			enabled = false,
			selected = false,
			maxPoint = 1_000.0,
			currentPoint = 10_000.0,
			hasFocus = true,
			isOn = false,
			onToggle = {},
			onClick = {},
			onValueChange = {},
			onIndexChange = {}
		)
	}
}

/**
 * Used by applyPointInput to reject inputs below 1,000; exactly 1,000 passes.
 */
private fun Double.isUnderLimit(): Boolean = this < 1_000.0

/**
 * Uses the floating-point remainder: 1550.0 % 100 is 50.0, so it fails, while whole hundreds give
 * exactly 0.0.
 */
private fun Double.isMultipleOf100(): Boolean = this % 100 == 0.0

// Rejects points below 1,000, caps at maxPoint and rounds down to a multiple of 100
private fun applyPointInput(
	point: Double,
	maxPoint: Double,
	onValueChange: (Double) -> Unit,
	onIndexChange: (Int) -> Unit,
) {
	// Checks run in order, so the cap wins over rounding. With a cap of 10,000: 500 reports the
	// error and gives 0; 12,000 gives 10,000 with no error, and the cap itself is not rounded;
	// 1,550 reports the error and gives (15.5).toInt() = 15, times 100 = 1,500; 2,000 passes
	// unchanged. Errors are reported by passing a string resource id to onIndexChange.
	val newPoint = when {
		point != 0.0 -> {
			when {
				point.isUnderLimit() -> {
					onIndexChange(R.string.point_input_error)
					0.0
				}
				point > maxPoint -> {
					maxPoint
				}
				!point.isMultipleOf100() -> {
					onIndexChange(R.string.point_input_error)
					(point / 100).toInt() * 100.0
				}
				else -> point
			}
		}
		else -> 0.0
	}
	// Called on every path, including 0.0 after an error, so the caller receives a result for
	// every commit.
	onValueChange(newPoint)
}
