// Stand-in for Kawa's gnu.lists.LList: an immutable list of values.
package gnu.lists;

import java.util.AbstractList;

/**
 * Holds an array copy; Kawa's LList instead chains Pair cells ending in LList.Empty.
 */
public class LList extends AbstractList<Object> {
    final Object[] items;

    LList(Object[] items) {
        this.items = items;
    }

    public static LList makeList(Object[] vals, int offset) {
        return new LList(java.util.Arrays.copyOfRange(vals, offset, vals.length));
    }

    public static LList list1(Object x1) {
        return new LList(new Object[]{x1});
    }

    public static LList list2(Object x1, Object x2) {
        return new LList(new Object[]{x1, x2});
    }

    public Object get(int index) {
        return items[index];
    }

    public int size() {
        return items.length;
    }
}
