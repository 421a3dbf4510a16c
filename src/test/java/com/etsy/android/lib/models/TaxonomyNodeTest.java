/*
 * Tests that updateAllParentReferences, given the top-level nodes, sets each child's parent to the
 * node holding it at every depth, down to the grandchild, and leaves a top-level node's parent
 * null.
 */
package com.etsy.android.lib.models;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class TaxonomyNodeTest {

    private static TaxonomyNode node(String name, TaxonomyNode... children) {
        TaxonomyNode node = new TaxonomyNode();
        node.name = name;
        // Children are added straight to the list, which sets no parent, so parents stay unset
        // until the call under test.
        node.children.addAll(Arrays.asList(children));
        return node;
    }

    @Test
    public void updateAllParentReferencesLinksEveryDepth() {
        TaxonomyNode grandchild = node("rings");
        TaxonomyNode child = node("jewelry", grandchild);
        TaxonomyNode other = node("art");
        TaxonomyNode root = node("all", child, other);

        TaxonomyNode.updateAllParentReferences(Collections.singletonList(root));

        assertNull(root.getParent());
        assertSame(root, child.getParent());
        assertSame(root, other.getParent());
        assertSame(child, grandchild.getParent());
    }
}
