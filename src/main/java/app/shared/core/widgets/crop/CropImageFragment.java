/*
 * The fragment reads its arguments in onCreate. In onCreateView it builds a CropView with the help
 * text laid over it, decodes the source image and hands it to the view, or cancels at once if
 * decoding yields null. The view keeps two rectangles in its own coordinates: imageRect, where the
 * scaled image is drawn, and cropRect, the frame that touches move. The Done item calls saveCrop,
 * which asks the view for the pixels under the frame and writes them; finish reports the outcome
 * to the host activity.
 */
package app.shared.core.widgets.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.R;
import com.etsy.android.uikit.image.CropImageUtil;

import org.parceler.Parcels;

import java.io.IOException;
import java.io.OutputStream;

import app.util.AppHelpers;

/**
 * Crops the image at the "source_uri" argument and writes the crop as a JPEG to "dest_uri". The
 * crop frame keeps the aspect ratio of the "options" argument (or the image's own), starts as large
 * as fits, centred, and is dragged over the image. Done writes the crop and finishes the host with
 * RESULT_OK and the destination as its data; a crop that cannot be read or written finishes it with
 * RESULT_CANCELED.
 */
public class CropImageFragment extends Fragment {

    /**
     * Quality passed to Bitmap.compress, on its 0 to 100 scale.
     */
    private static final int JPEG_QUALITY = 90;

