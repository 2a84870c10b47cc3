package app.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Binding adapter that loads an image URL into an ImageView with Glide.
 */
public final class ImageBinder {

    private ImageBinder() {
    }

    /**
     * A null URL clears the view.
     */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }
}
