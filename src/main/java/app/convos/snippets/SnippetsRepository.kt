/*
 * Pairs the remote snippets endpoint with the local snippets DAO.
 */
package app.convos.snippets

class SnippetsRepository(
    val snippetsEndpoint: SnippetsEndpoint,
    val snippetsDao: SnippetsDao
)
