package com.etsy.android.vespa;

/**
 * Where a tapped item sits: its position in the list that holds it and, for a nested list, the
 * position of that list in the outer one. -1 means not set.
 */
public class PositionList {

    public int parentPosition = -1;
    public int childPosition = -1;

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }
}
