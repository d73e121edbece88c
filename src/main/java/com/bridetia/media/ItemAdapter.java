/*
 * Adapter that copies a StringList into an Object array. For each row it asks the ItemProvider for
 * a WidgetMap and shows the view of the map's first widget. The row count follows the copy, so
 * list changes appear only after notifyDataSetChanged refreshes data.
 */
package com.bridetia.media;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

//只取出第一个元素存入ListView的Item中
public final class ItemAdapter extends BaseAdapter
{
    public ItemProvider provider; //item提供者接口方法
    private StringList items;
    private Object[] data; //数据元素

    public ItemAdapter(StringList items)
    {
        this.items = items;
        this.data = this.items.toObjectArray(new Object[0]);
    }

    @Override public final int getCount() { return data.length == 0 ? 0 : data.length; }

    @Override public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return this.getView(position, convertView, parent);
    }

    /**
     * Returns null when the copy is empty; otherwise position must be between 0 and getCount()-1,
     * or the array access throws.
     */
    @Override public final Object getItem(int position) { return this.data.length == 0 ? null : this.data[position]; }

    @Override public final long getItemId(int position) { return (long)position; }

    /**
     * convertView is not reused: the provider is asked for a fresh WidgetMap for every position.
     */
    @Override public final View getView(int position, View convertView, ViewGroup parent) {
        WidgetMap wm = null;
        if (this.provider != null)
        {
            if (convertView != null) convertView.getTag();
            // The row shows the widget put into the map first, since WidgetMap's LinkedHashMap
            // keeps insertion order.
            wm = this.provider.provide(position);
        }
        //返回首个Item
        return ((BaseWidget) wm.widgets.values().iterator().next()).getView();
    }

    @Override public final void notifyDataSetChanged() {
        if (this.items != null)
            this.data = this.items.toObjectArray(new Object[0]);

        super.notifyDataSetChanged();
    }
}
