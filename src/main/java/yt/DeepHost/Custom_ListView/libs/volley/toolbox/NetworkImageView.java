/*
 * A plain ImageView subclass that serves only as the type ViewUtil.setImageURL accepts.
 */
package yt.DeepHost.Custom_ListView.libs.volley.toolbox;

import android.content.Context;
import android.widget.ImageView;

/** An image view that ViewUtil fills from an address. */
public class NetworkImageView extends ImageView {
    public NetworkImageView(Context context) {
        super(context);
    }
}
