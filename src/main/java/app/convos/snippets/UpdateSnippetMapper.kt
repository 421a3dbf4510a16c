/*
 * Writes an updated Snippet2 into the local DAO through insert, keyed by its id as a string, then
 * passes the same snippet downstream.
 */
package app.convos.snippets

import com.etsy.android.lib.models.Snippet2
import io.reactivex.functions.Function

class UpdateSnippetMapper<T : Any, R : Any>(private val repository: SnippetsRepository) : Function<T, R?> {

    override fun apply(it: T): R {
        val snippet = it as Snippet2
        val dbModel = SnippetDbModel(snippet.id.toString(), snippet.title, snippet.content)
        repository.snippetsDao.insert(dbModel)
        return snippet as R
    }
}
