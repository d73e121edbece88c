/*
 * Assigned to ListWidget.itemClickListener; positions count from 0 in adapter order.
 */
package com.bridetia.media;

/**
 * Called with the row position when a ListWidget row is clicked.
 */
public interface IndexListener {
    void onItemClick(int position);
}
