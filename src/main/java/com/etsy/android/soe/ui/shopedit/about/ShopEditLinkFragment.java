/*
 * Lets a seller edit one shop link (a link type from a spinner plus a URL), add a new one, or
 * start deleting an existing one. onCreate reads the optional link being edited and the full link
 * list from the arguments. onViewCreated then binds views, the adapter and listeners, and
 * onActivityCreated fills them from that link. A save rebuilds the whole list through
 * buildLinksPayload, sends it on the IO scheduler, and on success returns the server's links to
 * the host activity and finishes it. Pending requests are held in disposables and cleared in
 * onStop.
 */
package com.etsy.android.soe.ui.shopedit.about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.etsy.android.iconsy.views.IconView;
import com.etsy.android.lib.models.ShopAbout;
import com.etsy.android.lib.util.fonts.StandardFontIcon;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.ui.core.TrackingBaseDialogFragment;
import com.etsy.android.uikit.view.ZeroSpinner;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.appcompat.app.AlertDialog;
import app.util.AppHelpers;

import com.etsy.android.lib.core.ApiResult;
import net.melsatia.Marker;
import app.log.Logger;
import app.convo.factory.SchedulerProvider;
import app.sync.ShopInfoCache;
import app.shop.about.DeleteLinkClickListener;
import app.shop.about.ShopEditLinkSpec;
import app.shop.about.ShopEditLinksRepository;
import app.core.android.uikit.dialog.ProgressIndicator;
import app.ui.click.SafeClickListener;

import org.parceler.Parcels;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Dialog for editing a shop link - title and url.
 * Can also handle delete operations.
 */

public class ShopEditLinkFragment extends TrackingBaseDialogFragment implements Marker {

    /**
     * Shows each LinkType by its name field in both the collapsed and drop-down views; the casts
     * assume both layouts inflate to a TextView.
     */
    public static class LinkTypeAdapter extends ArrayAdapter<ShopAbout.Link.LinkType> {

        public LinkTypeAdapter(final Context context,
                               final int resource,
                               final ShopAbout.Link.LinkType[] linkTypes) {
            super(context, resource, linkTypes);
        }

        @Override
        public View getDropDownView(final int position, final View convertView,
                                     final ViewGroup parent) {
            final TextView view = (TextView) super.getDropDownView(position, convertView, parent);
            view.setText(getItem(position).name);
            return view;
        }

        @Override
        public View getView(final int position, final View convertView,
                             final ViewGroup parent) {
            final TextView view = (TextView) super.getView(position, convertView, parent);
            view.setText(getItem(position).name);
            return view;
        }
    }

    public IconView iconView;
    public EditText urlEditText;
    public ZeroSpinner typeSpinner;
    public ProgressIndicator loadingIndicator;
    public LinkTypeAdapter typeAdapter;

    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null means a new link is being added; non-null means an existing one is being edited, which
     * shows the delete button and makes buildLinksPayload replace this entry in place.
     */
    public ShopAbout.Link originalLink;
    public ShopEditLinksRepository linkService;
    /**
     * Full current link list; its order fixes the link-N keys in the payload.
     */
    public List<ShopAbout.Link> links = new ArrayList<>();
    public SchedulerProvider schedulers;

    public static String urlTextOf(final ShopEditLinkFragment fragment) {
        return fragment.getUrlText();
    }

    /**
     * The positive button passes this fragment to DeleteLinkClickListener; the cancel button has a
     * null listener, so it only closes the dialog.
     */
    public static void showDeleteConfirmation(final ShopEditLinkFragment fragment) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setMessage(R.string.link_confirm_delete);
        builder.setPositiveButton(R.string.delete, new DeleteLinkClickListener(fragment));
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    @Override
    public String getTrackingName() {
        return "shop_about_link_edit";
    }

    /**
     * Records a discard if anything was edited and calls super, but ignores its result and always
     * returns false.
     */
    @Override
    public boolean shouldCloseOnBack() {
        trackDiscardIfChanged();
        super.shouldCloseOnBack();
        return false;
    }

    @Override
    public View createContentView(final LayoutInflater inflater, final ViewGroup root,
                                  final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_edit_link, root, false);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadingIndicator = new ProgressIndicator(getActivity());

