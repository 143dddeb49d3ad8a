// Stand-in for AppCompat's shown cascading menu.
package menus;

public class ShownMenu {
    public final MenuContent menu;

    public ShownMenu(MenuContent menu) {
        this.menu = menu;
    }
}
