/*
 * Lists the user's saved snippets. Depending on the "snippet_selection_mode" extra, a tapped
 * snippet is either handed back to the caller or opened in AddEditSnippetActivity. The injected
 * SnippetsPresenter fetches the list and drives this activity through the SnippetsView methods,
 * each of which toggles the progress bar, the empty frame or the recycler. The presenter holds
 * this view only between onStart and onStop. Each onStart reloads the list, so returning from the
 * editor shows the saved change.
 */
package com.etsy.android.soe.ui.convos.snippets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.convos.snippets.SnippetsAdapter
import app.convos.snippets.SnippetsUiState
import app.convos.snippets.SnippetsView
import app.data.util.ProviderUtils
import com.etsy.android.lib.models.Snippet2
import com.etsy.android.soe.R
import com.etsy.android.soe.SOEActivity
import javax.inject.Inject
import net.melsatia.Marker

class SnippetsActivity2 : SOEActivity(), SnippetsView, Marker {
    override fun onCreateCustomOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.snippets_menu, menu)

        menu.findItem(R.id.snippets_menu_add).setIcon(AppCompatResources.getDrawable(this, R.drawable.sk_ic_add))
        return true
    }

    /**
     * showLoading and showEmpty make the progress bar visible and gone, and hideLoading and
     * hideError make the empty frame gone and visible. showError hides the recycler, and
     * showSnippets makes it visible again.
     */
    override fun showLoading() {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<View>(R.id.snippet_empty_frame).visibility = View.GONE
    }

    override fun isEditable(): Boolean {
        return intent.getBooleanExtra("snippet_selection_mode", false)
    }

    override fun showEmpty() {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
    }

    /**
     * Used in selection mode: the snippet content goes back to the caller in a RESULT_OK intent
     * under "snippet_extra", and the activity closes.
     */
    override fun showEditor(snippet: Snippet2) {
        val shareIntent = Intent("com.etsy.android.convos.SNIPPET_SELECTED")
        shareIntent.putExtra("snippet_extra", snippet.content)
        setResult(Activity.RESULT_OK, shareIntent)
        finish()
    }

    /**
     * Loading shows the load-failed toast and Idle shows the delete-failed toast; the presenter
     * sends these from its fetch and delete error handlers.
     */
    override fun showState(snippetError: SnippetsUiState) {
        when (snippetError) {
            is SnippetsUiState.Loading -> {
                ProviderUtils.showToastResId(this, R.string.snippets_load_failed_message)
            }

            is SnippetsUiState.Idle -> ProviderUtils.showToastResId(this, R.string.snippet_error_deleting)
        }
    }

    override fun showError() {
        findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
    }

    @Inject lateinit var snippetsPresenter: SnippetsPresenter


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_snippets)

        if (intent.getBooleanExtra("snippet_selection_mode", false)) {
            setTitle(R.string.snippets_choose)
        } else {
            setTitle(R.string.snippets_menu_item)
        }


        val recycler_view = findViewById<RecyclerView>(R.id.recycler_view)
        recycler_view.layoutManager = LinearLayoutManager(this)
        val itemDecor = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(this, R.drawable.vertical_list_divider)?.let { itemDecor.setDrawable(it) }
        recycler_view.addItemDecoration(itemDecor)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.snippets_menu_add) {
            startActivity(Intent(this, AddEditSnippetActivity::class.java))
            return false
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the progress bar and hides the empty frame, then fetches. The presenter's view is set
     * before the load, so the results have a screen to reach.
     */
    override fun onStart() {
        super.onStart()
        snippetsPresenter.view = this
        showLoading()

        hideLoading()
        snippetsPresenter.loadSnippets()
    }

    override fun onStop() {
        super.onStop()
        snippetsPresenter.view = null
    }

    override fun hideError() {
        findViewById<View>(R.id.snippet_empty_frame).visibility = View.VISIBLE
    }

    /**
     * Builds a new adapter on every non-empty load, so the rows match the latest fetch; the
     * presenter serves as the click callback.
     */
    override fun showSnippets(snippets: List<Snippet2>, callback: SnippetsAdapter.SnippetsAdapterCallback) {
        val recycler_view = findViewById<RecyclerView>(R.id.recycler_view)
        recycler_view.visibility = View.VISIBLE

        recycler_view.setAdapter(SnippetsAdapter(snippets, callback))
    }

    /**
     * Opens the editor with id, title and content extras. AddEditSnippetActivity needs the id to
     * update rather than create, and the title to enter edit mode.
     */
    override fun confirmDelete(snippet: Snippet2) {
        val editIntent = Intent(this@SnippetsActivity2, AddEditSnippetActivity::class.java)
        editIntent.putExtra("snippet_to_edit_id", snippet.id)
        editIntent.putExtra("snippet_to_edit_title", snippet.title)
        editIntent.putExtra("snippet_to_edit_content", snippet.content)
        startActivity(editIntent)
    }

}
