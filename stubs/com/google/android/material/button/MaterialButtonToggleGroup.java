// Stand-in for Material's button toggle group.
package com.google.android.material.button;

/**
 * Extends nothing here; Material's class is a LinearLayout.
 */
public class MaterialButtonToggleGroup {
}
