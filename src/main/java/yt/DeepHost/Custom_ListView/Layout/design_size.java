/*
 * Converts dp to whole pixels using the screen density, e.g. 45 dp at density 2 gives 90 pixels.
 */
package yt.DeepHost.Custom_ListView.Layout;

import android.content.Context;

public class design_size {
	private final float density;

	public design_size(Context context) {
		density = context.getResources().getDisplayMetrics().density;
	}

	public int getPixels(int dp) {
		return Math.round(dp * density);
	}
}
