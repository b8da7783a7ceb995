/*
 * Holds two full-width ErrorBanner setups, one with a parse error and one with none, so both
 * banner states can be shown side by side.
 */
package dev.galtenex.jsoncmp.ui.editor.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.galtenex.jsoncmp.domain.parser.JsonError

internal object ComposableSingletonsErrorBanner {

    /**
     * The message repeats position 23 as text, so change both values together.
     */
    @JvmField
    val errorBannerWithError: @Composable () -> Unit = {
        ErrorBanner(
            modifier = Modifier.fillMaxWidth(),
            error = JsonError(
                message = "Unexpected token '}' at position 23",
                position = 23,
            ),
        )
    }

    /**
     * Passing null covers the state with no error.
     */
    @JvmField
    val errorBannerNoError: @Composable () -> Unit = {
        ErrorBanner(
            modifier = Modifier.fillMaxWidth(),
            error = null,
        )
    }
}
