package app.sync;

import com.etsy.android.soe.sync.ShopAboutVideoUploadService;

import q.a.a;

/**
 * No members; it only fixes the type argument to ShopAboutVideoUploadService.
 */
public abstract class ShopVideoUploadServiceRef extends a.a_2<ShopAboutVideoUploadService> {
}
