package com.bridetia.media;

final class QitljlbListLoadedListener
        implements PostExecuteCallback
{
    private QitljlbActivity activity;

    QitljlbListLoadedListener(QitljlbActivity value)
    {
        this.activity = value;
    }
    @Override
    public final void onComplete()
    {
        // Non-empty result: show the list. Empty result: hide the progress bar and show the empty
        // view instead.
        if (!this.activity.fileList.isEmpty())
        {
            this.activity.listView.setVisible(true);
            this.activity.accentBar.setVisible(false);
            // textList is filled only while the list view has no rows, so a later completion does
            // not add each file's name twice. Entry i holds the name of fileList entry i.
            if (this.activity.listView.getCount() == 0)
            {
                for (int i = 0; i < this.activity.fileList.size(); i++)
                {
                    this.activity.textList.add(AppHelper.readFileText(this.activity.fileList.getString(i)));
                }
            }
            try
            {
                // A failure while refreshing is shown in an alert.
                this.activity.playerView.notifyDataSetChanged();
                this.activity.listView.refresh();
            }
            catch (Exception ex)
            {
                this.activity.showAlert("Error", ex);
            }
        }
        else
        {
            this.activity.accentBar.setVisible(false);
            this.activity.emptyView.setVisible(true);
        }
    }
}
