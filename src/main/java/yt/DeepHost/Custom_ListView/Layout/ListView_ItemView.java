/*
 * Builds one list row as a view tree from the settings in a Config_ListView, with the row's
 * position, image URLs and texts supplied by the caller. The constructor nests a CardView inside
 * this vertical LinearLayout, then an inner vertical layout inside the card. That inner layout
 * holds a large network image and a horizontal strip of left icon, title/subtitle column and right
 * icon, stacked in the order chosen by list_top. Click listeners carrying the row position are
 * attached to the card, image and icons only when the list is not horizontal. Callers then
 * register callbacks through the setters.
 */
package yt.DeepHost.Custom_ListView.Layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import yt.DeepHost.Custom_ListView.libs.volley.ViewUtil;
import yt.DeepHost.Custom_ListView.libs.volley.toolbox.CircleImageView;
import yt.DeepHost.Custom_ListView.libs.volley.toolbox.NetworkImageView;

public class ListView_ItemView extends LinearLayout {
	public final String TAG = "CustomListView";
	public Context context;
	/**
	 * Callback fields stay null until their setters are called, so code reading them must allow
	 * for no listener being registered.
	 */
	public ListView_ItemView.OnItemClick onItemClick;
	public ListView_ItemView.OnRightIconClick onRightIconClick;
	public ListView_ItemView.OnLeftIconClick onLeftIconClick;
	public ListView_ItemView.OnImageClick onImageClick;

	/**
	 * Every size from builder passes through sdp.getPixels before use, so builder sizes are design
	 * units rather than raw pixels. The position is captured by each click listener and cannot
	 * change after construction.
	 */
	public ListView_ItemView(Context context, final Config_ListView builder, final int position, String image, String leftIcon, String title, String subtitle) {
		super(context);
		this.context = context;
		design_size sdp = new design_size(context);
		// getting LinearLayout params from LayoutParams
		LinearLayout.LayoutParams linearParams = new LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// setting height width and position to LinearLayout
		setLayoutParams(linearParams);
		// setting left-top-right-bottom padding to LinearLayout
		setPadding(
				sdp.getPixels(5),
				sdp.getPixels(5),
				sdp.getPixels(5),
				sdp.getPixels(5));
		// setting orientation to LinearLayout
		setOrientation(LinearLayout.VERTICAL);
		// The "Item", "Image", "LeftIcon" and "RightIcon" tags let these child views be located
		// later with findViewWithTag.
		CardView cardItem = new CardView(context);
		cardItem.setTag("Item");
		RelativeLayout.LayoutParams relParams;
		// A horizontal list needs a fixed card width (card_size), because a full-width card would
		// fill the whole scroll row. A vertical list lets the card span the parent.
		if (builder.horizontal) {
			relParams = new RelativeLayout.LayoutParams(sdp.getPixels(builder.card_size), RelativeLayout.LayoutParams.WRAP_CONTENT);
		} else {
			relParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
		}
		relParams.setMargins(
				sdp.getPixels(builder.card_margin_left),
				sdp.getPixels(builder.card_margin_top),
				sdp.getPixels(builder.card_margin_right),
				sdp.getPixels(builder.card_margin_bottom));
		cardItem.setLayoutParams(relParams);
		cardItem.setRadius(sdp.getPixels(builder.card_radius));
		cardItem.setCardElevation(sdp.getPixels(builder.card_elevation));
		cardItem.setCardBackgroundColor(builder.card_background);
		// In horizontal mode none of the click listeners are attached, so taps on the card, image
		// or icons produce no callbacks.
		if (!builder.horizontal)
			cardItem.setOnClickListener(new ItemClickListener(this, position));
		LinearLayout parentLayout = new LinearLayout(context);
		parentLayout.setPadding(
				sdp.getPixels(builder.card_padding),
				sdp.getPixels(builder.card_padding),
				sdp.getPixels(builder.card_padding),
				sdp.getPixels(builder.card_padding));
		parentLayout.setOrientation(VERTICAL);
		parentLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		// The image view is always created but only configured and added when image_visible is
		// true, so a hidden image costs one unused object and no network load.
		NetworkImageView imageView = new NetworkImageView(context);
		imageView.setTag("Image");
		if (builder.image_visible) {
			// getting ImageView params from LayoutParams
			LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT,
					sdp.getPixels(builder.image_height), 1);

			// setting height width and position to ImageView
			imageView.setLayoutParams(imageParams);
			// The image is loaded through ViewUtil using builder.liveTest, builder.loading and
			// builder.offline in addition to the URL. Icons below are loaded the same way.
			ViewUtil.setImageURL(context, builder.liveTest, imageView, image, builder.loading, builder.offline);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			if (!builder.horizontal)
				imageView.setOnClickListener(new ImageClickListener(this, position));
		}


