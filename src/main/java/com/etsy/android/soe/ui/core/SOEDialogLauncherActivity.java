/*
 * Extends DialogLauncherActivity with the Marker interface and adds no behaviour of its own.
 */
package com.etsy.android.soe.ui.core;

import net.melsatia.Marker;
import com.etsy.android.uikit.ui.core.DialogLauncherActivity;

public class SOEDialogLauncherActivity extends DialogLauncherActivity implements Marker {}
