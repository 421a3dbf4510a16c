package com.etsy.android.lib.models;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of the listing taxonomy tree: its name, whether it is a supplies node, and its children.
 * The parent link is not part of the data read; updateAllParentReferences sets it.
 */
public class TaxonomyNode extends BaseModel {
    protected String name;
    protected boolean supplies;
    protected List<TaxonomyNode> children = new ArrayList<>();
    protected TaxonomyNode parent;

    public String getName() {
        return name;
    }

    public boolean isSupplies() {
        return supplies;
    }

    public List<TaxonomyNode> getChildren() {
        return children;
    }

    public TaxonomyNode getParent() {
        return parent;
    }

    /**
     * Points every child, at every depth below the given nodes, at the node that holds it.
     */
    public static void updateAllParentReferences(List<TaxonomyNode> nodes) {
        for (TaxonomyNode node : nodes) {
            for (TaxonomyNode child : node.children) {
                child.parent = node;
            }
            updateAllParentReferences(node.children);
        }
    }
}
