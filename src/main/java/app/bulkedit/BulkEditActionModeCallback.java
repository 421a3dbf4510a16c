/*
 * Drives the contextual action bar shown while listings are selected for bulk editing. It reads
 * the selected listing ids from the shared SelectionManager and looks those listings up through
 * the content resolver. It then shows only the publish, renew, activate and deactivate actions
 * that every selected listing's state allows. A click opens the bulk edit screen for the chosen
 * type through the navigator. Ending the mode clears the selection and leaves selection mode.
 */
package app.bulkedit;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.lib.util.fonts.StandardFontIcon;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.FenteVanFragment;
import com.etsy.android.soe.ui.fentevan.bulkedit.BulkEditType;
import com.etsy.android.soe.ui.viewholder.SelectionManager;
import com.google.android.material.snackbar.Snackbar;

import app.etsy.di.BaseApplication;
import app.cleanup.ListingDraftHelper;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import icon.font.FontIconDrawable;
import kotlin.collections.SetsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import androidx.appcompat.view.ActionMode;

// This class is used to control the bulk edit action bar.

public class BulkEditActionModeCallback implements ActionMode.Callback {

    /**
     * Actions whose visibility depends on listing state; onPrepareActionMode hides all of these
     * before showing the allowed ones again. Delete is not in this list, so it keeps its inflated
     * visibility.
     */
    public static int[] bulkEditMenuIds = new int[] {R.id.publish, R.id.renew, R.id.activate, R.id.deactivate};
    /**
     * Each set lists the states one action accepts; an action is shown only when its set holds
     * every state found among the selected listings.
     */
    public static Set<String> draftStates       = SetsKt.setOf("draft");
    public static Set<String> sellableStates    = SetsKt.setOf("active", "expired", "sold_out", "vacation");
    public static Set<String> inactiveStates   = SetsKt.setOf("inactive");
    public static Set<String> activatableStates= SetsKt.setOf("active", "vacation");

    /**
     * Shared with the list: its selectedIds holds raw long listing ids and is cleared when the
     * mode ends.
     */
    public SelectionManager<?> selectionManager;

    /**
     * Held weakly so the action mode does not keep the fragment alive; get() may return null.
     */
    public WeakReference<Fragment> fragment;

    public BulkEditActionModeCallback(Fragment f, SelectionManager selectionManager) {
        this.fragment = new WeakReference<>(f);
        this.selectionManager = selectionManager;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.listing_bulk_edit, menu);

        // The delete item gets a white trash font icon sized for the action bar, and its title is
        // removed so only the icon shows.
        FontIconDrawable.FontIconBuilder builder = FontIconDrawable.FontIconBuilder.create(BaseApplication.getInstance().getResources());
        builder.icon = StandardFontIcon.TRASH;
        builder.color(R.color.clg_color_white);
        builder.sizeRes(R.dimen.actionbar_icon);
        Drawable deleteDrawable = builder.build();
        menu.findItem(R.id.delete).setIcon(deleteDrawable).setTitle(null);

        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The empty case has its own title string; any other count goes through the plural
        // resource, with the count as both quantity and format argument.
        int selectedListings = selectionManager.selectedIds.size();
        if (selectionManager.selectedIds.isEmpty()) {
            mode.setTitle(BaseApplication.getInstance().getResources().getString(R.string.bulk_edit_title_no_selections));
        } else {
            mode.setTitle(BaseApplication.getInstance().getResources().getQuantityString(R.plurals.bulk_edit_title, selectedListings, selectedListings));
        }

        // States go into a set, so duplicates collapse and only which states occur matters below.
        Collection<EtsyId> selectedListingIds = getSelectedListingIds();
        Collection<EditableListing> listings = ListingDraftHelper.getListingsByIds(BaseApplication.getInstance().getContentResolver(), selectedListingIds);
        Set<String> selectedStates = new HashSet<>();

        for (EditableListing listing : listings) {
            selectedStates.add(listing.getEquivalentState());
        }

