/*
 * Pages through the shop's conversations in a list. Each onResume empties the adapter and loads
 * the first page, and each scroll that brings the last row into view asks loadPage for the next
 * one. loadPage shares offset, loading and reachedEnd with the scroll listener and the lifecycle
 * methods, so only one page request runs at a time and paging stops after a short page. Results
 * arrive on the main thread through disposables, which onResume and onDestroyView clear.
 */
package com.etsy.android.soe.ui.convos.convolistredesign

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.convo.factory.SchedulerProvider
import app.convo.list.ConvoListRepository
import app.convo.list.ConvoListRequest
import app.log.Logger
import app.shared.mobile.ui.screens.convos.list.ConvoAdapter
import com.etsy.android.lib.models.Conversation3
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.SOEFragment
import com.etsy.android.soe.ui.convos.convoredesign.ConvoActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import net.melsatia.Marker

/**
 * The conversations of the shop, newest first, a page at a time as the list is scrolled; with a
 * "username" argument only those with that member. A tap opens the thread.
 */
class ConvosListFragment : SOEFragment(), Marker {

    private val schedulers = SchedulerProvider()
    private val disposables = CompositeDisposable()
    /**
     * Has to be set from outside before the first onResume, because loadPage reads it and an unset
     * lateinit throws.
     */
    lateinit var repository: ConvoListRepository
    private lateinit var adapter: ConvoAdapter
    private var username: String? = null
    /**
     * True while a page request is out; it keeps repeated scroll events from sending duplicate
     * requests.
     */
    private var loading = false
    /**
     * Set once a page comes back with fewer rows than PAGE_SIZE.
     */
    private var reachedEnd = false
    /**
     * The number of conversations loaded so far, used as the start of the next page.
     */
    private var offset = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        username = arguments?.getString("username")
        adapter = ConvoAdapter { openConversation(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_convos_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("DISPLAY_NAME")?.let { activity?.title = it }
        val list = view.findViewById<RecyclerView>(R.id.convos_list)
        val layoutManager = LinearLayoutManager(activity)
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This fires on every scroll step while the last row shows, and the guards in
                // loadPage make the repeats do nothing. An empty list gives -1 >= -1, which also
                // matches.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) loadPage()
            }
        })
    }

    /** The list is read afresh each time it shows, so a reply sent from a thread shows here on return. */
    override fun onResume() {
        super.onResume()
        // Clearing first stops a page still in flight from an earlier showing from being appended
        // to the list after it is reset.
        disposables.clear()
        loading = false
        offset = 0
        reachedEnd = false
        adapter.setConversations(emptyList())
        loadPage()
    }

    private fun loadPage() {
        if (loading || reachedEnd) return
        loading = true
        // Example: the first two pages return 20 rows each, so offset goes 0 to 20 to 40. A third
        // page of 7 rows moves offset to 47 and sets reachedEnd, so later scrolling sends nothing.
        // On an error, loading is reset and the rest stays as it was, so the next scroll tries the
        // same offset again.
        disposables += repository.getConvoList(ConvoListRequest(offset, PAGE_SIZE), username)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribeBy(
                        onSuccess = { conversations ->
                            loading = false
                            reachedEnd = conversations.size < PAGE_SIZE
                            offset += conversations.size
                            adapter.addConversations(conversations)
                            view?.findViewById<View>(R.id.convos_list_empty)?.visibility =
                                    if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                        },
                        onError = {
                            loading = false
                            Logger.DEFAULT.logErrorWithCause("convos.error.list", it)
                        })
    }

    /** The thread opens on its own screen above the list, as a conversation notification opens it. */
    private fun openConversation(conversation: Conversation3) {
        // convo_change_read_state is true only for unread conversations, and the other two flags
        // are always false from this list.
        startActivity(Intent(activity, ConvoActivity::class.java)
                .putExtra("convo_id", conversation.conversationId)
                .putExtra("convo_change_read_state", !conversation.isRead)
                .putExtra("marketing_override", false)
                .putExtra("show_count_meta", false))
    }

    override fun onDestroyView() {
        // Dropping the subscriptions keeps a page that finishes late from reaching the adapter
        // after the view is gone.
        disposables.clear()
        loading = false
        super.onDestroyView()
    }

    companion object {
        /**
         * A page shorter than this is taken as the end of the list.
         */
        private const val PAGE_SIZE = 20
    }
}
