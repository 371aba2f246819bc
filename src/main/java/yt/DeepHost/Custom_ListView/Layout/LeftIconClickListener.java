/*
 * Forwards a click on a row's left icon to that row's onLeftIconClick callback with the position
 * this listener was made for; while the row has no callback set, the click does nothing.
 */
package yt.DeepHost.Custom_ListView.Layout;

import android.view.View;

public class LeftIconClickListener implements View.OnClickListener {
    private final ListView_ItemView row;
    private final int position;

    public LeftIconClickListener(ListView_ItemView row, int position) {
        this.row = row;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (row.onLeftIconClick != null) {
            row.onLeftIconClick.onLeftIconClick(position);
        }
    }
}
