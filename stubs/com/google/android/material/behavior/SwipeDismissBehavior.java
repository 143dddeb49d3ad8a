// Stand-in for Material's swipe-dismiss behaviour: its thresholds.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public float f;
    public float g;
    public int d;
}
