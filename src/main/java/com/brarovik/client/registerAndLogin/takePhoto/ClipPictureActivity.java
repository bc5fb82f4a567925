/*
 * onCreate decodes the source picture, shows it in srcPic with matrix scaling, lays ClipFrameView
 * over it and defers initMatrix until the layout has sizes. matrix is the single record of how the
 * bitmap maps into srcPic: touch handling edits it, and saveClip replays it, shifted to the frame
 * and scaled to OUTPUT_SIZE, to render the crop. clipRect is shared by initMatrix, saveClip and
 * ClipFrameView and stays empty until initMatrix runs, which both readers check.
 */
package com.brarovik.client.registerAndLogin.takePhoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.brarovik.client.R;
import com.brarovik.client.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 裁剪头像: shows the picture at the "image_path_original" extra under a square frame; the picture
 * is moved with one finger and zoomed with two. Saving writes the part inside the frame as a
 * square JPEG to the "image_path_after_crop" extra's path and returns RESULT_OK; back returns
 * RESULT_CANCELED.
 */
public class ClipPictureActivity extends AppCompatActivity {
    /**
     * Side in pixels of the saved square, independent of the frame's size on screen.
     */
    private static final int OUTPUT_SIZE = 480;

    @BindView(R.id.back_btn)
    TextView backBtn;
    @BindView(R.id.save_btn)
    TextView saveBtn;
    @BindView(R.id.src_pic)
    ImageView srcPic;
    @BindView(R.id.src_layout)
    FrameLayout srcLayout;

