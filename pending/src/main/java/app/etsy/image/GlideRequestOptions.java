package app.etsy.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Each override casts the superclass result back to this class so that chained calls keep it. If
 * super returns an instance of another class, the cast throws ClassCastException.
 */
public final class GlideRequestOptions extends p.f.a.o.e implements Cloneable {

    @Override
    public GlideRequestOptions b(p.f.a.o.a<?> requestOptions) {
        return (GlideRequestOptions) super.b(requestOptions);
    }

    @Override
    public p.f.a.o.a c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    public p.f.a.o.a f() {
        return (GlideRequestOptions) super.f();
    }

    @Override
    public p.f.a.o.a q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    public p.f.a.o.a p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public p.f.a.o.a o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public p.f.a.o.a E(boolean flag) {
        return (GlideRequestOptions) super.E(flag);
    }

    @Override
    public p.f.a.o.a A(p.f.a.k.g transformation) {
        // This goes through B(transformation, true) rather than super.A, so a change to super.A
        // does not reach it.
        return (GlideRequestOptions) B(transformation, true);
    }

    @Override
    public p.f.a.o.a g_3() {
        return (GlideRequestOptions) super.g_3();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Clones through super.g_3() rather than super.clone(), so clone() and g_3() share one
        // path.
        return (GlideRequestOptions) super.g_3();
    }

    @Override
    public p.f.a.o.a i(p.f.a.k.i.i cacheStrategy) {
        return (GlideRequestOptions) super.i(cacheStrategy);
    }

    @Override
    public p.f.a.o.a t(Drawable drawable) {
        return (GlideRequestOptions) super.t(drawable);
    }

    @Override
    public p.f.a.o.a u(Priority priority) {
        return (GlideRequestOptions) super.u(priority);
    }

    @Override
    public p.f.a.o.a w(p.f.a.k.c option, Object value) {
        return (GlideRequestOptions) super.w(option, value);
    }

    @Override
    public p.f.a.o.a m() {
        // Sets t and returns this without delegating to super, so any work super.m would do is
        // skipped.
        this.t = true;
        return this;
    }

    @Override
    public p.f.a.o.a y(p.f.a.k.b key) {
        return (GlideRequestOptions) super.y(key);
    }

    @Override
    public p.f.a.o.a s(int width, int height) {
        return (GlideRequestOptions) super.s(width, height);
    }

    @Override
    public p.f.a.o.a h(Class cls) {
        return (GlideRequestOptions) super.h(cls);
    }

    @Override
    public p.f.a.o.a j(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.j(downsampleStrategy);
    }

    @Override
    public p.f.a.o.a k(int i) {
        return (GlideRequestOptions) super.k(i);
    }

    @Override
    public p.f.a.o.a z(boolean z) {
        return (GlideRequestOptions) super.z(z);
    }
}
