/*
 * Animates between two path shapes by interpolating their nodes into one buffer that is reused
 * across calls.
 */
package app.vector;

import android.animation.TypeEvaluator;

import androidx.core.graphics.PathParser;

/** Morphs one path's nodes into another's (animated pathData); the two must be able to morph. */
public final class PathDataEvaluator implements TypeEvaluator<PathParser.PathDataNode[]> {

    public final int mode;
    private PathParser.PathDataNode[] nodes;

    public PathDataEvaluator(int mode) {
        this.mode = mode;
    }

    @Override
    public PathParser.PathDataNode[] evaluate(float fraction, PathParser.PathDataNode[] start,
                                              PathParser.PathDataNode[] end) {
        // The buffer is rebuilt from start only on the first call or when it can no longer morph
        // with start. Later frames interpolate in place.
        if (nodes == null || !PathParser.canMorph(nodes, start)) {
            nodes = PathParser.deepCopyNodes(start);
        }
        PathParser.interpolatePathDataNodes(nodes, start, end, fraction);
        // The same array is returned on each call, so a caller must not keep it past the next
        // evaluate.
        return nodes;
    }
}
