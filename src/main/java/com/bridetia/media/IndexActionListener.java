/*
 * ListWidget consumes the long press only when a listener of this type is set.
 */
package com.bridetia.media;

/**
 * Called with the row position when a ListWidget row is long-pressed.
 */
public interface IndexActionListener {
    void onItemLongClick(int position);
}
