/*
 * Closed set of snippet screen states: idle or loading.
 */
package app.convos.snippets

sealed class SnippetsUiState {
    object Idle : SnippetsUiState()
    object Loading : SnippetsUiState()
}
