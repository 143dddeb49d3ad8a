// Stand-in for Material's bottom sheet behaviour.
package com.google.android.material.bottomsheet;

import shape.ShapeBackgroundDrawable;

/**
 * Extends nothing here; Material's class is a CoordinatorLayout.Behavior.
 */
public class BottomSheetBehavior<V> {
    public ShapeBackgroundDrawable shapeDrawable;
}
