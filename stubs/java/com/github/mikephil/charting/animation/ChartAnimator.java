// Stand-in for MPAndroidChart: the animation phases the renderers scale by (no animation here: both 1).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;

    public float getPhaseY() { return mPhaseY; }
    public float getPhaseX() { return mPhaseX; }
}
