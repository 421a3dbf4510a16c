/*
 * Holds a text template and the arguments that fill it, each with an optional link and color.
 */
package app.dashboard.tellero

data class TemplatedString(
        val templateString: String,
        val templateArgs: List<TemplateArg>?
) {
    data class TemplateArg(
            val text: String,
            val url: String?,
            val hexColor: String?
    )
}
