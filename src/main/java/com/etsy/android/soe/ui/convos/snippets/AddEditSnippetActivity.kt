/*
 * Lets the user write a new snippet or change an existing one in a title field and a message
 * field, then saves it to the snippets endpoint through the injected presenter's repository.
 * Intent extras choose the mode: a title extra fills the fields for editing, and an id extra makes
 * save call update instead of create. The activity is the presenter's view only between onStart
 * and onStop, so save callbacks reach it only while it is started. A successful save finishes the
 * activity, and a failed one shows an error toast while the screen stays open.
 */
package com.etsy.android.soe.ui.convos.snippets

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import app.convos.snippets.CreateSnippetMapper
import app.convos.snippets.SnippetsLifecycle
import app.convos.snippets.AddEditSnippetPresenter
import app.convos.snippets.UpdateSnippetMapper
import app.data.util.ProviderUtils
import com.etsy.android.lib.models.Snippet2
import com.etsy.android.soe.R
import com.etsy.android.soe.SOEActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import net.melsatia.Marker

class AddEditSnippetActivity : SOEActivity(), Marker, SnippetsLifecycle {
    public override fun onCreateCustomOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.snippets_save_menu, menu)
        return true
    }

    /**
     * Injected before use; onStart, onStop and the save action all read it, so touching it before
     * injection throws for an uninitialized lateinit property.
     */
    @Inject lateinit var addEditSnippetsPresenter: AddEditSnippetPresenter

    override fun close() {
        finish()
    }

    override fun cancel() {
        ProviderUtils.showToastResId(this, R.string.snippet_error_saving)
    }

    /**
     * -1 is the "no id" default for getLongExtra, so a missing extra, or one holding -1, gives
     * null and the save takes the create path.
     */
    override fun getLatestSnippetId(): Long? {
        val id = intent.getLongExtra("snippet_to_edit_id", -1L)
        return if (id != -1L) id else null
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_snippets_add_edit)

        // Edit mode comes from the title extra, not the id; SnippetsActivity2 sets id, title and
        // content together, so both checks agree for the screens it opens.
        if (intent.getStringExtra("snippet_to_edit_title") != null) {
            setTitle(R.string.snippets_edit_snippet)
            findViewById<EditText>(R.id.title_input).setText(intent.getStringExtra("snippet_to_edit_title"))
            findViewById<EditText>(R.id.message_input).setText(intent.getStringExtra("snippet_to_edit_content"))
        } else {
            setTitle(R.string.snippets_new_snippet)
        }
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.snippets_menu_save) {
            with(addEditSnippetsPresenter) {
                val title = findViewById<EditText>(R.id.title_input).text.toString()
                val content = findViewById<EditText>(R.id.message_input).text.toString()
                // No id means a new snippet is created, otherwise the existing one is edited
                val snippetId = view?.getLatestSnippetId()
                if (snippetId == null) {
                    // Both branches make the network call on the IO scheduler and deliver the
                    // mapped result on the main thread, where the callbacks touch the activity.
                    snippetsRepository.snippetsEndpoint.createSnippet(title, content)
                            .map<Snippet2>(CreateSnippetMapper<Snippet2, Snippet2>(snippetsRepository))
                            .subscribeOn(schedulers.ioScheduler())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(SaveNewSnippetOnError(this), SaveNewSnippetOnSuccess(this))
                } else {
                    snippetsRepository.snippetsEndpoint.updateSnippet(snippetId.toString(), title, content)
                            .map<Snippet2>(UpdateSnippetMapper<Snippet2, Snippet2>(snippetsRepository))
                            .subscribeOn(schedulers.ioScheduler())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(EditSnippetOnError(this), EditSnippetOnSuccess(this))
                }
            }
            return false
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        addEditSnippetsPresenter.view = this
    }

    override fun onStop() {
        super.onStop()
        addEditSnippetsPresenter.view = null
    }
}
