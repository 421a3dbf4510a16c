/*
 * Base class for cursor-backed list adapters. It keeps the activity, an inflater and an image
 * loader for subclasses, and turns item-id lookup failures into a reported error and a zero id.
 */
package app.listing.gallery;

import android.view.LayoutInflater;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.FragmentActivity;

import com.etsy.android.lib.util.CrashUtil;

import app.etsy.image.ImageLoaderHelper;

public abstract class BaseCursorAdapter extends CursorAdapter {
    public LayoutInflater inflater;
    public FragmentActivity activity;
    public final ImageLoaderHelper loader;

    public BaseCursorAdapter(FragmentActivity activity, ImageLoaderHelper imageLoader) {
        // Built on the application context with no cursor and flags 0, which turns off
        // auto-requery and content-observer registration; a cursor must be supplied later.
        super(activity.getApplicationContext(), null, 0);
        this.activity = activity;
        this.loader = imageLoader;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public long getItemId(int position) {
        long id = 0;
        try {
            // Any IllegalStateException from the superclass lookup is reported and then discarded,
            // so callers get id 0 rather than a crash.
            id = super.getItemId(position);
        } catch (IllegalStateException e) {
            // report the error and fall back to 0
            CrashUtil.getInstance().reportException(e);
        }
        return id;
    }
}
