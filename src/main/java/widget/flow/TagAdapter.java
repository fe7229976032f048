/*
 * A base for tag adapters that keeps the given item list by reference and starts with an empty
 * selected set.
 */
package widget.flow;

import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T> {
    public List<T> items;

    @Deprecated
    public HashSet<Integer> selected;

    public TagAdapter(List<T> items) {
        this.selected = new HashSet<>();
        this.items = items;
    }
}
