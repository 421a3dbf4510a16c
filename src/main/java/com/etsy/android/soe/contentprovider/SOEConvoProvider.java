/*
 * Registers the conversation draft provider for this app, adding no behavior of its own.
 */
package com.etsy.android.soe.contentprovider;

import app.convo.draft.provider.ConvoProvider;

public class SOEConvoProvider extends ConvoProvider {
}
