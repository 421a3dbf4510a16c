package app.etsy.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * The overrides cast the superclass result back to this builder so that chained calls keep it. A
 * cast fails with ClassCastException if super returns another class.
 */
public class GlideRequestBuilder<TranscodeType> extends p.f.a.f<TranscodeType> implements Cloneable {

    public GlideRequestBuilder(Glide glide, p.f.a.g requestManager,
            Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public p.f.a.o.a b(p.f.a.o.a<?> requestOptions) {
        // Routes through super.H_2, not super.b, so b, H_2 and applyOptions all apply options the
        // same way.
        return (GlideRequestBuilder<TranscodeType>) super.H_2(requestOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f() {
        return (GlideRequestBuilder<TranscodeType>) super.f();
    }

    @Override
    public p.f.a.o.a q() {
        return (GlideRequestBuilder<TranscodeType>) super.q();
    }

    @Override
    public p.f.a.o.a p() {
        return (GlideRequestBuilder<TranscodeType>) super.p();
    }

    @Override
    public p.f.a.o.a o() {
        return (GlideRequestBuilder<TranscodeType>) super.o();
    }

    @Override
    public p.f.a.o.a E(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.E(flag);
    }

    @Override
    public p.f.a.o.a A(p.f.a.k.g transformation) {
        return (GlideRequestBuilder<TranscodeType>) B(transformation, true);
    }

    @Override
    public p.f.a.o.a g_3() {
        // Delegates to clone(), so both copy paths stay identical.
        return clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public p.f.a.o.a i(p.f.a.k.i.i cacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.i(cacheStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> t(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.t(drawable);
    }

    @Override
    public p.f.a.o.a u(Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.u(priority);
    }

    @Override
    public p.f.a.o.a w(p.f.a.k.c option, Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.w(option, value);
    }

    @Override
    public p.f.a.o.a y(p.f.a.k.b key) {
        return (GlideRequestBuilder<TranscodeType>) super.y(key);
    }

    @Override
    public p.f.a.o.a s(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.s(width, height);
    }

    @Override
    public p.f.a.o.a h(Class cls) {
        return (GlideRequestBuilder<TranscodeType>) super.h(cls);
    }

    @Override
    public p.f.a.o.a j(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.j(downsampleStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> k(int i) {
        return (GlideRequestBuilder<TranscodeType>) super.k(i);
    }

    @Override
    public p.f.a.o.a z(boolean z) {
        return (GlideRequestBuilder<TranscodeType>) super.z(z);
    }

    public GlideRequestBuilder<TranscodeType> loadUrl(String url) {
        // Writes F and M directly without calling super. P and O do the same, so keep all three in
        // step.
        F = url;
        M = true;
        return this;
    }

    @Override
    public p.f.a.f F(p.f.a.o.d requestListener) {
        // Returns this rather than super's result, so chaining keeps the subclass type.
        super.F(requestListener);
        return this;
    }

    @Override
    public p.f.a.f N(Integer integer) {
        return (GlideRequestBuilder<TranscodeType>) super.N(integer);
    }

    @Override
    public p.f.a.f P(String string) {
        F = string;
        M = true;
        return this;
    }

    @Override
    public p.f.a.f O(Object value) {
        F = value;
        M = true;
        return this;
    }

    @Override
    public p.f.a.f H_2(p.f.a.o.a<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.H_2(requestOptions);
    }

    /**
     * A typed entry point with the same effect as H_2, so callers need no cast.
     */
    public GlideRequestBuilder<TranscodeType> applyOptions(p.f.a.o.a<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.H_2(requestOptions);
    }

    /**
     * A typed entry point with the same effect as i.
     */
    public GlideRequestBuilder<TranscodeType> applyCacheStrategy(p.f.a.k.i.i cacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.i(cacheStrategy);
    }

}