		// creating new LinearLayout
		LinearLayout linearImage = new LinearLayout(context);
		//set List View if Visible
		if (builder.list_visible) {
			// setting orientation to LinearLayout
			linearImage.setOrientation(LinearLayout.HORIZONTAL);
			// setting background color to LinearLayout
			linearImage.setBackgroundColor(builder.list_color);
			// setting gravity to LinearLayout
			linearImage.setGravity(Gravity.CENTER);
			// setting params to LinearLayout
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			linearImage.setLayoutParams(layoutParams);
			// setting left-top-right-bottom padding to LinearLayout
			linearImage.setPadding(
					sdp.getPixels(builder.list_padding),
					sdp.getPixels(builder.list_padding),
					sdp.getPixels(builder.list_padding),
					sdp.getPixels(builder.list_padding));
			// The left icon is either a bordered CircleImageView or a square NetworkImageView.
			// Both are left_icon_size on each side and are added before the text column, so the
			// icon sits leftmost.
			if (builder.left_icon_visible) {
				if (builder.circle_icon) {
					CircleImageView mCircleImageView = new CircleImageView(context);
					mCircleImageView.setTag("LeftIcon");
					mCircleImageView.setBorderWidth(sdp.getPixels(builder.circle_border_width));
					mCircleImageView.setBorderColor(builder.circle_border_color);
					// The card-level LayoutParams type is used here, but the view is added to a
					// LinearLayout, so the width and height still apply.
					mCircleImageView.setLayoutParams(new LayoutParams(sdp.getPixels(builder.left_icon_size), sdp.getPixels(builder.left_icon_size)));
					ViewUtil.setCircleImageURL(context, builder.liveTest, mCircleImageView, leftIcon, builder.loading, builder.offline);
					linearImage.addView(mCircleImageView);
					if (!builder.horizontal)
						mCircleImageView.setOnClickListener(new CircleLeftIconClickListener(this, position));
				} else {
					NetworkImageView mNetworkImageView = new NetworkImageView(context);
					mNetworkImageView.setTag("LeftIcon");
					// getting LinearImage params from LayoutParams
					LinearLayout.LayoutParams linearImageParams = new LinearLayout.LayoutParams(
							sdp.getPixels(builder.left_icon_size), sdp.getPixels(builder.left_icon_size));
					// setting height width to LinearImage
					mNetworkImageView.setLayoutParams(linearImageParams);
					ViewUtil.setImageURL(context, builder.liveTest, mNetworkImageView, leftIcon, builder.loading, builder.offline);
					linearImage.addView(mNetworkImageView);
					if (!builder.horizontal)
						mNetworkImageView.setOnClickListener(new LeftIconClickListener(this, position));
				}
			}
			// The right icon view is created whether or not it is visible, but it gets size params
			// and an image only when right_icon_visible is true. It is added after the text column
			// further down.
			NetworkImageView mNetworkImageView = new NetworkImageView(context);
			mNetworkImageView.setTag("RightIcon");
			if (builder.right_icon_visible) {
				// getting LinearImage params from LayoutParams
				LinearLayout.LayoutParams linearImageParams = new LinearLayout.LayoutParams(
						sdp.getPixels(builder.right_icon_size), sdp.getPixels(builder.right_icon_size));
				// setting height width to LinearImage
				mNetworkImageView.setLayoutParams(linearImageParams);
				ViewUtil.setImageURL(context, builder.liveTest, mNetworkImageView, builder.right_icon_url, builder.loading, builder.offline);
			}
			// creating new LinearLayout
			LinearLayout textLayout = new LinearLayout(context);
			// setting orientation to LinearLayout
			textLayout.setOrientation(LinearLayout.VERTICAL);
			// setting params to LinearLayout
			LinearLayout.LayoutParams layoutPara = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT, 1);
			// Weight 1 makes the text column take all width left over between the two fixed-size
			// icons, which pushes the right icon to the far edge.
			textLayout.setLayoutParams(layoutPara);
			textLayout.setPadding(
					sdp.getPixels(builder.title_padding),
					0,
					sdp.getPixels(builder.title_padding),
					0);
			// The alignment flags are checked in order left, center, right, so left wins if
			// several are set. If none is set, the layout keeps its default gravity.
			if (builder.list_left)
				textLayout.setGravity(Gravity.LEFT);
			else if (builder.list_center)
				textLayout.setGravity(Gravity.CENTER);
			else if (builder.list_right)
				textLayout.setGravity(Gravity.RIGHT);
			Log.i(TAG, "ListView ItemView - title visible -" + builder.title_visible);
			if (builder.title_visible) {
				// creating new TextView
				TextView heading = new TextView(context);
				// setting color to TextView
				heading.setTextColor(builder.title_color);
				heading.setPadding(0, 0, 0, 0);
				// setting params to TextView
				LinearLayout.LayoutParams layoutText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				heading.setLayoutParams(layoutText);
				// setting title of TextView
				heading.setText(title);
				// setTextSize with a bare float interprets the value in scaled pixels (sp), unlike
				// the padding values, which go through sdp.
				heading.setTextSize(builder.title_size);
				heading.setMaxLines(builder.title_maxline);
				heading.setEllipsize(TextUtils.TruncateAt.END);
				// title_style is passed as the style argument alongside the title_font typeface.
				// Together with maxLines and END ellipsizing, this truncates long titles with an
				// ellipsis.
				heading.setTypeface(builder.title_font, builder.title_style);
				// adding view to layout
				textLayout.addView(heading);
			}

