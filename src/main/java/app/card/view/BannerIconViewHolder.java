/*
 * Card view holder for a banner with an icon image. On each bind it registers a one-shot layout
 * listener that sizes the background area, and on request it plays a slide-in animation of the
 * banner image. The animation is assembled inline from an AnimationBuilder: each property entry is
 * prepared by its type code, its PropertyValuesHolder is collected, and the holders are combined
 * into one ObjectAnimator that carries the builder's duration, delay, listener and interpolator.
 */
package app.card.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;

import com.etsy.android.lib.models.apiv3.vespa.CardActionableItem;

import app.client.android.builder.animation.AnimationBuilder;
import app.client.android.builder.animation.AnimationUpdateListener;
import app.etsy.image.ImageLoaderHelper;
import app.home.action.BannerBinder;
import app.resources.LayoutIds;

import java.util.ArrayList;

public class BannerIconViewHolder extends BannerCardViewHolder {

    public BannerIconViewHolder(ViewGroup parent, BannerBinder binder,
                                ImageLoaderHelper imageLoader) {
        // Only the layout id differs from what the parent constructor receives.
        super(parent, binder, imageLoader, LayoutIds.list_item_card_view_banner_icon);
    }

    @Override
    public void bind(CardActionableItem actionableItem) {
        super.bind(actionableItem);
        ViewTreeObserver observer = itemView.getViewTreeObserver();
        // A new listener is made on every bind, and each one removes itself on its first layout
        // callback, so rebinding adds at most one pending listener per layout pass.
        BannerLayoutListener layoutListener = new BannerLayoutListener(this, observer);
        if(observer != null) {
            observer.addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public void playAnimation(final String animation) {
        if("slide_from_left".equals(animation)) {
            // Starts two image widths to the left. For example, a width of 300 px gives -600; if
            // the image has not been measured yet, its width is 0, so startX is 0 and the image
            // does not move.
            float startX = -2 * bannerImage.getWidth();
            // Set before start so the image is already off to the side during the 600 ms start
            // delay, instead of showing in place first.
            bannerImage.setTranslationX(startX);
            AnimationBuilder builder = new AnimationBuilder(bannerImage);
            // Type 5 falls to the default case in the switch below, so this entry adds only its
            // holder, animating translationX from startX to 0.
            builder.animations.add(new AnimationBuilder.AnimationProperty(5,
                    PropertyValuesHolder.ofFloat("translationX", startX, 0.0F)));
            builder.duration = 400;
            builder.startDelay = 600;
            // Overshoot tension 1 carries the image a little past 0 before it settles back.
            builder.interpolator = new OvershootInterpolator(1);
            ObjectAnimator animator;
            if(builder.animations.isEmpty()) {
                animator = null;
            } else {
                ArrayList<PropertyValuesHolder> holders = new ArrayList<>();
                ArrayList<ValueAnimator.AnimatorUpdateListener> updateListeners = new ArrayList<>();
                for(AnimationBuilder.AnimationProperty property : builder.animations) {
                    // prepare the start state that each animation type needs
                    switch(property.type) {
                        // Cases 0 and 1 set the target's alpha at once, before the animator
                        // starts, not as part of the animation.
                        case 0:
                            builder.target.setAlpha(0.0F);
                            break;
                        case 1:
                            builder.target.setAlpha(1.0F);
                            break;
                        // Cases 3 and 4 replace the holder's values with a single value: minus or
                        // plus the target's current height.
                        case 3:
                            property.valuesHolder.setFloatValues(-builder.target.getHeight());
                            break;
                        case 4:
                            property.valuesHolder.setFloatValues(builder.target.getHeight());
                            break;
                        // Case 9 changes no holder; it adds an update listener built from the
                        // builder, attached after the animator is created.
                        case 9:
                            updateListeners.add(new AnimationUpdateListener(builder));
                            break;
                        default:
                            break;
                    }
                    PropertyValuesHolder valuesHolder = property.valuesHolder;
                    // A property without a holder adds nothing to the animated values.
                    if(valuesHolder != null) {
                        holders.add(valuesHolder);
                    }
                }
                // When no holders were collected, a bare animator with only a target is made, so
                // the duration, delay, listener and interpolator below can still be applied.
                if(!holders.isEmpty()) {
                    builder.animator = ObjectAnimator.ofPropertyValuesHolder(builder.target,
                            holders.toArray(new PropertyValuesHolder[holders.size()]));
                } else {
                    builder.animator = new ObjectAnimator();
                    builder.animator.setTarget(builder.target);
                }
                // These values come from the builder fields set above: 400 ms duration and 600 ms
                // start delay.
                builder.animator.setDuration(builder.duration);
                builder.animator.setStartDelay(builder.startDelay);
                builder.animator.addListener(builder.listener);
                builder.animator.setInterpolator(builder.interpolator);
                for(ValueAnimator.AnimatorUpdateListener updateListener : updateListeners) {
                    builder.animator.addUpdateListener(updateListener);
                }
                animator = builder.animator;
            }
            if(animator != null) {
                animator.start();
            }
        }
    }
}
