/*
 * Declares an AndroidInjector builder type for ConvosByUserListActivity, adding no members.
 */
package app.injection;

import com.etsy.android.soe.ui.convos.convolistredesign.ConvosByUserListActivity;

public abstract class ConvosByUserListInjector extends dagger.android.AndroidInjector.Builder<ConvosByUserListActivity> {}
