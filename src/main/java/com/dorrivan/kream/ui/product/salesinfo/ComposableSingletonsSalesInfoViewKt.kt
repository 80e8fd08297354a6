/*
 * Keeps three composable lambdas as vals of one object, so each call reuses the same instance
 * instead of building a new one. Each lambda draws its own drawable icon with 4dp start padding.
 */
package com.dorrivan.kream.ui.product.salesinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R

internal object ComposableSingletonsSalesInfoViewKt {
    /**
     * A null contentDescription marks the icon as decorative, so accessibility services do not
     * announce it. The same holds for the other two icons.
     */
    val firstIconLambda: @Composable () -> Unit =
        {
            Image(
                painter = painterResource(R.drawable.ic_sales_info_first),
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp)
            )
        }
    /**
     * Differs from the first icon only in the drawable it loads.
     */
    val secondIconLambda: @Composable () -> Unit =
        {
            Image(
                painter = painterResource(R.drawable.ic_sales_info_second),
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp)
            )
        }
    /**
     * Differs from the first icon only in the drawable it loads.
     */
    val thirdIconLambda: @Composable () -> Unit =
        {
            Image(
                painter = painterResource(R.drawable.ic_sales_info_third),
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp)
            )
        }
}
