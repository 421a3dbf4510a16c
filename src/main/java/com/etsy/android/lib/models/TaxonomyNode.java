package com.etsy.android.lib.models;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of the listing taxonomy tree: its name, whether it is a supplies node, and its children.
 * The parent link is not part of the data read; updateAllParentReferences sets it.
 */
public class TaxonomyNode extends BaseModel implements CategoryOrTaxonomyNode {
    protected String name;
    protected boolean supplies;
    protected List<TaxonomyNode> children = new ArrayList<>();
    protected TaxonomyNode parent;
    protected EtsyId taxonomyNodeId = new EtsyId();
    protected String longName;

    public TaxonomyNode() {
    }

    /**
     * A node known only by its id and its full path, e.g. as stored with a listing draft.
     */
    public TaxonomyNode(String taxonomyNodeId, String longName) {
        this.taxonomyNodeId = new EtsyId(taxonomyNodeId);
        this.longName = longName;
    }

    public TaxonomyNode(String taxonomyNodeId, String longName, boolean supplies) {
        this(taxonomyNodeId, longName);
        this.supplies = supplies;
    }

    public EtsyId getTaxonomyNodeId() {
        return taxonomyNodeId;
    }

    /**
     * The node's full path, e.g. "Jewelry > Rings".
     */
    public String getLongName() {
        return longName;
    }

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

    /**
     * Reads a node as the taxonomy endpoints send it: its id, name, full path and children.
     */
    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            if (jp.nextToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "id": taxonomyNodeId = new EtsyId(parseStringIdOrNumericValue(jp)); break;
                case "name": name = jp.getValueAsString(); break;
                case "path": longName = jp.getValueAsString(); break;
                case "is_supplies": supplies = jp.getValueAsBoolean(); break;
                case "children": children = parseArray(jp, TaxonomyNode.class); break;
                default: jp.skipChildren(); break;
            }
        }
    }

    @Override
    public Category asCategory() {
        return null;
    }

    @Override
    public TaxonomyNode asTaxononmyNode() {
        return this;
    }

    @Override
    public boolean hasChildren() {
        return children != null && !children.isEmpty();
    }
}
