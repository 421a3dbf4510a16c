/*
 * Abstract Dagger AndroidInjector builder for LocaleReceiver, declaring no members.
 */
package app.injection;

import com.etsy.android.soe.device.LocaleReceiver;

import dagger.android.AndroidInjector;

public abstract class LocaleReceiverBuilder extends AndroidInjector.Builder<LocaleReceiver> {}
