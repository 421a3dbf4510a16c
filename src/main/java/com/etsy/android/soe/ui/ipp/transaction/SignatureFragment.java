/*
 * Collects a card buyer's finger signature. SignaturePadView records touch strokes into one Path,
 * draws it, and calls the fragment back when a stroke ends; the fragment then enables Done. Clear
 * empties the path and disables Done again. Done sets RESULT_OK on the activity and finishes it;
 * only that result code is set. The pad reaches its fragment only through the field set in
 * onCreateView, so a pad without it draws but never enables Done.
 */
package com.etsy.android.soe.ui.ipp.transaction;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.ui.fragment.BaseFragment;

import com.etsy.android.soe.R;

/**
 * The buyer signs for a card payment with a finger. Clear starts over; Done, once something is
 * drawn, returns RESULT_OK to the screen that asked.
 */
public class SignatureFragment extends BaseFragment {

    private SignaturePadView pad;
    private View done;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ipp_signature, container, false);
        pad = (SignaturePadView) view.findViewById(R.id.ipp_signature_pad);
        done = view.findViewById(R.id.ipp_signature_done);
        // Starts disabled, so at least one finished stroke is needed before Done can be pressed.
        done.setEnabled(false);
        // Links the pad back so its ACTION_UP can call onSigned.
        pad.fragment = this;
        view.findViewById(R.id.ipp_signature_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pad.clear();
                // Disabled again so an emptied pad cannot be accepted.
                done.setEnabled(false);
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result goes to the activity. A caller that started it for a result sees
                // RESULT_OK here, and the activity's default cancelled result if it is left by
                // back.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
        return view;
    }

    /**
     * Called by the pad each time a finger lifts; repeated calls leave the button enabled.
     */
    void onSigned() {
        done.setEnabled(true);
    }

    /**
     * Draws the strokes of a finger as lines.
     */
    public static class SignaturePadView extends View {
        /**
         * All strokes accumulate in this one path until clear resets it.
         */
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        SignatureFragment fragment;

        public SignaturePadView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // Width is 4 dp in pixels, e.g. 12 pixels at density 3.
            paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        }

        void clear() {
            path.reset();
            invalidate();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Down starts a new subpath without drawing, so separate strokes are not
                    // joined. Returning true claims the gesture, so the move and up events arrive
                    // here.
                    path.moveTo(event.getX(), event.getY());
                    return true;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(event.getX(), event.getY());
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                    // Up adds the last point and counts as a finished stroke.
                    path.lineTo(event.getX(), event.getY());
                    invalidate();
                    if (fragment != null) {
                        fragment.onSigned();
                    }
                    return true;
                default:
                    // Other actions, such as cancel, get the default handling; a cancelled stroke
                    // stays in the path but does not call onSigned.
                    return super.onTouchEvent(event);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The whole accumulated path is redrawn on each invalidate with the round-capped
            // stroke paint.
            canvas.drawPath(path, paint);
        }
    }
}