			if (builder.subtitle_visible) {
				// creating new TextView
				TextView subHeading = new TextView(context);
				// setting color to TextView
				subHeading.setTextColor(builder.subtitle_color);
				// Only the top padding is set, using subtitle_padding, to separate the subtitle
				// from the title above it.
				subHeading.setPadding(0, sdp.getPixels(builder.subtitle_padding), 0, 0);
				// setting params to TextView
				LinearLayout.LayoutParams layoutText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				subHeading.setLayoutParams(layoutText);
				// setting subtitle of TextView
				subHeading.setText(subtitle);
				subHeading.setTextSize(builder.subtitle_size);
				subHeading.setMaxLines(builder.subtitle_maxline);
				subHeading.setEllipsize(TextUtils.TruncateAt.END);
				subHeading.setTypeface(builder.subtitle_font, builder.subtitle_style);
				textLayout.addView(subHeading);
			}
			// adding view to layout
			linearImage.addView(textLayout);
			// right icon is only added when it is visible
			if (builder.right_icon_visible) {
				linearImage.addView(mNetworkImageView);
				if (!builder.horizontal)
					mNetworkImageView.setOnClickListener(new RightIconClickListener(this, position));
			}

		}
		// list_top decides stacking: true puts the icon/text strip above the image, false puts the
		// image first. For example, list_top true with image_visible false yields a card
		// containing only the strip.
		if (builder.list_top) {
			if (builder.list_visible) {
				parentLayout.addView(linearImage);
			}
			if (builder.image_visible) {
				parentLayout.addView(imageView);
			}
		} else {
			if (builder.image_visible) {
				parentLayout.addView(imageView);
			}
			if (builder.list_visible) {
				parentLayout.addView(linearImage);
			}
		}
		// Only the inner parentLayout goes into the card, and only the card is added to this view,
		// so the outer padding of 5 units surrounds the card's margins.
		cardItem.addView(parentLayout);
		// adding view to layout
		addView(cardItem);

	}

	// click listener setters
	public void setOnItemClick(ListView_ItemView.OnItemClick onItemClick) {
		this.onItemClick = onItemClick;
	}

	public void setOnRightIconClick(ListView_ItemView.OnRightIconClick onRightIconClick) {
		this.onRightIconClick = onRightIconClick;
	}

	public void setOnLeftIconClick(ListView_ItemView.OnLeftIconClick onLeftIconClick) {
		this.onLeftIconClick = onLeftIconClick;
	}

	public void setOnImageClick(ListView_ItemView.OnImageClick onImageClick) {
		this.onImageClick = onImageClick;
	}

	/**
	 * Each callback receives the row position fixed when this item was constructed.
	 */
	public interface OnItemClick {
		void onItemClick(int position);
	}

	public interface OnRightIconClick {
		void onRightIconClick(int position);
	}

	public interface OnLeftIconClick {
		void onLeftIconClick(int position);
	}

	public interface OnImageClick {
		void onImageClick(int position);
	}

}
