/*
 * When called, deletes one cached snippet by id and returns the DAO's row count cast to T.
 */
package app.convos.snippets

import java.util.concurrent.Callable

class DeleteSnippetCallable<T : Any>(private val repository: SnippetsRepository, private val snippetId: String) : Callable<T?> {

    override fun call(): T? {
        return repository.snippetsDao.deleteById(snippetId) as T?
    }
}
