/*
 * Shows a full-width welcome image for two seconds, then routes to the guide, login or home screen
 * based on two stored preferences. setupView scales the image and posts the delayed routing to a
 * Handler, and onDestroy removes pending callbacks so the routing cannot run after the activity is
 * gone. The image is decoded, resized to the window width, and cropped vertically to the view's
 * measured height in a pre-draw listener before becoming the view's background.
 */
package com.brarovik.client.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.wxchUtils.UIManager;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.iv_welcome)
    ImageView imageView;

    /**
     * Created along with the activity on the main thread, so its posted Runnable runs there;
     * onDestroy clears its queue.
     */
    private Handler handler = new Handler();

    @Override
    public void setModel() {

    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void setupView() {
        scaleImage(this, imageView, R.drawable.timg);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // WelcomeGuideActivity sets this flag; until it is set the guide is shown. After
                // that, an empty stored user info (logout clears it) leads to login, and anything
                // else leads to home.
                if (!SPUtils.getBoolean("sp_is_not_first_start", false)) {
                    UIManager.getInstance().showWelcomeGuideActivity(SplashActivity.this);
                } else {
                    if (TextUtils.isEmpty(SPUtils.getString("sp_user_info", ""))) {
                        UIManager.getInstance().showLoginActivity(SplashActivity.this);
                    } else {
                        UIManager.getInstance().showHomeActivity(SplashActivity.this);
                    }
                }
                // The splash finishes whichever screen was opened, so back navigation does not
                // return to it.
                finish();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Returns without touching the view when the resource cannot be decoded.
     */
    private void scaleImage(Activity activity, final View view, int default_img) {
        Point windownPoint = new Point();
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        display.getSize(windownPoint);
        final Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), default_img);
        if (bitmap == null) {
            return;
        }
        final int imageW = windownPoint.x;
        // Scale to the window width, keeping the aspect ratio
        final int imageH = Math.round(bitmap.getHeight() * windownPoint.x * 1.0F / bitmap.getWidth());

        // Example: a 1080x1920 resource on a 720-px-wide window gives imageH = round(1920 * 720 /
        // 1080) = 1280; the 1.0F forces float division before rounding.
        final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, imageW, imageH, false);

        ViewTreeObserver vto = view.getViewTreeObserver();

        // The view's measured height exists only after layout, so the crop waits until just before
        // drawing; returning true lets the frame go ahead.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (scaledBitmap.isRecycled()) {
                    return true;
                }
                int viewHeight = view.getMeasuredHeight();
                // Centres the crop: with a 1280-px-high bitmap and a 1000-px view, mTop = 140 and
                // the kept band has height 1280 - 280 = 1000. A view taller than the bitmap gives
                // a negative mTop, which is clamped to 0 so the whole bitmap is kept.
                int mTop = (scaledBitmap.getHeight() - viewHeight) / 2;
                if (mTop < 0) {
                    mTop = 0;
                }
                Bitmap mDrawableBitmap = Bitmap.createBitmap(scaledBitmap, 0, mTop, scaledBitmap.getWidth(), scaledBitmap.getHeight() - mTop * 2);
                // createBitmap can return the source itself when the crop covers all of it; only a
                // distinct copy lets the scaled bitmap be recycled, and the isRecycled check above
                // then skips later pre-draw passes.
                if (!mDrawableBitmap.equals(scaledBitmap)) {
                    scaledBitmap.recycle();
                    System.gc();
                }
                view.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), mDrawableBitmap));
                return true;
            }
        });
    }
}
