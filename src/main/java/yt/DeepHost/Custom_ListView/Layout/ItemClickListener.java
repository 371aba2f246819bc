/*
 * Forwards a click on a row to that row's onItemClick callback with the position this listener was
 * made for; while the row has no callback set, the click does nothing.
 */
package yt.DeepHost.Custom_ListView.Layout;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    private final ListView_ItemView row;
    private final int position;

    public ItemClickListener(ListView_ItemView row, int position) {
        this.row = row;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (row.onItemClick != null) {
            row.onItemClick.onItemClick(position);
        }
    }
}
