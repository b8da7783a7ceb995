/*
 * Builds six preview lambdas for JsonLineView: a plain line, a foldable line and a line searched
 * for "John", each paired with a dark variant. Each dark variant wraps its light lambda in
 * CompositionLocalProvider with LocalJsonCmpColors set to JsonCmpColors.dark. Editing a light
 * lambda therefore changes its dark twin as well.
 */
package dev.galtenex.jsoncmp.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import dev.galtenex.jsoncmp.helper.mocks.previewFoldableLine
import dev.galtenex.jsoncmp.helper.mocks.previewLine
import dev.galtenex.jsoncmp.theme.JsonCmpColors
import dev.galtenex.jsoncmp.theme.LocalJsonCmpColors

/**
 * Holds the composable lambdas used by the [JsonLineView] previews.
 *
 * The lambdas are bound to vals of this object, so the same instance is reused across
 * recompositions.
 */
internal object JsonLineViewComposableSingletons {

    @Suppress("ComposableNaming")
    val jsonLinePreview: @Composable () -> Unit = {
        JsonLineView(
            line = previewLine,
            isFoldable = false,
            searchQuery = "",
            onToggleFold = {},
        )
    }

    @Suppress("ComposableNaming")
    val darkJsonLinePreview: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalJsonCmpColors provides JsonCmpColors.dark,
        ) {
            // Calls the light lambda, so the dark preview differs only in the colours provided
            // above.
            jsonLinePreview()
        }
    }

    /**
     * Uses previewFoldableLine with isFoldable true; onToggleFold is an empty lambda, so nothing
     * reacts to a toggle.
     */
    @Suppress("ComposableNaming")
    val jsonLineFoldablePreview: @Composable () -> Unit = {
        JsonLineView(
            line = previewFoldableLine,
            isFoldable = true,
            searchQuery = "",
            onToggleFold = {},
        )
    }

    @Suppress("ComposableNaming")
    val darkJsonLineFoldablePreview: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalJsonCmpColors provides JsonCmpColors.dark,
        ) {
            jsonLineFoldablePreview()
        }
    }

    /**
     * Differs from jsonLinePreview only in the non-empty searchQuery.
     */
    @Suppress("ComposableNaming")
    val jsonLineJohnPreview: @Composable () -> Unit = {
        JsonLineView(
            line = previewLine,
            isFoldable = false,
            searchQuery = "John",
            onToggleFold = {},
        )
    }

    @Suppress("ComposableNaming")
    val darkJsonLineJohnPreview: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalJsonCmpColors provides JsonCmpColors.dark,
        ) {
            jsonLineJohnPreview()
        }
    }
}
