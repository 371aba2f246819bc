package unnamed;

import yt.DeepHost.Custom_ListView.Layout.ListView_ItemView;

public class CircleLeftIconClickListener extends LeftIconClickListener {
    public CircleLeftIconClickListener(ListView_ItemView row, int position) {
        super(row, position);
    }
}