        // Show only the edit options that ALL selected listings support, e.g. if all selected listings are listed,
        // publish is not available because not all listings are drafts.
        for (int bulkEditMenuId : bulkEditMenuIds) {
            // Reset first so an action shown for an earlier selection does not stay visible after
            // the selection changes.
            menu.findItem(bulkEditMenuId).setVisible(false).setEnabled(false);
        }

        // Example: states {active, vacation} fit both sellableStates and activatableStates, so
        // renew and deactivate show, while {active, inactive} fits no set and shows none. With
        // nothing selected the set is empty, containsAll returns true and all four actions show.
        if (draftStates.containsAll(selectedStates)) {
            menu.findItem(R.id.publish).setVisible(true).setEnabled(true);
        }

        if (sellableStates.containsAll(selectedStates)) {
            menu.findItem(R.id.renew).setVisible(true).setEnabled(true);
        }

        if (inactiveStates.containsAll(selectedStates)) {
            menu.findItem(R.id.activate).setVisible(true).setEnabled(true);
        }

        if (activatableStates.containsAll(selectedStates)) {
            menu.findItem(R.id.deactivate).setVisible(true).setEnabled(true);
        }

        // Hides the overflow item when nothing in its submenu is visible.
        MenuItem m = menu.findItem(R.id.overflow);
        boolean visible = m.getSubMenu().hasVisibleItems();
        m.setVisible(visible).setEnabled(visible);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Collection<EtsyId> selectedListingIds = getSelectedListingIds();
        // A null here means the fragment was collected; returning false reports the click as not
        // handled.
        Fragment f = fragment.get();

        if (f == null) {
            return false;
        }

        AppNavigator nav = Navigator.createActivityNavigator(f.getActivity());
        nav.requestCode = 1061;
        nav.targetFragment = f;

        // With no ids selected, a known action only shows a snackbar (when the fragment has a
        // view) and no screen opens; false is returned either way.
        if (selectedListingIds.isEmpty()) {
            switch (item.getItemId()) {
                case R.id.publish:
                case R.id.deactivate:
                case R.id.delete:
                case R.id.activate:
                case R.id.renew:
                    if (f.getView() != null) {
                        Snackbar.make(f.getView(), BaseApplication.getInstance().getResources().getString(R.string.bulk_edit_no_listings_selected), Snackbar.LENGTH_SHORT).show();
                        return false;
                    }
            }
            return false;
        }

        // Each action id maps to one BulkEditType; unknown ids fall through to false.
        switch (item.getItemId()) {
            case R.id.publish:
                nav.openBulkEdit(selectedListingIds, BulkEditType.PUBLISH);
                return true;
            case R.id.deactivate:
                nav.openBulkEdit(selectedListingIds, BulkEditType.DEACTIVATE);
                return true;
            case R.id.delete:
                nav.openBulkEdit(selectedListingIds, BulkEditType.DELETE);
                return true;
            case R.id.activate:
                nav.openBulkEdit(selectedListingIds, BulkEditType.ACTIVATE);
                return true;
            case R.id.renew:
                nav.openBulkEdit(selectedListingIds, BulkEditType.RENEW);
                return true;

        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // The listener is the listings screen's, so its list is redrawn without the selection;
        // with the fragment gone there is no list to redraw.
        selectionManager.selectedIds.clear();
        SelectionManager.SelectionListener listener = selectionManager.selectionListener;
        if (listener != null && fragment.get() instanceof FenteVanFragment) {
            ((FenteVanFragment) fragment.get()).listAdapter.notifyDataSetChanged();
        }
        selectionManager.refreshSelectedViews();
        selectionManager.selectionMode = false;
        selectionManager.refreshSelectedViews();
    }

    /**
     * Wraps each raw long id in an EtsyId in the selection set's iteration order; an empty
     * selection gives an empty list.
     */
    public final Collection<EtsyId> getSelectedListingIds() {
        Collection<EtsyId> selectedListingIds = new ArrayList<>();
        for (long selectedListingId : selectionManager.selectedIds) {
            selectedListingIds.add(new EtsyId(selectedListingId));
        }
        return selectedListingIds;
    }
}
