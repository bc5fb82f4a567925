// Stand-in for the youth banner library 1.x (com.youth.banner, not served): the app's subclass
// puts each banner image into the ImageView the banner gives it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view each page shows; the banner passes it to displayImage. */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
