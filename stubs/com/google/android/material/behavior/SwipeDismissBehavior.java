// Stand-in for Material's swipe-dismiss behaviour: its thresholds.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public float alphaStartSwipeDistance;
    /**
     * All three default to zero here, unlike Material's, which ends the fade at 0.5 and allows a
     * swipe in any direction.
     */
    public float alphaEndSwipeDistance;
    public int swipeDirection;
}
