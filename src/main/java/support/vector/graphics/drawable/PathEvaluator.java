/*
 * A TypeEvaluator for animating pathData. Each call writes the interpolated nodes into one cached
 * array and returns it, so a caller that keeps the result sees it overwritten on the next frame.
 */
package support.vector.graphics.drawable;

import android.animation.TypeEvaluator;

import androidx.core.graphics.PathParser;

/**
 * Morphs between two path data node arrays of the same shape; the result array is reused between
 * calls.
 */
public class PathEvaluator implements TypeEvaluator<PathParser.PathDataNode[]> {
    private PathParser.PathDataNode[] nodes;

    @Override
    public PathParser.PathDataNode[] evaluate(float fraction, PathParser.PathDataNode[] startValue,
                                              PathParser.PathDataNode[] endValue) {
        if (!PathParser.canMorph(startValue, endValue)) {
            throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
        }
        // The cache is copied again when there is none yet or when its structure no longer matches
        // startValue, for example when one evaluator serves a different path.
        if (nodes == null || !PathParser.canMorph(nodes, startValue)) {
            nodes = PathParser.deepCopyNodes(startValue);
        }
        for (int i = 0; i < startValue.length; i++) {
            // Each node is updated in place between the matching start and end nodes at this
            // fraction.
            nodes[i].interpolatePathDataNode(startValue[i], endValue[i], fraction);
        }
        return nodes;
    }
}
