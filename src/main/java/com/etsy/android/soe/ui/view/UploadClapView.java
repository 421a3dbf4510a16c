/*
 * Shows a hand-clap graphic of two clap views and a sound view, and animates it as one sequence.
 * The constructor inflates the clap layout into this frame and keeps the three parts.
 * playClapAnimation scales both clap views together, then swings them while revealing the sound
 * view in a growing circle. The reveal centre and radius come from the sound view's measured size,
 * so the sequence should start only after layout.
 */
package com.etsy.android.soe.ui.view;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.etsy.android.soe.R;

import app.shopedit.about.UploadClapHideAnimator;
import app.shopedit.about.UploadClapShowAnimator;

// Handclap view with clap and circular reveal animations
public class UploadClapView extends FrameLayout{

    public View clapSound;
    public View clapLeft;
    public View clapRight;

    public UploadClapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.handclap, this);
        clapSound = findViewById(R.id.clap_sound);
        clapLeft = findViewById(R.id.clap_left);
        clapRight = findViewById(R.id.clap_right);
    }

    @Override
    public void onAttachedToWindow() {
        // Runs on every attach, so whichever parent the view is attached to stops clipping it.
        super.onAttachedToWindow();
        // Let the clap draw beyond the parent's bounds
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).setClipChildren(false);
        }
    }

    public static void playClapAnimation(UploadClapView upload) {
        AnimatorSet wholeAnimSet = new AnimatorSet();
        // This listener is on the whole set, so it gets the start and end of the full sequence.
        wholeAnimSet.addListener(new UploadClapShowAnimator(upload));


        // clap_scale animator
        Animator clapScaleAnimatorLeft = AnimatorInflater.loadAnimator(upload.getContext(),
                R.animator.clap_scale);
        clapScaleAnimatorLeft.setTarget(upload.clapLeft);
        // Each side needs its own inflated animator because one Animator has only one target.
        Animator clapScaleAnimatorRight = AnimatorInflater.loadAnimator(upload.getContext(),
                R.animator.clap_scale);
        clapScaleAnimatorRight.setTarget(upload.clapRight);
        AnimatorSet clapScaleAnimator = new AnimatorSet();
        clapScaleAnimator.play(clapScaleAnimatorLeft).with(clapScaleAnimatorRight);


        // clap_left and clap_right animators
        Animator clapAnimatorLeft = AnimatorInflater.loadAnimator(upload.getContext(),
                R.animator.clap_left);
        clapAnimatorLeft.setTarget(upload.clapLeft);
        Animator clapAnimatorRight= AnimatorInflater.loadAnimator(upload.getContext(),
                R.animator.clap_right);
        clapAnimatorRight.setTarget(upload.clapRight);
        AnimatorSet clapAnimator = new AnimatorSet();
        clapAnimator.play(clapAnimatorLeft).with(clapAnimatorRight);

        // circular reveal
        int clapSoundX = (int) (upload.clapSound.getWidth() / 3);
        int clapSoundY = (int) (upload.clapSound.getHeight() / 4);
        // Integer division puts the centre at a third of the width and a quarter of the height; a
        // 150 by 100 view gives centre 50, 25 and radius 50.
        int clapSoundR = Math.max(clapSoundX, clapSoundY);
        Animator clapSoundAnimator = ViewAnimationUtils.createCircularReveal(upload.clapSound,
                clapSoundX, clapSoundY, 0, clapSoundR);
        // The reveal starts with the swing, so this delay makes it begin 300 ms into the swing.
        clapSoundAnimator.setStartDelay(300);
        // This listener belongs to the reveal alone, so it reacts to the reveal's events rather
        // than the whole set's.
        clapSoundAnimator.addListener(new UploadClapHideAnimator(upload));

        // Scaling runs first; the swing and the reveal start together once scaling ends.
        wholeAnimSet.play(clapScaleAnimator).before(clapAnimator);
        wholeAnimSet.play(clapAnimator).with(clapSoundAnimator);
        wholeAnimSet.start();
    }
}
