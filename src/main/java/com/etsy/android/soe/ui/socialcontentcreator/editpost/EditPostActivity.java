/*
 * Shows a post editor as a vertical list driven by an EditPostPresenter. onCreate gives the
 * presenter its swipe layout, recycler view, adapter and the intent extras, subscribes it to the
 * adapter's events and then asks it to load the card. The share menu item calls the presenter.
 * onActivityResult passes each result to the image picker helper when one exists. For request code
 * 1131 with a result intent, it also opens SuccessActivity with that intent's extras. onDestroy
 * detaches the helper's callback and clears the presenter's disposables.
 */
package com.etsy.android.soe.ui.socialcontentcreator.editpost;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.builder.BaseActivity;
import app.data.util.ImagePickerHelper;
import app.etsy.image.ImageLoaderHelper;
import app.aldevel.editpost.adapter.EditPostAdapter;
import app.aldevel.editpost.adapter.EditPostEventConsumer;
import app.aldevel.editpost.adapter.EditPostPresenter;
import app.aldevel.editpost.adapter.ItemSpacingDecoration;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.log.Logger;

import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.soe.ui.socialcontentcreator.success.SuccessActivity;

import io.reactivex.internal.functions.Functions;

import net.melsatia.Marker;

public class EditPostActivity extends SOEActivity implements Marker {
    /**
     * Built with this activity before any views exist; onCreate fills in its view, adapter and
     * extras fields before calling loadCard.
     */
    public EditPostPresenter presenter = new EditPostPresenter(this, Logger.DEFAULT);
    /**
     * Checked for null at each use here, so every step that uses it is skipped while it is unset.
     */
    public ImagePickerHelper shareHelper;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_post;
    }

    @Override
    public boolean onCreateCustomOptionsMenu(Menu menu) {
        // Returning true makes the inflated share menu visible.
        getMenuInflater().inflate(R.menu.edit_post_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled;
        // Only action_share is consumed here; every other item falls through to the superclass.
        if (menuItem.getItemId() == R.id.action_share) {
            this.presenter.sharePost();
            handled = true;
        } else {
            handled = false;
        }
        if (handled) {
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        ImagePickerHelper imagePickerHelper = this.shareHelper;
        if (imagePickerHelper != null) {
            // Runs before the request code check, so the helper sees every result, including the
            // one that opens the success screen.
            imagePickerHelper.handleActivityResult(requestCode, resultCode, intent, 3);
        }
        // Opens the success screen with the returned extras.
        if (requestCode == 1131 && intent != null) {
            Navigator navigator = Navigator.createFromContext(this);
            AppNavigator appNavigator = navigator.createActivityNavigatorWithReferrer();
            Intent successIntent = new Intent(appNavigator.activity, SuccessActivity.class);
            // Copies the extras from the returned intent, not from this activity's own intent.
            successIntent.putExtras(intent.getExtras());
            appNavigator.navigate(successIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.edit_post);
        EditPostPresenter editPostPresenter = this.presenter;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.content_list_swipe_refresh_layout);
        editPostPresenter.swipeToRefreshLayout = swipeRefreshLayout;
        // User pulls cannot start a refresh, but the layout stays on the presenter, and its colors
        // are still set.
        swipeRefreshLayout.setEnabled(false);
        editPostPresenter.swipeToRefreshLayout.setColorSchemeResources(R.color.clg_color_black);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.content_list);
        editPostPresenter.recyclerView = recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // getDimension returns pixels as a float, and the cast drops the fraction, so 42.75 px
        // becomes 42 px of spacing.
        ItemSpacingDecoration itemSpacingDecoration = new ItemSpacingDecoration((int) getResources().getDimension(R.dimen.clg_space_16));
        editPostPresenter.recyclerView.addItemDecoration(itemSpacingDecoration);
        BaseActivity baseActivity = editPostPresenter.editPostActivity;
        // Creates the image loader only when the activity has none, so later calls reuse the
        // stored one.
        if (baseActivity.dataLoader == null) {
            baseActivity.dataLoader = new ImageLoaderHelper();
        }
        ImageLoaderHelper imageLoaderHelper = baseActivity.dataLoader;
        editPostPresenter.adapter = new EditPostAdapter(imageLoaderHelper, editPostPresenter.logCat);
        // The presenter subscribes to adapter events before the adapter is attached to the list.
        editPostPresenter.adapter.events.subscribe(new EditPostEventConsumer<>(editPostPresenter));
        editPostPresenter.recyclerView.setLayoutManager(layoutManager);
        editPostPresenter.recyclerView.setAdapter(editPostPresenter.adapter);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // A launch without extras gets an empty bundle, so the presenter's extras are never null.
        if (extras == null) {
            extras = new Bundle(0);
        }
        editPostPresenter.extras = extras;
        // Called last, because loading relies on the list, adapter and extras set above.
        editPostPresenter.loadCard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImagePickerHelper imagePickerHelper = this.shareHelper;
        if (imagePickerHelper != null) {
            // Detaches the callback so the helper stops calling back into this destroyed activity.
            imagePickerHelper.callback = null;
        }
        // Clears the presenter's disposables, so its subscriptions do not outlive the activity.
        this.presenter.disposables.clear();
    }
}
