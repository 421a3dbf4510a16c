/*
 * Local snippet storage: bulk and single insert, delete by id, and clear all.
 */
package app.convos.snippets

interface SnippetsDao {

    fun insertAll(snippets: List<SnippetDbModel>)

    fun insert(snippet: SnippetDbModel)

    fun deleteById(snippetId: String): Int

    fun deleteAll()
}
