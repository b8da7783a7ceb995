package dev.galtenex.jsoncmp.helper.mocks

import dev.galtenex.jsoncmp.domain.parser.JsonLine

// Sample document for the previews: line 1 and line 5 fold through their closing bracket.
val previewLines = listOf(
    JsonLine(1, "{", 7),
    JsonLine(2, "  \"name\": \"John\","),
    JsonLine(3, "  \"age\": 30,"),
    JsonLine(4, "  \"active\": true,"),
    JsonLine(5, "  \"tags\": [", 2),
    JsonLine(6, "    \"admin\", null"),
    JsonLine(7, "  ]"),
    JsonLine(8, "}"),
)

val previewLine = previewLines[1]

val previewFoldableLine = previewLines[4]
