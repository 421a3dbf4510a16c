// Stand-in for MPAndroidChart: colour helpers.
package com.github.mikephil.charting.utils;

import java.util.ArrayList;
import java.util.List;

public class ColorTemplate {
    /** The colours as a list. */
    public static List<Integer> createColors(int[] colors) {
        List<Integer> result = new ArrayList<>();
        for (int c : colors) result.add(c);
        return result;
    }
}
