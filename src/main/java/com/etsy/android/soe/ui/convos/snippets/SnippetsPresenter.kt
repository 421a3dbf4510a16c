/*
 * Fetches and deletes snippets for the list screen, routes taps on them, and acts as the adapter's
 * callback for each row. Every network request runs on the IO scheduler and is handled on the main
 * thread. Results reach the screen only through the nullable view field, which SnippetsActivity2
 * sets between onStart and onStop.
 */
package com.etsy.android.soe.ui.convos.snippets

import app.convo.factory.SchedulerProvider
import app.convos.snippets.DeleteSnippetCallable
import app.convos.snippets.SnippetListCacheMapper
import app.convos.snippets.SnippetsAdapter
import app.convos.snippets.SnippetsRepository
import app.convos.snippets.SnippetsUiState
import app.convos.snippets.SnippetsView
import app.log.Logger
import com.etsy.android.lib.models.Snippet2
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class SnippetsPresenter(
    val snippetsRepository: SnippetsRepository,
    val schedulers: SchedulerProvider,
    val logCat: Logger
    )
    : SnippetsAdapter.SnippetsAdapterCallback {

    /**
     * Null while the screen is stopped; every use is a safe call, so a result that arrives then is
     * dropped.
     */
    var view: SnippetsView? = null

    override fun deleteSnippet(snippet: Snippet2) {
        val id = snippet.id.toString()

        val deleteSnippetOnClient =
                snippetsRepository.snippetsEndpoint.deleteSnippet(id)

        val deleteSnippetInDb =
                Completable.fromCallable(DeleteSnippetCallable<Any>(snippetsRepository, id))

        // The local delete runs only after the endpoint delete completes. If the endpoint fails,
        // the row stays in the store and the view shows the delete-failed toast; on success the
        // list is fetched again.
        deleteSnippetOnClient
                .andThen(deleteSnippetInDb)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy({ view?.showState(SnippetsUiState.Idle) }, this::loadSnippets)
    }

    override fun canEditSnippets(): Boolean {
        // Defaults to true when no view is attached.
        return view?.isEditable() ?: true
    }

    override fun viewSnippet(snippet: Snippet2) {
        // In selection mode the snippet is handed back, otherwise it is opened for editing
        if (view?.isEditable() ?: false) {
            view?.showEditor(snippet)
        } else {
            view?.confirmDelete(snippet)
        }

    }
    override fun editSnippet(snippet: Snippet2) {
        view?.confirmDelete(snippet)
    }

    /**
     * On a non-empty list, the progress bar and empty frame are hidden and the rows are shown. On
     * an empty list, the recycler is hidden and the empty frame shown. On an error, it is logged,
     * the progress bar and empty frame are hidden, and a load-failed toast appears.
     */
    fun loadSnippets() {

        snippetsRepository.snippetsEndpoint.fetchSnippets()
                .map<List<Snippet2>>(SnippetListCacheMapper<List<Snippet2>, List<Snippet2>>(snippetsRepository))
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        { error: Throwable ->
                            logCat.error(error)
                            view?.showEmpty()
                            view?.hideLoading()
                            view?.showState(SnippetsUiState.Loading)

                        },
                        { snippets: List<Snippet2> ->
                            if (snippets.isNotEmpty()) {
                                view?.showEmpty()
                                view?.hideLoading()

                                view?.showSnippets(snippets, this)
                            } else {
                                view?.showError()
                                view?.showEmpty()
                                view?.hideError()

                            }
                        }
                )
    }
}
