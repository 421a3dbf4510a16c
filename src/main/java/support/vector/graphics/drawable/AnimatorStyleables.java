package support.vector.graphics.drawable;

/**
 * The attribute sets read when inflating animators from XML, in the index order the inflating
 * code reads them by (the platform's animator attributes).
 */
public final class AnimatorStyleables {
    private AnimatorStyleables() {
    }

    /** interpolator 0, duration 1, startOffset 2, repeatCount 3, repeatMode 4, valueFrom 5, valueTo 6, valueType 7. */
    public static final int[] ANIMATOR = {
            android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startOffset,
            android.R.attr.repeatCount, android.R.attr.repeatMode, android.R.attr.valueFrom,
            android.R.attr.valueTo, android.R.attr.valueType};

    /** ordering 0. */
    public static final int[] ANIMATOR_SET = {android.R.attr.ordering};

    /** valueFrom 0, valueTo 1, valueType 2, propertyName 3. */
    public static final int[] PROPERTY_VALUES_HOLDER = {
            android.R.attr.valueFrom, android.R.attr.valueTo, android.R.attr.valueType,
            android.R.attr.propertyName};

    /** value 0, interpolator 1, valueType 2, fraction 3. */
    public static final int[] KEYFRAME = {
            android.R.attr.value, android.R.attr.interpolator, android.R.attr.valueType,
            android.R.attr.fraction};

    /** propertyName 0, pathData 1, propertyXName 2, propertyYName 3. */
    public static final int[] PROPERTY_ANIMATOR = {
            android.R.attr.propertyName, android.R.attr.pathData, android.R.attr.propertyXName,
            android.R.attr.propertyYName};
}