    private Uri sourceUri;
    private Uri destUri;
    private CropImageUtil.Options options;
    private CropView cropView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the Done item does not appear.
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        sourceUri = Uri.parse(args.getString("source_uri"));
        destUri = Uri.parse(args.getString("dest_uri"));
        if (args.containsKey("options")) {
            options = Parcels.unwrap(args.getParcelable("options"));
        }
        // An absent options argument, or one that unwraps to null, falls back to default options,
        // so CropView is never handed null options.
        if (options == null) {
            options = new CropImageUtil.Options();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = (FrameLayout) inflater.inflate(R.layout.fragment_cropimage, container, false);
        Context context = inflater.getContext();
        cropView = new CropView(context, options);
        cropView.setId(R.id.cropped_image);
        // The crop view fills the frame; the help text is added after it, so it is drawn on top,
        // pinned to the bottom.
        view.addView(cropView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView help = new TextView(context);
        help.setId(R.id.crop_help_text);
        help.setText(R.string.crop_photo_help_text);
        help.setTextColor(Color.WHITE);
        help.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams helpParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        view.addView(help, helpParams);
        view.setBackgroundColor(Color.BLACK);

        Bitmap bitmap = AppHelpers.decodeBitmapFromUri(context, sourceUri, true);
        // On a null decode the host is finished as cancelled, but the view is still returned,
        // holding a CropView that draws nothing while it has no bitmap.
        if (bitmap == null) {
            finish(Activity.RESULT_CANCELED, null);
        } else {
            cropView.setBitmap(bitmap);
        }
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.add(Menu.NONE, R.id.menu_save, Menu.NONE, R.string.done)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            saveCrop();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveCrop() {
        Bitmap crop = cropView.getCroppedBitmap();
        // Null comes back when the view has no bitmap or no layout yet, or when the frame maps to
        // no pixels.
        if (crop == null) {
            finish(Activity.RESULT_CANCELED, null);
            return;
        }
        // try-with-resources closes the stream on every path, including the exceptions caught
        // below.
        try (OutputStream out = requireContext().getContentResolver().openOutputStream(destUri)) {
            // A null stream or a failed compress is turned into an IOException, so that it ends on
            // the same cancel path as a write error.
            if (out == null || !crop.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("Could not write " + destUri);
            }
        } catch (IOException | SecurityException e) {
            // The toast shows the exception's message, then the host is finished as cancelled.
            Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            finish(Activity.RESULT_CANCELED, null);
            return;
        }
        // Only a fully written crop gets here; the destination URI goes back as the result
        // Intent's data.
        finish(Activity.RESULT_OK, new Intent().setData(destUri));
    }

    private void finish(int resultCode, Intent data) {
        // A detached fragment has no activity; then no result is set and nothing finishes.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(resultCode, data);
            activity.finish();
        }
    }

    /**
     * Draws the image fitted into the view, dims everything outside the crop frame and moves the
     * frame with the finger, never past the image's edges.
     */
    static class CropView extends View {

        private final CropImageUtil.Options options;
        private final Paint dimPaint = new Paint();
        private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Where the scaled image sits, in view coordinates; it is empty until layoutFrame runs
         * with a bitmap and a size.
         */
        private final RectF imageRect = new RectF();
        /**
         * The crop frame, also in view coordinates; touches only move it, and only layoutFrame
         * sets its size.
         */
        private final RectF cropRect = new RectF();
        /**
         * Reset and refilled on each draw rather than allocated there.
         */
        private final Path outside = new Path();
        private Bitmap bitmap;
        /**
         * Last touch position, so each move applies only the change since the previous event.
         */
        private float lastX;
        private float lastY;

        CropView(Context context, CropImageUtil.Options options) {
            super(context);
            this.options = options;
            dimPaint.setColor(0x99000000);
            framePaint.setColor(Color.WHITE);
            framePaint.setStyle(Paint.Style.STROKE);
            // A two-density-pixel stroke: 2 scaled by the screen density.
            framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        }

        void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            // If the view has no size yet, layoutFrame returns early, and onSizeChanged does the
            // layout once the view is measured.
            layoutFrame(getWidth(), getHeight());
            invalidate();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // A new size re-centres the frame at full size, dropping any earlier drag.
            layoutFrame(w, h);
        }

        /** Fits the image into the view and the largest frame of the aspect ratio into the image. */
        private void layoutFrame(int width, int height) {
            if (bitmap == null || width == 0 || height == 0) {
                return;
            }
            // The smaller ratio fits the whole image: a 2000x1000 bitmap in a 1000x800 view gives
            // min(0.5, 0.8) = 0.5, a 1000x500 image and imageRect (0, 150, 1000, 650).
            float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            float imageWidth = bitmap.getWidth() * scale;
            float imageHeight = bitmap.getHeight() * scale;
            imageRect.set((width - imageWidth) / 2f, (height - imageHeight) / 2f,
                    (width + imageWidth) / 2f, (height + imageHeight) / 2f);
            // Without an aspect ratio in the options, the frame takes the image's own shape and so
            // covers the whole image.
            float aspect = options.hasAspectRatio() ? options.getAspectX() / options.getAspectY()
                    : imageWidth / imageHeight;
            // The frame starts as wide as the image and is narrowed when that makes it too tall.
            // With an aspect of 1, width 1000 gives height 1000 > 500, so the frame becomes
            // 500x500 and cropRect becomes (250, 150, 750, 650).
            float frameWidth = imageWidth;
            float frameHeight = frameWidth / aspect;
            if (frameHeight > imageHeight) {
                frameHeight = imageHeight;
                frameWidth = frameHeight * aspect;
            }
            cropRect.set(imageRect.centerX() - frameWidth / 2f, imageRect.centerY() - frameHeight / 2f,
                    imageRect.centerX() + frameWidth / 2f, imageRect.centerY() + frameHeight / 2f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (bitmap == null) {
                return;
            }
            canvas.drawBitmap(bitmap, null, imageRect, null);
            outside.reset();
            // Even-odd fill leaves the area inside both shapes unpainted, so only the image
            // outside the frame is dimmed.
            outside.setFillType(Path.FillType.EVEN_ODD);
            outside.addRect(imageRect, Path.Direction.CW);
            // The oval viewport dims and outlines an ellipse inscribed in cropRect; the cropped
            // bitmap is still the full rectangle.
            if (options.getUseOvalViewport()) {
                outside.addOval(cropRect, Path.Direction.CW);
                canvas.drawPath(outside, dimPaint);
                canvas.drawOval(cropRect, framePaint);
            } else {
                outside.addRect(cropRect, Path.Direction.CW);
                canvas.drawPath(outside, dimPaint);
                canvas.drawRect(cropRect, framePaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    // Claiming ACTION_DOWN is what makes the view receive the move events that
                    // follow.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getX() - lastX;
                    float dy = event.getY() - lastY;
                    lastX = event.getX();
                    lastY = event.getY();
                    // Each delta is clamped so the frame stops at the image's edges: with
                    // cropRect.left 250 and imageRect.left 0, a drag of -300 becomes -250.
                    dx = Math.max(imageRect.left - cropRect.left, Math.min(dx, imageRect.right - cropRect.right));
                    dy = Math.max(imageRect.top - cropRect.top, Math.min(dy, imageRect.bottom - cropRect.bottom));
                    cropRect.offset(dx, dy);
                    invalidate();
                    return true;
                default:
                    // Up, cancel and any other actions go to View's own handling.
                    return super.onTouchEvent(event);
            }
        }

        /** The part of the image under the frame, at the image's own resolution; null before layout. */
        Bitmap getCroppedBitmap() {
            // A zero-width imageRect means no layout yet; it would also make the scale below
            // infinite.
            if (bitmap == null || imageRect.width() == 0) {
                return null;
            }
            // View-to-bitmap factor. In the example above it is 2000 / 1000 = 2, so cropRect (250,
            // 150, 750, 650) becomes x 500, y 0, w 1000, h 1000.
            float scale = bitmap.getWidth() / imageRect.width();
            // Rounding can land a pixel outside the bitmap, so x and y are held at 0 or more, and
            // w and h are cut to what remains past them.
            int x = Math.max(0, Math.round((cropRect.left - imageRect.left) * scale));
            int y = Math.max(0, Math.round((cropRect.top - imageRect.top) * scale));
            int w = Math.min(bitmap.getWidth() - x, Math.round(cropRect.width() * scale));
            int h = Math.min(bitmap.getHeight() - y, Math.round(cropRect.height() * scale));
            if (w <= 0 || h <= 0) {
                return null;
            }
            return Bitmap.createBitmap(bitmap, x, y, w, h);
        }
    }
}
