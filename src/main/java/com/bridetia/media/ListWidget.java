/*
 * Wraps one ListView made by createView. The constructor registers the widget itself as the view's
 * item click and long-click listener, so the public listener fields can be assigned at any time
 * afterwards. setAdapter, getCount and getVisibility pass straight through to that ListView.
 */
package com.bridetia.media;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Widget over a ListView; a row's click and long click go to the listeners with its position,
 * read at click time, so null listeners are skipped.
 */
public final class ListWidget extends BaseWidget
        implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    public IndexListener itemClickListener;
    public IndexActionListener itemLongClickListener;

    public ListWidget(Context context) {
        super(context);
        getListView().setOnItemClickListener(this);
        getListView().setOnItemLongClickListener(this);
    }

    @Override
    public final View createView() {
        return new ListView(context);
    }

    public final ListView getListView() {
        return (ListView) super.getView();
    }

    public final void setAdapter(ItemAdapter adapter) {
        getListView().setAdapter(adapter);
    }

    public final int getCount() {
        return getListView().getCount();
    }

    public final int getVisibility() {
        return getListView().getVisibility();
    }

    /**
     * false hides the lines between rows.
     */
    public final void setDividerEnabled(boolean enabled) {
        // Divider height is in pixels, so enabling gives a 1 px line at any screen density.
        getListView().setDividerHeight(enabled ? 1 : 0);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (itemClickListener != null) itemClickListener.onItemClick(position);
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // false reports the long press to the ListView as unhandled; the true below marks it
        // consumed.
        if (itemLongClickListener == null) return false;
        itemLongClickListener.onItemLongClick(position);
        return true;
    }
}
