/*
 * Forwards a click on a row's image to that row's onImageClick callback with the position this
 * listener was made for; while the row has no callback set, the click does nothing.
 */
package yt.DeepHost.Custom_ListView.Layout;

import android.view.View;

public class ImageClickListener implements View.OnClickListener {
    private final ListView_ItemView row;
    private final int position;

    public ImageClickListener(ListView_ItemView row, int position) {
        this.row = row;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (row.onImageClick != null) {
            row.onImageClick.onImageClick(position);
        }
    }
}
