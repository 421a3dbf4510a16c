/*
 * Holds a view only through a weak reference and hands out a DefaultValueProxy stub when no view
 * is attached or the view has been collected. As a result, getView never returns null, and calls
 * made on the stub do nothing.
 */
package app.listing.edit.inventory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public abstract class WeakViewHolder<ViewType extends ViewItem> implements ViewAttachment<ViewType> {

    // Stub view returned while no view is attached.
    public final ViewType view;

    @Nullable
    public WeakReference<ViewType> viewRef;

    /**
     * viewClass must be an interface; any failure in creating or casting the stub is rethrown as
     * IllegalArgumentException without the original cause.
     */
    public WeakViewHolder(@NonNull Class<?> viewClass) {
        try {
            //noinspection unchecked
            view = (ViewType) DefaultValueProxy.createProxy(viewClass);
        } catch(Throwable e) {
            final String message = "View class argument incorrect.";
            throw new IllegalArgumentException(message);
        }
    }

    @NonNull
    public ViewType getView() {
        if (viewRef == null) {
            return view;
        }

        final ViewType actualView = viewRef.get();
        return actualView != null ? actualView : view;
    }

    @Override
    public void attach(ViewType view) {
        // Replaces any earlier reference without clearing it, and the view is never held strongly.
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void detach() {
        if (viewRef == null) {
            return;
        }

        // Clearing and nulling the reference makes getView fall back to the stub immediately.
        viewRef.clear();
        viewRef = null;
    }
}
