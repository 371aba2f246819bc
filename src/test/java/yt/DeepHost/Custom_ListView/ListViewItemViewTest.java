/*
 * Builds single ListView_ItemView rows from Config_ListView settings and checks the card they
 * make. The checks cover which parts show and in what order, the kind of left icon, whether clicks
 * reach the callbacks and which image replaces a failed download. Within a test one
 * Config_ListView is changed step by step, so each row inherits every earlier setting. Parts are
 * found by the tags Item, Image, LeftIcon and RightIcon.
 */
package yt.DeepHost.Custom_ListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import yt.DeepHost.Custom_ListView.Layout.Config_ListView;
import yt.DeepHost.Custom_ListView.Layout.ListView_ItemView;
import yt.DeepHost.Custom_ListView.Layout.design_size;
import yt.DeepHost.Custom_ListView.libs.volley.toolbox.CircleImageView;
import yt.DeepHost.Custom_ListView.libs.volley.toolbox.NetworkImageView;

@RunWith(RobolectricTestRunner.class)
public class ListViewItemViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ListView_ItemView row(Config_ListView config, String image) {
        // Position 3, so every callback reports 3, as in item3; the image address comes from the
        // caller.
        return new ListView_ItemView(context, config, 3, image, "", "Title", "Subtitle");
    }

    /** The card's column: the image and the icon-and-text row, as built. */
    private static ViewGroup column(ListView_ItemView row) {
        return (ViewGroup) ((ViewGroup) row.findViewWithTag("Item")).getChildAt(0);
    }

    private static ViewGroup iconRow(ListView_ItemView row) {
        // The row that holds the left icon and the column of title and subtitle.
        return (ViewGroup) row.findViewWithTag("LeftIcon").getParent();
    }

    @Test
    public void cardHoldsVisiblePartsInListTopOrder() {
        Config_ListView config = new Config_ListView();
        ViewGroup column = column(row(config, ""));
        // The defaults hide the image, leaving only the icon row, whose child 1 is the text column
        // after the left icon.
        assertEquals(1, column.getChildCount());
        ViewGroup text = (ViewGroup) ((ViewGroup) column.getChildAt(0)).getChildAt(1);
        TextView title = (TextView) text.getChildAt(0);
        TextView subtitle = (TextView) text.getChildAt(1);
        assertEquals("Title", title.getText().toString());
        // The title holds one line and the subtitle two, both cut with an ellipsis at the end.
        assertEquals(1, title.getMaxLines());
        assertEquals(2, subtitle.getMaxLines());
        assertEquals(TextUtils.TruncateAt.END, title.getEllipsize());
        assertEquals(TextUtils.TruncateAt.END, subtitle.getEllipsize());

        config.image_visible = true;
        ListView_ItemView row = row(config, "");
        column = column(row);
        // With the image shown, it comes first and the icon row second.
        assertEquals("Image", column.getChildAt(0).getTag());
        assertSame(iconRow(row), column.getChildAt(1));

        config.list_top = true;
        row = row(config, "");
        column = column(row);
        // list_top swaps them, putting the icon row above the image.
        assertSame(iconRow(row), column.getChildAt(0));
        assertEquals("Image", column.getChildAt(1).getTag());

        config.list_visible = false;
        // list_top is still set here; hiding the list removes the icon row and leaves only the
        // image.
        column = column(row(config, ""));
        assertEquals(1, column.getChildCount());
        assertEquals("Image", column.getChildAt(0).getTag());
    }

    @Test
    public void leftIconKindAndRightIconLast() {
        Config_ListView config = new Config_ListView();
        ViewGroup icons = iconRow(row(config, ""));
        // An exact class comparison, so a subclass of NetworkImageView would fail; the two
        // children are the left icon and the text column.
        assertEquals(NetworkImageView.class, icons.getChildAt(0).getClass());
        assertEquals(2, icons.getChildCount());

        config.circle_icon = true;
        config.circle_border_width = 2;
        config.circle_border_color = Color.RED;
        config.right_icon_visible = true;
        icons = iconRow(row(config, ""));
        CircleImageView circle = (CircleImageView) icons.getChildAt(0);
        // The width is given as 2 and is expected back as design_size's getPixels(2), the same
        // conversion, so the check holds on any density.
        assertEquals(new design_size(context).getPixels(2), circle.getBorderWidth());
        assertEquals(Color.RED, circle.getBorderColor());
        assertEquals(3, icons.getChildCount());
        assertEquals("RightIcon", icons.getChildAt(2).getTag());
    }

    @Test
    public void verticalListClicksReachCallbacksHorizontalAttachesNone() {
        Config_ListView config = new Config_ListView();
        config.image_visible = true;
        config.right_icon_visible = true;
        List<String> calls = new ArrayList<>();
        // Both icon kinds get the same four clicks, so the expected calls are the four-call
        // sequence twice, in click order.
        for (boolean circle : new boolean[] {false, true}) {
            config.circle_icon = circle;
            ListView_ItemView row = row(config, "");
            row.setOnItemClick(p -> calls.add("item" + p));
            row.setOnImageClick(p -> calls.add("image" + p));
            row.setOnLeftIconClick(p -> calls.add("left" + p));
            row.setOnRightIconClick(p -> calls.add("right" + p));
            for (String tag : new String[] {"Item", "Image", "LeftIcon", "RightIcon"}) {
                row.findViewWithTag(tag).performClick();
            }
        }
        List<String> once = Arrays.asList("item3", "image3", "left3", "right3");
        List<String> twice = new ArrayList<>(once);
        twice.addAll(once);
        assertEquals(twice, calls);

        // image_visible and right_icon_visible are still set, so findViewWithTag finds all four
        // tagged views.
        config.horizontal = true;
        ListView_ItemView row = row(config, "");
        for (String tag : new String[] {"Item", "Image", "LeftIcon", "RightIcon"}) {
            assertFalse(tag, row.findViewWithTag(tag).hasOnClickListeners());
        }
    }

    @Test
    public void unreachableImageShowsOfflinePlaceholder() throws Exception {
        Config_ListView config = new Config_ListView();
        config.image_visible = true;
        config.loading = "icon.png";
        config.offline = "bg.png";
        // An address expected to refuse the connection, so the download fails.
        ImageView image = row(config, "http://127.0.0.1:1/x.png").findViewWithTag("Image");
        // Images are compared by bitmap width; right after building, the loading asset is shown.
        assertEquals(width("icon.png"), width(image));
        // Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper so the failure
        // callback can swap the image; it stops as soon as the width matches.
        for (int i = 0; i < 100 && width(image) != width("bg.png"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The two assets must differ in width, or the comparison proves nothing.
        assertTrue(width("bg.png") != width("icon.png"));
        assertEquals(width("bg.png"), width(image));
    }

    private static int width(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    private int width(String asset) throws Exception {
        Bitmap bitmap = BitmapFactory.decodeStream(context.getAssets().open(asset));
        return bitmap.getWidth();
    }
}
