/*
 * Holds one node of the older listing category tree, built either empty or from an id string,
 * three names and a child count, and answers the shared category-or-taxonomy interface as a
 * category.
 */
package com.etsy.android.lib.models;

import com.etsy.android.lib.models.datatypes.EtsyId;

/**
 * A listing category of the older category tree: its id, names and number of children.
 */
public class Category extends BaseModel implements CategoryOrTaxonomyNode {
    protected EtsyId categoryId = new EtsyId();
    protected String name;
    protected String shortName;
    protected String longName;
    protected int numChildren;

    public Category() {
    }

    public Category(String categoryId, String name, String shortName, String longName, int numChildren) {
        this.categoryId = new EtsyId(categoryId);
        this.name = name;
        this.shortName = shortName;
        this.longName = longName;
        this.numChildren = numChildren;
    }

    public EtsyId getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getLongName() {
        return longName;
    }

    public int getNumChildren() {
        return numChildren;
    }

    @Override
    public Category asCategory() {
        return this;
    }

    @Override
    public TaxonomyNode asTaxononmyNode() {
        // A category is never a taxonomy node, so callers asking for one get null here.
        return null;
    }

    @Override
    public boolean hasChildren() {
        // A child count of 0 or less reads as a leaf; e.g. numChildren 3 gives true.
        return getNumChildren() > 0;
    }
}
