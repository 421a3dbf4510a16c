/*
 * Dagger injector builder for the shop video upload service.
 */
package app.sync;

import com.etsy.android.soe.sync.ShopAboutVideoUploadService;

import dagger.android.AndroidInjector;

public abstract class ShopVideoUploadServiceRef extends AndroidInjector.Builder<ShopAboutVideoUploadService> {
}
