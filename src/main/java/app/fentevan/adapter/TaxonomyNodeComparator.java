/*
 * Orders taxonomy nodes by name. When suppliesFirst is set, supplies nodes come before all others:
 * supplies node Z sorts before plain node A, while without the flag A comes first.
 */
package app.fentevan.adapter;

import com.etsy.android.lib.models.TaxonomyNode;

import java.util.Comparator;

public final class TaxonomyNodeComparator implements Comparator {

    public final boolean suppliesFirst;

    public TaxonomyNodeComparator(boolean suppliesFirst) {
        this.suppliesFirst = suppliesFirst;
    }

    @Override
    public int compare(Object first, Object second) {
        TaxonomyNode firstNode = (TaxonomyNode)first;
        TaxonomyNode secondNode = (TaxonomyNode)second;

        if (suppliesFirst) {
            boolean isFirst = firstNode.isSupplies();
            boolean isSecond = secondNode.isSupplies();

            // Supplies nodes sort before all others
            if (isSecond != isFirst) {
                return isFirst ? -1 : 1;
            }
        }

        // String.compareTo is case-sensitive, so uppercase names sort before lowercase ones.
        return firstNode.getName().compareTo(secondNode.getName());
    }
}
