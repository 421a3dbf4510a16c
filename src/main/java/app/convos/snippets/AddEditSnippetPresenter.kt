/*
 * Holds a snippets repository and scheduler provider, plus a settable, nullable lifecycle view.
 */
package app.convos.snippets

import app.convo.factory.SchedulerProvider

class AddEditSnippetPresenter(
    val snippetsRepository: SnippetsRepository,
    val schedulers: SchedulerProvider
) {

    var view: SnippetsLifecycle? = null

}
