/*
 * Array adapter base for model items. It builds on the application context but keeps a weak
 * reference to the activity, and gives subclasses a typed item accessor, an activity-based
 * inflater and an image loader.
 */
package app.listing.gallery;

import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import com.etsy.android.lib.models.BaseModel;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.etsy.image.ImageLoaderHelper;

public abstract class ContextArrayAdapter<T extends BaseModel> extends ArrayAdapter {
    public ImageLoaderHelper imageLoader;
    public int layoutRes;
    /**
     * Weak, so the adapter does not keep the activity alive; get() returns null once the activity
     * has been collected.
     */
    public Reference<FragmentActivity> activityRef;

    public ContextArrayAdapter(FragmentActivity activity, int layoutRes, ImageLoaderHelper imageLoader) {
        super(activity.getApplicationContext(), layoutRes);
        this.activityRef = new WeakReference<>(activity);
        this.layoutRes = layoutRes;
        this.imageLoader = imageLoader;
    }

    public FragmentActivity getActivity() {
        return activityRef.get();
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public T getItemAt(int position) {
        return (T) super.getItem(position);
    }

    public LayoutInflater getInflater() {
        // Uses the activity rather than the application context the superclass holds, so inflated
        // views take the activity's theme.
        return LayoutInflater.from(activityRef.get());
    }

    @Override
    public Object getItem(int position) {
        return (BaseModel) super.getItem(position);
    }

}
