package app.convos.snippets

import app.convo.factory.SchedulerProvider

class SnippetsPresenter2(
    private val snippetsRepository: SnippetsRepository,
    private val schedulers: SchedulerProvider
) {

    /**
     * Nullable, so every caller must handle having no view attached.
     */
    var view: SnippetsLifecycle? = null

}
