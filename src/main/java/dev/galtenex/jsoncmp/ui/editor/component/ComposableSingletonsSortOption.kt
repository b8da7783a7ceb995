/*
 * Holds one lambda that places a SortOption for ascending order inside a full-width column painted
 * with the dark theme's gutter background.
 */
package dev.galtenex.jsoncmp.ui.editor.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.galtenex.jsoncmp.theme.JsonCmpColors

internal object ComposableSingletonsSortOption {

    @JvmField
    val sortOptionPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(JsonCmpColors.dark.gutterBackground),
        ) {
            // onClick is an empty lambda, so tapping the option here does nothing.
            SortOption(
                label = "Sort Ascending (A → Z)",
                onClick = {},
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
