/*
 * Shows a Brand's logo and name. setBrand stores the brand and sets dirty bit 0x1, and
 * executeBindings, scheduled by requestRebind, loads the logo with Glide and sets the name through
 * TextBinder. The constructor finds the root, image and text views by binding tag and sets the
 * full-refresh bit 0x2, so the views are filled once even before any brand arrives.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.adapter.TextBinder;
import in.misabex.app.R;

public final class BrandBindingImpl extends BrandBinding  {

    public long pendingFlags = -1L;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView nameText;

    public BrandBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No viewIndices table is passed: all three views are located by binding tag, with the
        // root at slot 0, the image at 1 and the text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private BrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root);

        ((LinearLayout) os[0]).setTag(null);

         this.logoImage = (ImageView) os[1];
        this.logoImage.setTag(null);

         this.nameText = (TextView) os[2];
        this.nameText.setTag(null);

        root.setTag(R.ViewIds.dataBinding, this);
        synchronized(this) {
            this.pendingFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;

        synchronized(this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        com.misabex.app.model.Brand brand = this.brand;
        String logoImage_logo = null;
        String nameText_name = null;
        if (((flags & 0x3L) != 0L)) {
            // A null brand leaves both the name and the logo null, and they still reach Glide and
            // TextBinder as null.
            if (brand != null) {
                nameText_name = brand.getName();
                logoImage_logo = brand.getLogo();
            }
        }

        if ((flags & 0x3L) != 0L) {
            // The drawable Glide shows in the image view while the request is loading.
            int default_icon = R.drawable.baseline_image_24;
            // A null logo is passed through as is, so Glide takes its null-model path.
            String url = logoImage_logo;
            // Glide.with takes the image view's context, so the request follows that context's
            // lifecycle; into replaces any earlier request on the same view.
            RequestBuilder requestBuilder = Glide.with(logoImage.getContext()).load(url);
                ((RequestBuilder) requestBuilder.placeholder(default_icon)).into(logoImage);
            TextBinder.setText(nameText, nameText_name);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void setBrand(com.misabex.app.model.Brand brand) {
        this.brand = brand;
        synchronized (this) {
            // ORed with the existing bits so a pending full refresh survives; repeated calls
            // before the next frame yield one bind of the latest brand.
            this.pendingFlags |= 0x1;
        }
        this.notifyChange();
        this.requestRebind();
    }
}
