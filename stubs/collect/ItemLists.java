// Stand-in for an immutable-list library's factory.
package collect;

import java.util.Collections;

public class ItemLists {
    public static ItemList of(Object... items) {
        ItemList list = new ItemList();
        Collections.addAll(list, items);
        return list;
    }
}
