/*
 * Draws a padded column with one clickable block per exhibition in state.exhibitions, and reads
 * nothing else from the state. A tap sends the exhibition's destinationUrl through
 * UriScheme.handleUri, using the fragment's context.
 */
package com.dorrivan.kream.ui.brand.store

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.dorrivan.kream.util.UriScheme

/**
 * The store's footer (BrandStoreFragment, under the tabs): its exhibitions, each by its title and
 * description; a tap opens the exhibition's link.
 */
@Composable
fun BrandStoreFooter(state: BrandStoreState, fragment: Fragment) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        state.exhibitions.forEach { exhibition ->
            Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable {
                    // An exhibition without destinationUrl is still clickable, but the tap does
                    // nothing. requireContext throws if the fragment is not attached when the tap
                    // arrives.
                    exhibition.destinationUrl?.let { UriScheme.handleUri(fragment.requireContext(), it.toUri(), true) }
                }
            ) {
                // A null title still renders an empty Text, while a null description adds no
                // second line.
                Text(text = exhibition.title.orEmpty())
                exhibition.description?.let { Text(text = it) }
            }
        }
    }
}
