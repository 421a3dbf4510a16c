/*
 * Models the refunds-policy row in the shop editor's main menu. Built from a ShopHomePage, it
 * derives an EditInfo holding the text editor's settings and a ShopEditContentRow for display. If
 * the shop has published a structured refunds policy, it keeps that refunds data; otherwise it
 * prepares an orange plus icon and orange link text from a string resource. A click opens either
 * the plain text editor or the structured refunds editor. updateWithEditResult applies the
 * returned result, either by updating the content in place or by reloading the shop home. The
 * fields are public so the parcel wrapper can read and write them directly.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.ShopHomePage;
import com.etsy.android.lib.models.apiv3.StructuredShopPolicies;
import com.etsy.android.lib.models.apiv3.StructuredShopRefunds;
import com.etsy.android.lib.util.fonts.EtsyFontIcons;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.mainmenu.ShopEditFragment;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.EditStructuredPoliciesShopContext;

import icon.font.FontIconDrawable.FontIconBuilder;
import app.log.Logger;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.shopedit.home2.rows.ShopEditHost;
import app.shopedit.home2.rows.action.ShopEditActionRow;
import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.shopedit.home2.model.text.ShopEditTextRow;
import app.listing.gallery.ContextBaseAdapter;

@SuppressWarnings("WeakerAccess")
public class ShopEditUnstructuredRefundsRow extends ShopEditBasicFieldRow
        implements ShopEditActionRow, ShopEditTextRow {

    /**
     * Set only when the shop has no published structured refunds policy. The parcel wrapper does
     * not write it, so it is null on a row rebuilt from a parcel.
     */
    public Drawable mDrawable;

    /**
     * Filled by setupRefundsData from the page's structured policies. It stays null when there is
     * no published structured policy or the page returns no structured policies.
     */
    public StructuredShopRefunds mRefundsData;

    public EditStructuredPoliciesShopContext mShopContext;

    public EditInfo mEditInfo;

    /**
     * Built together with mDrawable, and like it not carried through the parcel wrapper.
     */
    public SpannableString mLinkText;

    public int mFieldType;

    public ShopEditContentRow mContentRow;

    public StructuredShopPolicies mPolicies;

    /**
     * Read by hasStructuredRefunds and setupRefundsData. It is not part of the parceled state.
     */
    public ShopHomePage mPage;

    public ShopEditUnstructuredRefundsRow() {
    }

    /**
     * mPage must be assigned before hasStructuredRefunds and setupRefundsData run, because both
     * read it.
     */
    public ShopEditUnstructuredRefundsRow(ShopHomePage page, Context context) {
        mShopContext = EditStructuredPoliciesShopContext.newInstance(page);
        mPolicies = page.getStructuredShopPolicies();
        mPage = page;
        final EditInfo editInfo = new EditInfo(page, context);

        // Title, content and hint are copied out of editInfo. A later edit therefore has to update
        // both the content row and mEditInfo, as updateWithEditResult does.
        final ShopEditContentRow.Builder builder = new ShopEditContentRow.Builder(11);
        builder.title = editInfo.mTitle;
        builder.content = editInfo.mContent;
        builder.emptyContentHint = editInfo.mHint;
        mContentRow = builder.build();
        mEditInfo = editInfo;

        if (hasStructuredRefunds()) {
            setupRefundsData();
        } else {
            setupStructuredHelperLink(context);
        }
    }

    public static Drawable buildAddDrawable(Context context) {
        FontIconBuilder builder = FontIconBuilder.from(context.getResources());
        builder.icon = EtsyFontIcons.PLUS;
        builder.sizeRes(R.dimen.shop_edit_text_row_icon_size);
        builder.color(R.color.orange);
        return builder.build();
    }

    private void setupRefundsData() {
        if (mPage.getStructuredShopPolicies() != null) {
            mRefundsData = mPage.getStructuredShopPolicies().getRefunds();
        }
    }

    private void setupStructuredHelperLink(Context context) {
        mDrawable = buildAddDrawable(context);

        final String refundsSpan = context.getString(R.string.structured_refunds_old_screen_prompt_link);
        SpannableString spannableString = new SpannableString(refundsSpan);
        // The span runs from 0 to the string's length, so the whole link text is drawn orange.
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange)),
                0,
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mLinkText = spannableString;
    }

    @Override
    public void editActionInitiated(int requestCode,
            ShopEditHost fragment,
            ContextBaseAdapter<ShopEditRow> adapter,
            String clickType) {
        EditInfo editInfo = mEditInfo;
        Logger.DEFAULT.logDebug("editActionInitiated -> clickType: " + clickType);
        // Any other click type, including null, opens the structured refunds editor instead.
        if ("click_type_unstructured_refunds".equals(clickType)) {
            ((ShopEditFragment) fragment).openTextEditor(editInfo.mApiField,
                    editInfo.mPageTitleRes,
                    editInfo.mPageInView,
                    editInfo.mContent.toString());
        } else {
            StructuredShopPolicies policies = mPolicies;
            EditStructuredPoliciesShopContext shopContext = mShopContext;
            Fragment hostFragment = (ShopEditFragment) fragment;
            // The refunds passed to the editor come from mPolicies, not from mRefundsData.
            StructuredShopRefunds refunds = policies.getRefunds();
            // Open the structured refunds editor; its result comes back with request code 1082.
            AppNavigator navigator = Navigator.createFromContext(hostFragment.getActivity()).createActivityNavigatorWithReferrer();
            navigator.requestCode = 1082;
            navigator.targetFragment = hostFragment;
            navigator.openRefundsEditor(shopContext, refunds, true);
        }
    }

    @Override
    public boolean isActionEnabled() {
        return true;
    }

    @Override
    public CharSequence getContent() {
        // Delegates to the content row, so text set by updateWithEditResult is what the row shows.
        return getContentRow().getContent();
    }

    @Override
    public ShopEditContentRow getContentRow() {
        return mContentRow;
    }

    @Override
    public boolean linkifyContent() {
        // Do not care about linkifying text.
        return false;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    public SpannableString getLinkText() {
        return mLinkText;
    }

    public StructuredShopRefunds getRefundsData() {
        return mRefundsData;
    }

    /**
     * In edit mode, do any necessary work after the editor has returned with a result. If the result is of unknown
     * type, the implementation should ignore it.
     */
    @Override
    public void updateWithEditResult(ShopEditHost fragment, RecyclerView recyclerView,
            ContextBaseAdapter<ShopEditRow> adapter, int requestCode, int resultCode,
            Intent data, Context context, int dataIndex) {
        // Either condition takes the text-editor path. A result without the content extra leaves
        // the row unchanged.
        if (requestCode == 1001
                || resultCode == 1011) {
            if (!data.hasExtra("shop_edit_field_content")) {
                return;
            }
            String content =
                    data.getStringExtra("shop_edit_field_content");
            // Both copies are updated so the displayed text and the next text-editor launch stay
            // in step, because that launch passes mEditInfo.mContent.
            mContentRow.setContent(content);
            ShopEditUnstructuredRefundsRow.EditInfo editInfo = mEditInfo;
            editInfo.mContent = content;
            // Only the row at dataIndex is redrawn.
            adapter.notifyItemChanged(dataIndex);
        } else if (requestCode == 1082) {
            ((ShopEditFragment) fragment).loadShopHome();
        }
    }

    /**
     * Allows a chance for the implementation to restore any complex state.
     */
    @Override
    public void restoreComplexStateIfNecessary(Context context) {
        // all fields in ShopEditUnstructuredRefundsRow can
        // by auto-magically restored by Parceler.
    }

    /**
     * Reads the shop's published-policy flag through mPage, which the constructor sets and the
     * parcel wrapper does not restore.
     */
    public boolean hasStructuredRefunds() {
        return mPage.getShop().getHasPublishedStructuredRefundsPolicy();
    }

    /**
     * Holds what the plain text editor needs: the page title resource, the page-in-view name and
     * the API field, plus the display texts copied into the content row.
     */
    public static class EditInfo {

        public int mPageTitleRes;

        public CharSequence mContent;

        public CharSequence mHint;

        public CharSequence mTitle;

        public String mPageInView;

        public String mApiField;

        public EditInfo() {}

        public EditInfo(ShopHomePage page, Context context) {
            // The same string resource serves twice: kept as an id for the editor page, and
            // resolved to text for the row's title.
            mPageTitleRes = R.string.refund_policy_sentence;
            mPageInView = "shop_policy_refund_edit";
            // Falls back to an empty string when the page has no shop policy object.
            mContent = page.getShopPolicy() != null ? page.getShopPolicy().getRefundPolicy() : "";
            mApiField = "refunds";
            mTitle = context.getString(R.string.refund_policy_sentence);
            mHint = context.getString(R.string.refund_policy_hint);
        }
    }
}
