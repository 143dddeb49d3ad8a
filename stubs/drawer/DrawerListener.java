// Stand-in for AndroidX's drawer listener: it hears the drawer's slide progress.
package drawer;

public interface DrawerListener {
    void setProgress(float progress);
}
