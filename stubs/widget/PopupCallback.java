// Stand-in for AppCompat's popup callback.
package widget;

public interface PopupCallback {
}
