/*
 * Replaces the whole local snippet cache with a fetched list, then passes the same list downstream
 * unchanged.
 */
package app.convos.snippets

import com.etsy.android.lib.models.Snippet2
import io.reactivex.functions.Function

class SnippetListCacheMapper<T : Any, R : Any>(private val repository: SnippetsRepository) : Function<T, R?> {

    override fun apply(it: T): R {
        val snippets = it as List<Snippet2>

        val cacheModels = snippets.map { SnippetDbModel(it.id.toString(), it.title, it.content) }

        // Clearing before inserting means rows missing from the new list do not linger in the
        // cache.
        repository.snippetsDao.deleteAll()
        repository.snippetsDao.insertAll(cacheModels)
        return snippets as R
    }
}
