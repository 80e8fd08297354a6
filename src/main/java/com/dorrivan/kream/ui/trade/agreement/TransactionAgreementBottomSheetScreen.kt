/*
 * Lays out an agreements section as a column: a title, one checkable row per item and a full-width
 * button. Check marks live only in this composable, in a snapshot list that holds one Boolean per
 * item. Tapping a row or its checkbox writes that list, which recomposes the rows and recomputes
 * whether all items are checked. That result picks both the button's colour and which callback its
 * click runs.
 */
package com.dorrivan.kream.ui.trade.agreement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.bodyTextStyle
import com.dorrivan.kream.ui.theme.sectionTitleTextStyle

/**
 * Written from its callers (TransactionAgreementBottomSheetFragment, the preview in
 * ComposableSingletons): the section's title, one checkbox a term (its items, each required), and
 * its action button, which goes on once every term is checked ([onConfirm]; before that
 * [onMandatoryMissing]). A term's link (its title's lookup action value) opens through [onWebLinkClick].
 */
@Composable
fun TransactionAgreementBottomSheetScreen(
    sheetItems: GenericDisplaySection,
    onCloseDialog: () -> Unit,
    onWebLinkClick: (String) -> Unit,
    onConfirm: () -> Unit = onCloseDialog,
    onMandatoryMissing: () -> Unit = {},
) {
    val terms = sheetItems.items.orEmpty()
    // Keyed on the section, so a new section resets every box to unchecked. The list always has
    // one slot per term, so the index reads below stay in range.
    val checked = remember(sheetItems) { mutableStateListOf(*Array(terms.size) { false }) }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp)) {
        sheetItems.title?.let { Text(it, style = sectionTitleTextStyle().copy(color = KreamColors.paletteColor3)) }
        terms.forEachIndexed { index, term ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp).clickable { checked[index] = !checked[index] },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = checked[index], onCheckedChange = { checked[index] = it })
                Text(
                    term.title?.text.orEmpty(),
                    modifier = Modifier.weight(1f),
                    style = bodyTextStyle().copy(color = KreamColors.paletteColor3),
                )
                // A link appears only if some lookup has a non-empty action value, and it opens
                // the first such value. Its label is the first lookup's text, which need not come
                // from the lookup that supplied the URL.
                term.title?.lookups?.firstNotNullOfOrNull { it.actionValue?.takeIf { url -> url.isNotEmpty() } }?.let { url ->
                    Text(
                        term.title?.lookups?.firstOrNull()?.text.orEmpty(),
                        modifier = Modifier.clickable { onWebLinkClick(url) }.padding(start = 8.dp),
                        style = bodyTextStyle().copy(color = KreamColors.secondaryTextColor),
                    )
                }
            }
        }
        // With no terms, all() on the empty list is true, so the button confirms at once.
        val allChecked = checked.all { it }
        Button(
            onClick = { if (allChecked) onConfirm() else onMandatoryMissing() },
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (allChecked) KreamColors.paletteColor3 else KreamColors.paletteColor28,
                contentColor = KreamColors.paletteColor67,
            ),
        ) {
            // A missing action button or a missing title leaves the label empty.
            Text(sheetItems.actionButton?.title.orEmpty())
        }
    }
}
