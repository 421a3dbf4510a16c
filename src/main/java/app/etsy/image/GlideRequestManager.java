package app.etsy.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends com.bumptech.glide.RequestManager {

    public GlideRequestManager(Glide glide, Lifecycle lifecycle,
            RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // A Bitmap builder from as(), with the bitmap decode type applied.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    public GlideRequestBuilder<Drawable> loadUrl(String string) {
        // loadUrl and load share this path. load's return value is ignored because it updates the
        // builder itself.
        com.bumptech.glide.RequestBuilder builder = asDrawable();
        builder.load(string);
        return (GlideRequestBuilder<Drawable>) builder;
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(String string) {
        com.bumptech.glide.RequestBuilder builder = asDrawable();
        builder.load(string);
        return (GlideRequestBuilder) builder;
    }

    @Override
    public com.bumptech.glide.RequestBuilder as(Class resourceClass) {
        // Every builder made here is a GlideRequestBuilder, which the casts in this class and the
        // builder depend on.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public com.bumptech.glide.RequestBuilder asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Options of this class pass through unchanged. Others, null included, go through apply
        // onto a fresh GlideRequestOptions, so super always receives this class.
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }
    }
}
