/*
 * When the page initialises with an empty fileList, swaps the list view for accentBar and starts
 * refreshView. A non-empty list is left untouched.
 */
package com.bridetia.media;

final class QitljlbEmptyListListener
        implements InitListener
{
    private QitljlbActivity activity;

    QitljlbEmptyListListener(QitljlbActivity value)
    {
        this.activity = value;
    }
    @Override
    public final void onInit()
    {
        if (this.activity.fileList.isEmpty())
        {
            this.activity.listView.setVisible(false);
            // QitljlbListLoadedListener hides accentBar again when loading completes, whether or
            // not files were found.
            this.activity.accentBar.setVisible(true);
            this.activity.refreshView.execute();
        }
    }
}
