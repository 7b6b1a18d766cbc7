/*
 * Holds the item list for one TagFlowLayout and supplies a view per item. notifyDataChanged asks
 * the attached layout to rebuild all its tag views.
 */
package cc.orange.utils.flowlayouts;

import android.view.View;

import java.util.List;

/** Supplies the tag views shown by a TagFlowLayout. */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    /**
     * Set by TagFlowLayout.setAdapter; until then, notifyDataChanged does nothing.
     */
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    void setLayout(TagFlowLayout layout) {
        this.layout = layout;
    }

    public int getCount() {
        // A null list counts as zero tags.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public void notifyDataChanged() {
        if (layout != null) {
            layout.changeAdapter();
        }
    }

    public abstract View getView(TagFlowLayout parent, int position, T t);
}
