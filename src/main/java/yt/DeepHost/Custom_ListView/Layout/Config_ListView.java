/*
 * Holds the style values every list row is built from; Custom_ListView keeps one instance and
 * hands it to each row, and callers change the public fields directly or through that component's
 * setters.
 */
package yt.DeepHost.Custom_ListView.Layout;

import android.graphics.Color;
import android.graphics.Typeface;

/** What a row is built from; sizes in dp, text sizes in sp. */
public class Config_ListView {
	public boolean horizontal = false;
	public int card_size = 150;
	public int card_margin_left = 5;
	public int card_margin_top = 5;
	public int card_margin_right = 5;
	public int card_margin_bottom = 5;
	public int card_radius = 5;
	public int card_elevation = 3;
	/**
	 * Colours are ARGB ints, as the Color constants are.
	 */
	public int card_background = Color.DKGRAY;
	public int card_padding = 0;
	/**
	 * Set through Custom_ListView.ImageVisible; off by default, so rows show no large image unless
	 * asked.
	 */
	public boolean image_visible = false;
	public int image_height = 150;
	public boolean liveTest = false;
	public String loading = "";
	public String offline = "";
	public boolean list_visible = true;
	public int list_color = Color.TRANSPARENT;
	public int list_padding = 5;
	public boolean left_icon_visible = true;
	/**
	 * Set through Custom_ListView.CircleIcon.
	 */
	public boolean circle_icon = false;
	public int circle_border_width = 1;
	public int circle_border_color = Color.LTGRAY;
	public int left_icon_size = 45;
	public boolean right_icon_visible = false;
	public int right_icon_size = 25;
	public String right_icon_url = "";
	public int title_padding = 10;
	public boolean list_left = true;
	public boolean list_center = false;
	public boolean list_right = false;
	public boolean title_visible = true;
	/**
	 * Set through Custom_ListView.TitleColor; white by default to stand out on the dark grey card.
	 */
	public int title_color = Color.WHITE;
	public int title_size = 16;
	public int title_maxline = 1;
	public Typeface title_font = Typeface.DEFAULT;
	public int title_style = Typeface.NORMAL;
	/**
	 * Set through Custom_ListView.SubtitleVisible.
	 */
	public boolean subtitle_visible = true;
	public int subtitle_color = Color.LTGRAY;
	public int subtitle_padding = 2;
	public int subtitle_size = 14;
	public int subtitle_maxline = 2;
	public Typeface subtitle_font = Typeface.DEFAULT;
	public int subtitle_style = Typeface.NORMAL;
	public boolean list_top = false;
}
