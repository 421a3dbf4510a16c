package com.etsy.android.lib.models.taxonomy;

import com.etsy.android.lib.models.TaxonomyNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The category tree as loaded: its top-level nodes, each holding its children, with every child
 * pointed at its parent.
 */
public class Taxonomy {
    private final List<TaxonomyNode> mTopLevelNodes;

    public Taxonomy(List<TaxonomyNode> topLevelNodes) {
        mTopLevelNodes = topLevelNodes != null ? topLevelNodes : new ArrayList<TaxonomyNode>();
        TaxonomyNode.updateAllParentReferences(mTopLevelNodes);
    }

    public List<TaxonomyNode> getTopLevelNodes() {
        return mTopLevelNodes;
    }
}
