package inventory.edit.field.model;

import androidx.annotation.CallSuper;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Base class for inventory items which are atomic bits of text or numerical data
 */
public abstract class BaseInventoryPqsEditItem implements InventoryEditItem {

    /**
     * The text label associated with this item
     */
    public String mLabel = StringUtils.EMPTY;

    /**
     * The current error associated with the content of this item
     */
    public String mError = StringUtils.EMPTY;

    /**
     * The value of the view the user is editing, as we want it to be persisted
     */
    public String mEditedContent = StringUtils.EMPTY;

    /**
     * The original value of this item
     * <p/>
     * The original content will always be set during {@link #commit()}.
     */
    public String mOriginalContent = StringUtils.EMPTY;

    /**
     * The identifier of the listing as a string
     */
    public String mListingIdString = StringUtils.EMPTY;

    /**
     * Whether this item is enabled and still part of the set of editable items managed by a model
     */
    public boolean mEnabled = true;

    /**
     * Whether this item was enabled when it was loaded or last committed
     */
    public boolean mOriginallyEnabled = true;

    /**
     * Leaves every string empty and both enabled flags true.
     */
    public BaseInventoryPqsEditItem() {
    }

    public BaseInventoryPqsEditItem(final String listingIdString, final String label,
            final String originalContent, final String error, final boolean enabled) {
        mListingIdString = listingIdString;
        mLabel = label;
        // Edited and original content start equal, so hasEdits() is false right after
        // construction.
        mEditedContent = originalContent;
        mOriginalContent = originalContent;
        mError = error;
        mEnabled = enabled;
        mOriginallyEnabled = enabled;
    }

    @Override
    @CallSuper
    public void commit() {
        // Makes the current state the new baseline. Afterwards hasEdits() is false and
        // wasOriginallyEnabled() equals isEnabled().
        mError = StringUtils.EMPTY;
        mOriginallyEnabled = mEnabled;
        mOriginalContent = mEditedContent;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final BaseInventoryPqsEditItem that = (BaseInventoryPqsEditItem) o;

        // Compares every field, including the in-progress edit and the error. An item therefore
        // stops equalling its former copy once either changes. Keep this field set the same as in
        // hashCode.
        return new EqualsBuilder()
                .append(mEnabled, that.mEnabled)
                .append(mOriginallyEnabled, that.mOriginallyEnabled)
                .append(mLabel, that.mLabel)
                .append(mError, that.mError)
                .append(mEditedContent, that.mEditedContent)
                .append(mOriginalContent, that.mOriginalContent)
                .append(mListingIdString, that.mListingIdString)
                .isEquals();
    }

    @Override
    public String getEditContent() {
        return mEditedContent;
    }

    @Override
    public String getError() {
        return mError;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public String getOriginalContent() {
        return mOriginalContent;
    }

    @Override
    public boolean hasContent() {
        // Whitespace-only content counts as no content. mEditedContent must be non-null here.
        // updateItem turns null into "".
        return !mEditedContent.trim().isEmpty();
    }

    @Override
    public boolean hasEdits() {
        // Exact comparison with no trimming, unlike hasContent(): "a" and "a " count as an edit.
        // Null-safe.
        return !ObjectUtils.equals(mOriginalContent, mEditedContent);
    }

    @Override
    public int hashCode() {
        // Must hash the same fields that equals compares.
        return new HashCodeBuilder(17, 37)
                .append(mLabel)
                .append(mError)
                .append(mEditedContent)
                .append(mOriginalContent)
                .append(mListingIdString)
                .append(mEnabled)
                .append(mOriginallyEnabled)
                .toHashCode();
    }

    @Override
    public boolean isEnabled() {
        return mEnabled;
    }

    @Override
    public void setCurrentError(final String error) {
        // Accepts null. The adapter treats null and "" alike through TextUtils.isEmpty.
        mError = error;
    }

    @Override
    public void setEditContent(final String editedContent) {
        this.mEditedContent = editedContent;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        mEnabled = enabled;
    }

    @Override
    public String toString() {
        return new StringBuilder("BaseInventoryPQSEditItem{")
                .append("mLabel='")
                .append(mLabel).append('\'').append(", mError='")
                .append(mError).append('\'').append(", mEditedContent='")
                .append(mEditedContent).append('\'').append(", mOriginalContent='")
                .append(mOriginalContent).append('\'').append(", mListingIdString='")
                .append(mListingIdString).append('\'').append(", mEnabled=")
                .append(mEnabled).append(", mOriginallyEnabled=")
                .append(mOriginallyEnabled).append('}')
                .toString();
    }

    /**
     * @return whether this item was enabled when it was loaded or last committed
     */
    public boolean wasOriginallyEnabled() {
        return mOriginallyEnabled;
    }
}
