package app.etsy.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import p.f.a.l.m_2;

public class GlideRequestManager extends com.bumptech.glide.RequestManager {

    public GlideRequestManager(Glide glide, p.f.a.l.h lifecycle,
            m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> f() {
        // A Bitmap builder from d, with l applied through H_2.
        return (GlideRequestBuilder<Bitmap>) d(Bitmap.class).H_2(l);
    }

    public GlideRequestBuilder<Drawable> loadUrl(String string) {
        // loadUrl and n share this path. P's return value is ignored because it updates the
        // builder itself.
        com.bumptech.glide.RequestBuilder builder = h();
        builder.P(string);
        return (GlideRequestBuilder<Drawable>) builder;
    }

    @Override
    public com.bumptech.glide.RequestBuilder n(String string) {
        com.bumptech.glide.RequestBuilder builder = h();
        builder.P(string);
        return (GlideRequestBuilder) builder;
    }

    @Override
    public com.bumptech.glide.RequestBuilder d(Class resourceClass) {
        // Every builder made here is a GlideRequestBuilder, which the casts in this class and the
        // builder depend on.
        return new GlideRequestBuilder<>(a_4, this, resourceClass, b);
    }

    @Override
    public com.bumptech.glide.RequestBuilder h() {
        return (GlideRequestBuilder<Drawable>) super.h();
    }

    @Override
    public void q(p.f.a.o.e options) {
        // Options of this class pass through unchanged. Others, null included, go through b onto a
        // fresh GlideRequestOptions, so super always receives this class.
        if (options instanceof GlideRequestOptions) {
            super.q(options);
        } else {
            super.q(new GlideRequestOptions().b(options));
        }
    }
}
