/*
 * Builds a ListView inside a given arrangement whose rows come from four parallel lists, all
 * styled by one shared Config_ListView, and turns a row's item click into a 1-based OnItemClick
 * event. The style setters only change config, which each row receives when getView builds it, so
 * they belong before CreateListView. CreateListView may be called again: it detaches the previous
 * list and adds a new one in the given arrangement.
 */
package yt.DeepHost.Custom_ListView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.YailList;

import yt.DeepHost.Custom_ListView.Layout.Config_ListView;
import yt.DeepHost.Custom_ListView.Layout.ListView_ItemView;

/** A list of cards built from lists of images, left icons, titles and subtitles; OnItemClick is 1-based. */
public class Custom_ListView extends AndroidNonvisibleComponent {
    /**
     * Public so callers can set any Config_ListView field directly, beyond the four setters below;
     * every row gets this same instance.
     */
    public final Config_ListView config = new Config_ListView();
    private final Context context;
    /**
     * Null until the first CreateListView; kept so a later call can take the old list out of its
     * parent.
     */
    private ListView listView;

    public Custom_ListView(ComponentContainer container) {
        super(container.$form());
        context = container.$context();
    }

    public void CircleIcon(boolean circle) {
        config.circle_icon = circle;
    }

    public void ImageVisible(boolean visible) {
        config.image_visible = visible;
    }

    public void SubtitleVisible(boolean visible) {
        config.subtitle_visible = visible;
    }

    public void TitleColor(int color) {
        config.title_color = color;
    }

    public void CreateListView(AndroidViewComponent layout, YailList images, YailList leftIcons, YailList titles, YailList subtitles) {
        // Removing the old list first keeps repeated calls from stacking lists in the arrangement;
        // a list with no parent is simply replaced.
        if (listView != null && listView.getParent() != null) {
            ((ViewGroup) listView.getParent()).removeView(listView);
        }
        listView = new ListView(context);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // Titles alone decide the row count: with 3 titles and 2 images, row 3 gets an
                // empty image string from item, and images beyond the titles are never shown.
                return titles.size();
            }

            @Override
            public Object getItem(int position) {
                return titles.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is ignored: every call builds a new row from the four strings at
                // this position.
                ListView_ItemView row = new ListView_ItemView(context, config, position, item(images, position),
                        item(leftIcons, position), item(titles, position), item(subtitles, position));
                // The row reports a 0-based position; adding 1 makes the event 1-based, so the
                // first row fires OnItemClick with 1.
                row.setOnItemClick(p -> EventDispatcher.dispatchEvent(Custom_ListView.this, "OnItemClick", p + 1));
                return row;
            }
        });
        ((ViewGroup) layout.getView()).addView(listView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * A position past the end of a shorter list yields an empty string instead of an exception;
     * other values become text through String.valueOf, e.g. the number 3 becomes "3".
     */
    private static String item(YailList list, int position) {
        return position < list.size() ? String.valueOf(list.get(position)) : "";
    }
}
