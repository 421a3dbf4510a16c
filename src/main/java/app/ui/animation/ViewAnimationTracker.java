package app.ui.animation;

import android.animation.Animator;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The animations a screen started, kept so the screen can stop them all when its views go away.
 */
public class ViewAnimationTracker {
    public final Context context;
    public final List<Animator> animators = new ArrayList<>();
    public final List<ViewAnimation> viewAnimations = new ArrayList<>();

    public ViewAnimationTracker(Context context) {
        this.context = context;
    }
}
