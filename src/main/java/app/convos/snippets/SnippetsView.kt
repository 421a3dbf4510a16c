/*
 * Display contract for the snippet list screen: state, the list with its callback, the editor,
 * delete confirmation, and the empty, error and loading toggles.
 */
package app.convos.snippets

import com.etsy.android.lib.models.Snippet2

interface SnippetsView {

    fun showState(state: SnippetsUiState)
    fun showEditor(snippet: Snippet2)

    fun showSnippets(snippets: List<Snippet2>, callback: SnippetsAdapter.SnippetsAdapterCallback)
    fun confirmDelete(snippet: Snippet2)

    fun showEmpty()
    fun showError()
    fun hideError()
    fun showLoading()
    fun hideLoading()

    fun isEditable() : Boolean
}
