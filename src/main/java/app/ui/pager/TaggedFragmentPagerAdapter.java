package app.ui.pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * A pager of fragments, named by the tag of the screen that holds it.
 */
public abstract class TaggedFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public final String tag;

    public TaggedFragmentPagerAdapter(String tag, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.tag = tag;
    }
}
