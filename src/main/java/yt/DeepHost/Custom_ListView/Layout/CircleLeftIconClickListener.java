/*
 * Gives circle left icons their own listener type with exactly the click behaviour of
 * LeftIconClickListener.
 */
package yt.DeepHost.Custom_ListView.Layout;

public class CircleLeftIconClickListener extends LeftIconClickListener {
    public CircleLeftIconClickListener(ListView_ItemView row, int position) {
        super(row, position);
    }
}
