/*
 * Marks the shared DialogActivity base for these dialog activities as deprecated.
 */
package com.etsy.android.soe.ui.dialog;

import com.etsy.android.uikit.ui.dialog.DialogActivity;

@Deprecated
public abstract class SOEDialogActivity extends DialogActivity {}
