/*
 * Screen hooks to close, cancel, or report the latest snippet id, which may be null.
 */
package app.convos.snippets

interface SnippetsLifecycle {

    fun close()
    fun cancel()
    fun getLatestSnippetId() : Long?
}
