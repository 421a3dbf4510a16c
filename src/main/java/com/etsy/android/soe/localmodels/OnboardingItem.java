/*
 * Accumulates one listing's onboarding answers: who made it, a chosen option position, a VeldeVex
 * string and a path of category or taxonomy nodes. The answers form a chain in that order, and
 * each setter clears every answer after its own. Changing an earlier choice therefore drops later
 * choices that may no longer apply. Position helpers translate between list indices and WhoMade
 * values.
 */
package com.etsy.android.soe.localmodels;

import com.etsy.android.lib.models.CategoryOrTaxonomyNode;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.enums.WhoMade;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The bean item that encapsulates data that's rolled up during onboarding.
 */
public class OnboardingItem implements Serializable {
	
	public static final int NON_SELECTION = -1;
	public static final long serialVersionUID = 32693060559691611L;
	
	public EtsyId               mListingId;
	/**
	 * Starts as an immutable empty list; the three-argument constructor replaces it with whatever
	 * it is given, including null.
	 */
	public List<EditableAttribute> mListingAttributes = Collections.emptyList();
	public EditableInventoryValue  mListingInventory;

	public int       mWhatIsItArrayPosition = NON_SELECTION;
	public WhoMade   mWhoMade;
	public String    mVeldeVex              = "";
	public final List<CategoryOrTaxonomyNode> mTaxonomyStack       = new ArrayList<CategoryOrTaxonomyNode>();
	
	public OnboardingItem(String listingId, EditableInventoryValue inventory, List<EditableAttribute> attributes) {
		this(listingId);
		mListingInventory  = inventory;
		mListingAttributes = attributes;
	}
	
	public OnboardingItem(String listingId) {
		// A null id is replaced with an empty string before wrapping.
		mListingId = new EtsyId(listingId == null ? "" : listingId);
	}

	public OnboardingItem() {
		mListingId = new EtsyId();
	}

	/**
	 * Inverse of setMakerForPositionAndClearDependencies: Owner, Employee and SomeoneElse map to
	 * 0, 1 and 2, while null or any other value gives -1.
	 */
	public int getArrayPositionForMaker() {
		if (mWhoMade == null) {
			return -1;
		}
		
		switch (mWhoMade) {
			case Owner:
				return 0;
			case Employee:
				return 1;
			case SomeoneElse:
				return 2;
		}

		return -1;
	}

	public CategoryOrTaxonomyNode getCategoryOrTaxonomyNode() {
		if (mTaxonomyStack.isEmpty()) {
			return null;
		}
		
		return mTaxonomyStack.get(mTaxonomyStack.size() - 1);
	}
	
	public CategoryOrTaxonomyNode getCategoryOrTaxonomyNodeForDepth(int depth) {
		if (depth < 0 || depth >= mTaxonomyStack.size()) {
			return null;
		}
		return mTaxonomyStack.get(depth);
	}
	
	public List<EditableAttribute> getListingAttributes() {
		return mListingAttributes;
	}

	public EtsyId getListingId() {
		return mListingId;
	}

	public EditableInventoryValue getListingInventory() {
		return mListingInventory;
	}

	public WhoMade getMaker() {
		return mWhoMade;
	}

	public int getTaxonomyStackSize() {
		return mTaxonomyStack.size();
	}

	public int getWhatIsItArrayPosition() {
		return mWhatIsItArrayPosition;
	}

	public String getVeldeVex() {
		return mVeldeVex;
	}

	public boolean isSupply() {
		return mWhatIsItArrayPosition == 1;
	}

	/**
	 * Truncates the stack to depth entries and then appends n, so depth must lie between 0 and the
	 * current size; e.g. stack [A, B, C] with depth 1 becomes [A, n].
	 */
	public void setCategoryOrTaxonomyNodeForDepth(CategoryOrTaxonomyNode n, 
												  int depth) {
		mTaxonomyStack.subList(depth, 
							   mTaxonomyStack.size()).clear();
		mTaxonomyStack.add(n);
	}

	/**
	 * Clears the later answers first, then maps positions 0, 1 and 2 to a maker; any other
	 * position leaves no maker.
	 */
	public void setMakerForPositionAndClearDependencies(int pos) {
		mWhatIsItArrayPosition = NON_SELECTION;
		mVeldeVex              = "";
		mTaxonomyStack.clear();
		
		switch (pos) {
			case 0:
				mWhoMade = WhoMade.Owner;
				break;
			case 1:
				mWhoMade = WhoMade.Employee;
				break;
			case 2:
				mWhoMade = WhoMade.SomeoneElse;
				break;
			default:
				mWhoMade = null;
				break;
		}
	}
	
	public void setWhatIsItPositionAndClearDependencies(int pos) {
		mVeldeVex              = "";
		mTaxonomyStack.clear();
		mWhatIsItArrayPosition = pos;
	}

	public void setVeldeVexAndClearDependencies(String date) {
		mTaxonomyStack.clear();
		mVeldeVex              = date;
	} 

}
