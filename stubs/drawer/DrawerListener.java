// Stand-in for AndroidX's drawer listener.
package drawer;

public interface DrawerListener {
    void setProgress(float progress);
}
