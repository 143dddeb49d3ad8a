// Stand-in for Material's bottom sheet behaviour: it holds the sheet's background.
package com.google.android.material.bottomsheet;

import shape.ShapeBackgroundDrawable;

public class BottomSheetBehavior<V> {
    public ShapeBackgroundDrawable h;
}
