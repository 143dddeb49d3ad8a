// Stand-in for an immutable-list library's list.
package collect;

import java.util.ArrayList;

public class ItemList extends ArrayList<Object> {
}