    private Bitmap bitmap;
    private String outputPath;
    /**
     * Each move rebuilds matrix from savedMatrix, the snapshot taken when the gesture began, plus
     * the total change so far, so rounding errors do not build up across events.
     */
    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();
    /**
     * start is the first finger's down position for dragging; mid is the two-finger midpoint used
     * as the zoom pivot.
     */
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    /**
     * Finger distance when zooming began; the current distance divided by it is the zoom factor.
     */
    private float oldDist = 1f;
    private int mode = NONE;
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * The crop frame in srcPic's coordinates, set once the layout is measured.
     */
    private final RectF clipRect = new RectF();
    /**
     * Created only after the bitmap loads; initMatrix invalidates it so the shade is drawn once
     * clipRect is set.
     */
    private ClipFrameView clipFrameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_picture);
        ButterKnife.bind(this);
        outputPath = getIntent().getStringExtra("image_path_after_crop");
        bitmap = loadBitmap(getIntent().getStringExtra("image_path_original"));
        // Covers both a missing file and an undecodable one, and returns before initMatrix is
        // posted, so initMatrix never runs with a null bitmap.
        if (bitmap == null) {
            ToastUtil.showToast("图片加载失败");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // With MATRIX scale type the view draws through setImageMatrix; other scale types ignore
        // it.
        srcPic.setScaleType(ImageView.ScaleType.MATRIX);
        srcPic.setImageBitmap(bitmap);
        clipFrameView = new ClipFrameView(this);
        srcLayout.addView(clipFrameView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Posted so it runs after the layout pass; called directly, srcPic would still report 0
        // width and height and the frame side would be 0.
        srcLayout.post(new Runnable() {
            @Override
            public void run() {
                initMatrix();
            }
        });
    }

    /**
     * Decodes the picture scaled down to at most about 1280 px on its longer side and turned
     * upright according to its EXIF orientation.
     */
    private Bitmap loadBitmap(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Halves until the longer side fits, e.g. 4000x3000: 4000, then 2000, then 1000 at sample
        // 4, decoding about 1000x750. If the bounds decode fails the sizes are -1, the loop never
        // runs and the full decode below yields null.
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bm = BitmapFactory.decodeFile(path, options);
        if (bm == null) {
            return null;
        }
        int degrees = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations are handled; mirrored orientations and an unreadable
            // EXIF leave the picture as decoded.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        } catch (IOException e) {
            degrees = 0;
        }
        if (degrees != 0) {
            Matrix rotate = new Matrix();
            rotate.postRotate(degrees);
            // Turning by 90 or 270 swaps width and height, which initMatrix then reads from
            // bitmap; true asks for filtering while rotating.
            bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), rotate, true);
        }
        return bm;
    }

    /**
     * Places the frame (a centred square of 4/5 of the shorter side) and scales the picture so it
     * covers the frame, centred on it.
     */
    private void initMatrix() {
        int width = srcPic.getWidth();
        int height = srcPic.getHeight();
        // E.g. a 1080x1500 view gives side 864 and clipRect (108, 318, 972, 1182).
        float side = Math.min(width, height) * 0.8f;
        clipRect.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
        // The larger ratio makes the shorter bitmap side fill the frame: 1000x750 with side 864
        // gives max(0.864, 1.152) = 1.152, a 1152x864 picture.
        float scale = Math.max(side / bitmap.getWidth(), side / bitmap.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        // Centres the scaled picture in the view, and so on the frame: with the numbers above the
        // shift is (-36, 318), putting the picture's top on the frame's top.
        matrix.postTranslate((width - bitmap.getWidth() * scale) / 2, (height - bitmap.getHeight() * scale) / 2);
        srcPic.setImageMatrix(matrix);
        clipFrameView.invalidate();
    }

    @OnClick({R.id.back_btn, R.id.save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.save_btn:
                if (saveClip()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showToast("保存失败");
                }
                break;
        }
    }

    @OnTouch(R.id.src_pic)
    public boolean onViewTouched(View view, MotionEvent event) {
        // ACTION_MASK strips the pointer index bits so POINTER_DOWN and POINTER_UP match whichever
        // finger moves.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // Fingers 10 px apart or less are ignored, avoiding huge ratios from tiny
                // distances; mode then stays DRAG.
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == ZOOM && event.getPointerCount() > 1) {
                    float newDist = spacing(event);
                    if (newDist > 10f) {
                        matrix.set(savedMatrix);
                        // E.g. fingers moving from 200 px to 300 px apart give 1.5 times the size
                        // at the start of the gesture, pivoting on mid.
                        float scale = newDist / oldDist;
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the gesture; moves of the remaining finger do nothing until
            // the next ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                break;
        }
        srcPic.setImageMatrix(matrix);
        // Returning true consumes the event, which keeps the following MOVE and UP events coming
        // to this view.
        return true;
    }

    private float spacing(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return 0f;
        }
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Draws what lies inside the frame into an OUTPUT_SIZE square and writes it as JPEG.
     */
    private boolean saveClip() {
        // A zero width means initMatrix has not run yet; the scale below would then divide by
        // zero.
        if (outputPath == null || clipRect.width() <= 0) {
            return false;
        }
        Bitmap out = Bitmap.createBitmap(OUTPUT_SIZE, OUTPUT_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Parts of the frame that the picture no longer covers after dragging or zooming out come
        // out white.
        canvas.drawColor(Color.WHITE);
        Matrix drawMatrix = new Matrix(matrix);
        // Moves the frame's top-left corner to the origin, then scales the frame to OUTPUT_SIZE:
        // side 864 gives 480/864, about 0.556.
        drawMatrix.postTranslate(-clipRect.left, -clipRect.top);
        float scale = OUTPUT_SIZE / clipRect.width();
        drawMatrix.postScale(scale, scale);
        canvas.drawBitmap(bitmap, drawMatrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        File file = new File(outputPath);
        // If the folder still cannot be created, opening the stream throws FileNotFoundException,
        // which is caught below as an IOException and yields false.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            return out.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (IOException e) {
            return false;
        } finally {
            // Freed in finally, once compress has finished with the bitmap, on success and failure
            // alike.
            out.recycle();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Dims everything outside the crop frame and outlines the frame; touches pass through to the
     * picture.
     */
    private class ClipFrameView extends View {
        private final Paint shade = new Paint();
        private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

        ClipFrameView(Context context) {
            super(context);
            // An alpha of 0x99 (153 of 255) makes the shade about 60% opaque black.
            shade.setColor(0x99000000);
            border.setColor(Color.WHITE);
            border.setStyle(Paint.Style.STROKE);
            // 2 dp converted to pixels for the screen's density.
            border.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (clipRect.width() <= 0) {
                return;
            }
            // Top and bottom bands span the full width while the side bands cover only the frame's
            // height, so no area is darkened twice.
            canvas.drawRect(0, 0, getWidth(), clipRect.top, shade);
            canvas.drawRect(0, clipRect.bottom, getWidth(), getHeight(), shade);
            canvas.drawRect(0, clipRect.top, clipRect.left, clipRect.bottom, shade);
            canvas.drawRect(clipRect.right, clipRect.top, getWidth(), clipRect.bottom, shade);
            canvas.drawRect(clipRect, border);
        }
    }
}
