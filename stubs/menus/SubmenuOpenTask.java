// Stand-in for AppCompat's delayed submenu open.
package menus;

import app.callbacks.MultiCallback;

import java.util.List;

public class SubmenuOpenTask implements Runnable {
    private final MultiCallback callback;
    private final ShownMenu next;
    private final MenuEntry entry;

    public SubmenuOpenTask(MultiCallback callback, ShownMenu next, MenuEntry entry, MenuContent menu, int kind) {
        this.callback = callback;
        this.next = next;
        this.entry = entry;
    }

    public void run() {
        List<ShownMenu> shown = ((NestedMenuPopup) callback.target).shownMenus;
        if (next != null) shown.subList(shown.indexOf(next), shown.size()).clear();
        // Opens a submenu even for a disabled item, while AppCompat opens only enabled ones.
        if (entry.item.hasSubMenu()) shown.add(new ShownMenu(new MenuContent(entry.item.getSubMenu())));
    }
}
