package dev.galtenex.jsoncmp.domain.parser

/** A parse error: its message and the character position it points at. */
data class JsonError(val message: String, val position: Int)

/** A line as shown, indentation included; a fold of it hides the next [collapseCount] lines (0: not foldable). */
data class JsonLine(val lineNumber: Int, val text: String, val collapseCount: Int = 0)
