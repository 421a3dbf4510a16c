/*
 * Main-thread dispatcher that delivers results only while a weakly held fragment is still attached
 * to a live activity.
 */
package app.net.response.dispatch;

import androidx.fragment.app.Fragment;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class FragmentDispatcher extends LooperDispatcher {

    public final Reference<Fragment> fragmentRef;

    public FragmentDispatcher(Fragment fragment) {
        // The weak reference lets the fragment be garbage-collected, after which isActive returns
        // false.
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public boolean isActive() {
        Fragment fragment = fragmentRef.get();
        return fragment != null
                && fragment.getContext() != null
                && fragment.getActivity() != null
                && fragment.isAdded()
                && !fragment.isRemoving()
                && !fragment.isDetached();
    }
}
