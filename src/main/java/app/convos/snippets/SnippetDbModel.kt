/*
 * Local cache row for a snippet: string id, title and content.
 */
package app.convos.snippets

data class SnippetDbModel(
    val id: String,
    val title: String,
    val content: String
)