        if (originalLink != null) {
            iconView.setIcon(originalLink.getTypeIcon());
            // Clearing and then appending, rather than calling setText with the URL, leaves the
            // cursor at the end of the existing URL.
            urlEditText.setText("");
            urlEditText.append(originalLink.getUrl());
            // Maps the stored title back to a LinkType to select it; the listener set in
            // onViewCreated then overwrites the URL only if it is empty or a base URL, so the
            // saved URL survives.
            typeSpinner.setSelection(typeAdapter.getPosition(ShopAbout.Link.LinkType.fromTitleField(originalLink.getTitle())));
        }

        // The spinner must be focusable in touch mode for the delayed requestFocus below to take
        // effect.
        typeSpinner.setFocusable(true);
        typeSpinner.setFocusableInTouchMode(true);
        // Move the focus to the spinner after a short delay rather than immediately.

        typeSpinner.postDelayed(new Runnable() {
            @Override
            public void run() {
                urlEditText.clearFocus();
                typeSpinner.clearFocus();
                typeSpinner.requestFocus();
            }
        }, 200);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments().containsKey("link")) {
            originalLink = (ShopAbout.Link) Parcels.unwrap(getArguments().getParcelable("link"));
        }

        // Unlike "link", "links" is read without a containsKey check, so callers are expected to
        // always supply it.
        links = (List<ShopAbout.Link>) Parcels.unwrap(getArguments().getParcelable("links"));
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.save_action_bar, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                final String urlText = getUrlText();
                // An invalid URL only sets an error on the field and sends nothing; true is
                // returned either way, so the item counts as handled.
                if (!Patterns.WEB_URL.matcher(urlText).matches()) {
                    urlEditText.setError(getString(R.string.error_enter_valid_url));
                } else {
                    loadingIndicator.show(R.string.saving);
                    // The payload is the whole list with this link merged in, sent under the shop
                    // id from ShopInfoCache.
                    ShopEditLinkSpec spec = new ShopEditLinkSpec(ShopInfoCache.getInstance().shopId,
                            buildLinksPayload(false));
                    // The request runs on the IO scheduler and its callbacks run on the main
                    // thread, where they touch views; the disposable is kept so onStop can cancel
                    // it.
                    Disposable saveLink = linkService
                            .updateLinks(spec)
                            .subscribeOn(schedulers.ioScheduler())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onSaveSuccess, this::onSaveError);
                    disposables.add(saveLink);
                }

                return true;

            case android.R.id.home:
                trackDiscardIfChanged();
                finishHostActivity();
                return true;

            default:
                return false;
        }
    }

    public final Map<String, String> buildCurrentLinkMap() {
        final HashMap<String, String> currentLinkMap = new HashMap<>();
        // The saved title is the selected type's fieldTitle, not its display name.
        currentLinkMap.put("title", ((ShopAbout.Link.LinkType) typeSpinner.getSelectedItem()).fieldTitle);
        currentLinkMap.put("url", getUrlText());
        return currentLinkMap;
    }

    /**
     * Example with links [A, B, C] and originalLink B: a save gives link-1=A, link-2=current
     * edits, link-3=C, while a delete gives link-1=A, link-2=C. When adding (originalLink null) a
     * save gives link-1..3 for A..C plus link-4 for the new link. A LinkedHashMap keeps this
     * numbering order, and Link.equals decides which entry is the one being edited.
     */
    public final Map<String, Map<String, String>> buildLinksPayload(boolean forDelete) {
        LinkedHashMap<String, Map<String, String>> linksMap = new LinkedHashMap<>();
        int index = 1;
        for (ShopAbout.Link link : links) {
            String linkString = "link-" + index;
            if (!link.equals(originalLink)) {
                Map<String, String> existingLinkMap = new HashMap<>();
                existingLinkMap.put("title", link.getTitle());
                existingLinkMap.put("url", link.getUrl());
                linksMap.put(linkString, existingLinkMap);
            } else if (!forDelete){
                Map<String, String> currentLinkMap = buildCurrentLinkMap();
                linksMap.put(linkString, currentLinkMap);
            } else {
                // Skipping index++ for the deleted entry keeps the keys contiguous with no gap.
                continue;
            }
            index++;
        }

        // Adding a new link appends it under the next free number; a delete with no original link
        // sends the list unchanged.
        if (!forDelete && originalLink == null) {
            linksMap.put("link-" + index, buildCurrentLinkMap());
        }

        return linksMap;
    }

    public final String getUrlText() {
        return urlEditText.getText().toString();
    }

    /**
     * The response's results are taken as the updated link list and passed back through
     * finishWithResult.
     */
    public void onSaveSuccess(ApiResult result) throws Exception {
        getTracker().track("shop_about_link_saved", null);
        finishWithResult(result.results);
    }

    /**
     * Follows the same return path as a save, differing only in the tracked event.
     */
    public void onDeleteSuccess(ApiResult result) throws Exception {
        getTracker().track("shop_about_link_deleted", null);
        finishWithResult(result.results);
    }

    /**
     * Falls back to a generic string when the throwable has no message. The dialog stays open
     * after the alert, so the user can retry.
     */
    public final void onSaveError(Throwable throwable) {
        Context context = getContext();
        String somethingWentWrong = context.getString(R.string.something_went_wrong);
        String errorMessage = throwable.getMessage() != null ? throwable.getMessage() : somethingWentWrong;
        loadingIndicator.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.loading_problem);
        builder.setMessage(errorMessage);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * The links are wrapped with Parcels under "all_related_links" with result code 1011, so the
     * caller must unwrap them the same way.
     */
    public final void finishWithResult(List<ShopAbout.Link> links) {
        loadingIndicator.dismiss();
        Intent intent = new Intent();
        intent.putExtra("all_related_links", Parcels.wrap(links));
        getActivity().setResult(1011, intent);
        finishHostActivity();
    }

    public final void trackDiscardIfChanged() {
        // When editing, a change is a different URL or a selected type whose fieldTitle differs
        // from the original title. When adding, any non-empty URL counts, including a base URL
        // filled in by the spinner listener.
        if ((originalLink != null &&
                (!getUrlText().equals(originalLink.getUrl()) ||
                 !(((ShopAbout.Link.LinkType) typeSpinner.getSelectedItem()).fieldTitle.equals(originalLink.getTitle())))) ||
            (originalLink == null && !TextUtils.isEmpty(getUrlText()))) {
            getTracker().track("shop_about_link_discarded", null);
        }
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // The spinner is null until onViewCreated runs; Save is enabled only once a type is
        // chosen, and the spinner listener re-runs this through invalidateOptionsMenu.
        if (typeSpinner != null) {
            menu.findItem(R.id.menu_save).setEnabled(typeSpinner.hasSelection());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear() rather than dispose() cancels a pending save but leaves the composite usable for
        // later saves.
        disposables.clear();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iconView = view.findViewById(R.id.icon);
        typeSpinner = view.findViewById(R.id.spinner);
        urlEditText = view.findViewById(R.id.edit_text);

        view.findViewById(R.id.view_url).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(final View v) {
                String urlText = ShopEditLinkFragment.urlTextOf(ShopEditLinkFragment.this);
                if (Patterns.WEB_URL.matcher(urlText).matches()) {
                    if (!urlText.startsWith("http")) {
                        urlText = "http://" + urlText;
                    }
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlText)));
                    } catch (ActivityNotFoundException e) {
                        Logger.DEFAULT.logErrorWithCause("Couldn't find activity to open url: " + urlText, e);
                    }
                } else {
                    urlEditText.setError(getString(R.string.error_enter_valid_url));
                }
            }
        });

        final View deleteButton = view.findViewById(R.id.delete_button);
        // onCreate has already read originalLink by now, so the delete button appears only when
        // editing.
        if (originalLink != null) {
            deleteButton.setVisibility(View.VISIBLE);
            deleteButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(final View v) {
                    showDeleteConfirmation(ShopEditLinkFragment.this);
                }
            });
        } else {
            deleteButton.setVisibility(View.GONE);
        }

        // The adapter offers every LinkType value; the prompt layout and text are what the spinner
        // shows before any selection.
        typeAdapter = new LinkTypeAdapter(getActivity(), R.layout.list_item_shop_edit_field, ShopAbout.Link.LinkType.values());
        typeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setPromptTextViewResource(R.layout.list_item_shop_edit_hint);
        typeSpinner.setPromptId(R.string.link_type);

        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                final ShopAbout.Link.LinkType selectedLinkType = typeAdapter.getItem(position);
                iconView.setIcon(selectedLinkType.icon);
                getActivity().invalidateOptionsMenu();
                // Replaces the URL with the new type's base URL only when the field is empty or
                // still holds a base URL, so a URL the user typed is never overwritten.
                if (ShopAbout.Link.LinkType.isBaseUrlOrEmpty(getUrlText())) {
                    urlEditText.setText("");
                    urlEditText.append(selectedLinkType.baseUrl);
                    AppHelpers.showKeyboardDelayed(urlEditText);
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
                // With no type selected, the generic link icon is shown.
                iconView.setIcon(StandardFontIcon.LINK);
            }
        });
    }
}
