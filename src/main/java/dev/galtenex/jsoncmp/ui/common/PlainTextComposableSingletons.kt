package dev.galtenex.jsoncmp.ui.common

import androidx.compose.runtime.Composable

/**
 * Holds the composable lambdas used by the [PlainText] previews.
 *
 * The lambdas are bound to vals of this object, so the same instance is reused across
 * recompositions.
 */
internal object PlainTextComposableSingletons {

    /**
     * An empty label is used here so the label's effect can be compared against plainTextLabelled.
     */
    @Suppress("ComposableNaming")
    val plainTextDefault: @Composable () -> Unit = {
        PlainText(
            text = "This is plain, unparseable text content",
            label = "",
        )
    }

    /**
     * The text matches plainTextDefault, so only the label differs.
     */
    @Suppress("ComposableNaming")
    val plainTextLabelled: @Composable () -> Unit = {
        PlainText(
            text = "This is plain, unparseable text content",
            label = "plain",
        )
    }
}
