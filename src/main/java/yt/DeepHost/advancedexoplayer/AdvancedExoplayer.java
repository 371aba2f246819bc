/*
 * Builds a video player in code inside an App Inventor arrangement: a VideoView fills a
 * FrameLayout, with a top bar of back icon and title, a centred buffering spinner and play icon,
 * and a bottom strip of seek bar plus rewind, play/pause and forward icons. InitializePlayer must
 * run before play or control calls, which use the views it creates. Property setters store their
 * value and call apply, which copies all stored values onto the views when they exist, so
 * properties can be set before or after InitializePlayer.
 */
package yt.deephost.advancedexoplayer;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.util.Collections;
import java.util.List;

import yt.deephost.advancedexoplayer.tools.Registered;

/** A video player built around a VideoView, with a top bar, buffering spinner, seek bar and icons. */
public class AdvancedExoplayer extends AndroidNonvisibleComponent {
    /** No e-mail is registered for this app, so the licence alert shows at every start. */
    private static final List<String> REGISTERED_EMAILS = Collections.emptyList();
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    private final Activity activity;
    /**
     * aspectRatio is compared only with "FILL"; any other value keeps VideoView's own measuring.
     */
    private String aspectRatio = "FIT", drmLicenceUrl = "", drmType = "", title = "", userAgent = "";
    /**
     * Sizes and margins go into layout params unconverted, so they are pixels; a colour of -1 is
     * opaque white and 0x66FFFFFF is white at 40% alpha.
     */
    private int backIconSize = 60, bottomIconSize = 55, centerIconSize = 80, progressBottomMargin = 40,
            progressColor = -1, progressSize = 60, seekbarBackground = 0x66FFFFFF, seekbarColor = -1,
            seekbarIconSize = 30, seekbarLength = 100, seekbarMargin = 30, seekbarThumbColor = -1,
            skipMargin = 40, titleColor = -1, titleHeight = 60, titleSize = 16;
    /**
     * loop starts false; the other flags start true.
     */
    private boolean loop, showBuffering = true, showSubtitle = true, titleVisible = true, topLayoutVisible = true;

    private FrameLayout root;
    private VideoView video;
    private LinearLayout top, bottom;
    private ImageView back, center, rewind, playPause, forward;
    private TextView titleView;
    private ProgressBar buffering;
    private SeekBar seek;
    /** Moves the seek bar along with the video, every second. */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Runs on the main thread through root's queue; posting itself again makes a
            // one-second loop that lasts until removeCallbacks(tick).
            seek.setProgress(video.getCurrentPosition());
            root.postDelayed(this, 1000);
        }
    };

    public AdvancedExoplayer(ComponentContainer container) {
        super(container.$form());
        activity = container.$context();
        new Registered("AdvancedExoplayer", activity, REGISTERED_EMAILS, false);
    }

    /** Builds the player filling the view of the given arrangement. */
    public void InitializePlayer(AndroidViewComponent container) {
        root = new FrameLayout(activity);
        // An anonymous subclass lets onMeasure read aspectRatio on every layout pass; apply calls
        // requestLayout to start one.
        video = new VideoView(activity) {
            @Override
            protected void onMeasure(int width, int height) {
                if ("FILL".equals(aspectRatio)) {
                    // FILL takes the full size the parent offers, stretching the picture;
                    // otherwise VideoView keeps the video's own proportions.
                    setMeasuredDimension(getDefaultSize(0, width), getDefaultSize(0, height));
                } else {
                    super.onMeasure(width, height);
                }
            }
        };
        root.addView(video, new FrameLayout.LayoutParams(MATCH, MATCH, Gravity.CENTER));
        // Once the source is ready the spinner hides, the seek bar's range is set in milliseconds
        // and the ticker restarts.
        video.setOnPreparedListener(mp -> {
            buffering.setVisibility(View.GONE);
            // getDuration gives -1 when no length is known, as for a live stream; clamping makes
            // the range 0 instead of negative.
            seek.setMax(Math.max(0, video.getDuration()));
            // Removing first keeps a second prepare, after a new URL, from running two tickers at
            // once.
            root.removeCallbacks(tick);
            root.post(tick);
        });
        video.setOnCompletionListener(mp -> {
            // With loop on, playback starts again after the end; otherwise the icons go back to
            // the play symbol.
            if (loop) {
                video.start();
            } else {
                icons(false);
            }
        });

        top = new LinearLayout(activity);
        top.setGravity(Gravity.CENTER_VERTICAL);
        back = icon(android.R.drawable.ic_menu_revert, top);
        // The back icon acts like the device's back key on the hosting screen.
        back.setOnClickListener(v -> activity.onBackPressed());
        titleView = new TextView(activity);
        // Width 0 with weight 1 gives the title all width the back icon leaves.
        top.addView(titleView, new LinearLayout.LayoutParams(0, WRAP, 1));
        root.addView(top, new FrameLayout.LayoutParams(MATCH, WRAP, Gravity.TOP));

        buffering = new ProgressBar(activity);
        // Hidden until play starts a source; onPrepared hides it again.
        buffering.setVisibility(View.GONE);
        root.addView(buffering, new FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER));
        // Added after the video and spinner, so it draws above them in the FrameLayout.
        center = icon(android.R.drawable.ic_media_play, root);
        center.setOnClickListener(v -> toggle());

        bottom = new LinearLayout(activity);
        bottom.setOrientation(LinearLayout.VERTICAL);
        LinearLayout seekRow = new LinearLayout(activity);
        // SeekbarLength is the seek bar's share of the width, in percent.
        seekRow.setWeightSum(100);
        seekRow.setGravity(Gravity.CENTER_HORIZONTAL);
        seek = new SeekBar(activity);
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Only user drags seek; the ticker's setProgress calls arrive with fromUser
                    // false, so they never feed back into seekTo.
                    video.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // Width 0 lets the weight set in apply decide the bar's width within the row.
        seekRow.addView(seek, 0, WRAP);
        bottom.addView(seekRow, MATCH, WRAP);
        LinearLayout icons = new LinearLayout(activity);
        icons.setGravity(Gravity.CENTER);
        rewind = icon(android.R.drawable.ic_media_rew, icons);
        // Rewind and forward move 10 000 ms from the current position.
        rewind.setOnClickListener(v -> video.seekTo(video.getCurrentPosition() - 10000));
        playPause = icon(android.R.drawable.ic_media_play, icons);
        playPause.setOnClickListener(v -> toggle());
        forward = icon(android.R.drawable.ic_media_ff, icons);
        forward.setOnClickListener(v -> video.seekTo(video.getCurrentPosition() + 10000));
        bottom.addView(icons, MATCH, WRAP);
        // Added last, so the bottom strip draws above everything else.
        root.addView(bottom, new FrameLayout.LayoutParams(MATCH, WRAP, Gravity.BOTTOM));

        ((ViewGroup) container.getView()).addView(root, MATCH, MATCH);
        // apply runs last so properties set before InitializePlayer reach the new views.
        apply();
    }

    /**
     * The three entry points differ only in name: each hands the URL to play.
     */
    public void HlsMediaPlayer(String url) { play(url); }
    public void DashMediaPlayer(String url) { play(url); }
    public void NormalMediaPlayer(String url) { play(url); }

    public void ClearMediaItems() {
        if (video != null) {
            // Stops playback and sets a null source, so nothing of the old item stays loaded.
            video.stopPlayback();
            video.setVideoURI(null);
        }
    }

    public void StopVideo() {
        if (video != null) {
            // Unlike ClearMediaItems, this also hides the spinner and turns the icons back to
            // play.
            video.stopPlayback();
            buffering.setVisibility(View.GONE);
            icons(false);
        }
    }

    /** Frees the player and removes it from its arrangement. */
    public void ReleaseVideo() {
        if (video != null) {
            // tick reads root and video, which become null below, so it must be removed first.
            root.removeCallbacks(tick);
            video.suspend();
            ((ViewGroup) root.getParent()).removeView(root);
            // A null root makes apply store values only, until InitializePlayer builds a new
            // player.
            root = null;
            video = null;
        }
    }

    /**
     * Setters that change appearance call apply; Loop, ShowBuffering and UserAgent are read only
     * at the moment they are used.
     */
    public void AspectRatio(String ratio) { aspectRatio = ratio; apply(); }
    public void BackIconSize(int size) { backIconSize = size; apply(); }
    public void BottomIconSize(int size) { bottomIconSize = size; apply(); }
    public void CenterIconSize(int size) { centerIconSize = size; apply(); }
    /** Kept only: a VideoView plays no DRM-protected streams. */
    public void DrmLicenceUrl(String url) { drmLicenceUrl = url; }
    public void DrmType(String type) { drmType = type; }
    public void Loop(boolean on) { loop = on; }
    public void ProgressBottomMargin(int margin) { progressBottomMargin = margin; apply(); }
    public void ProgressColor(int argb) { progressColor = argb; apply(); }
    public void ProgressSize(int size) { progressSize = size; apply(); }
    public void SeekbarBackground(int argb) { seekbarBackground = argb; apply(); }
    public void SeekbarColor(int argb) { seekbarColor = argb; apply(); }
    public void SeekbarIconSize(int size) { seekbarIconSize = size; apply(); }
    /**
     * E.g. 80 gives a bar 80% of the row wide with 10% empty on each side, as the row centres it.
     */
    public void SeekbarLength(int percent) { seekbarLength = percent; apply(); }
    public void SeekbarMargin(int margin) { seekbarMargin = margin; apply(); }
    public void SeekbarThumbColor(int argb) { seekbarThumbColor = argb; apply(); }
    /**
     * Read only when play starts a source.
     */
    public void ShowBuffering(boolean on) { showBuffering = on; }
    /** Kept only: the streams played here carry no subtitle track a VideoView can show. */
    public void ShowSubtitle(boolean on) { showSubtitle = on; }
    public void SkipMargin(int margin) { skipMargin = margin; apply(); }
    public void Title(String text) { title = text; apply(); }
    public void TitleColor(int argb) { titleColor = argb; apply(); }
    public void TitleHeight(int height) { titleHeight = height; apply(); }
    public void TitleSize(int size) { titleSize = size; apply(); }
    public void TitleVisible(boolean on) { titleVisible = on; apply(); }
    public void TopLayoutVisible(boolean on) { topLayoutVisible = on; apply(); }
    /**
     * Sent as the User-Agent header on later play calls; an empty value sends no extra headers.
     */
    public void UserAgent(String agent) { userAgent = agent; }

    private void play(String url) {
        // The spinner stays up until onPrepared fires.
        buffering.setVisibility(showBuffering ? View.VISIBLE : View.GONE);
        video.setVideoURI(Uri.parse(url),
                userAgent.isEmpty() ? null : Collections.singletonMap("User-Agent", userAgent));
        video.start();
        // The icons switch to pause at once, before the source is prepared.
        icons(true);
    }

    private void toggle() {
        // playing is the state after the toggle: a paused video starts and its icons show pause.
        boolean playing = !video.isPlaying();
        if (playing) {
            video.start();
        } else {
            video.pause();
        }
        icons(playing);
    }

    private void icons(boolean playing) {
        int icon = playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play;
        center.setImageResource(icon);
        // The centre icon and the bottom play/pause always show the same symbol.
        playPause.setImageResource(icon);
    }

    private ImageView icon(int drawable, ViewGroup parent) {
        ImageView view = new ImageView(activity);
        view.setImageResource(drawable);
        // A LinearLayout parent swaps these params for its own kind on addView; both kinds are
        // MarginLayoutParams, which apply relies on when it sets margins.
        parent.addView(view, new FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER));
        return view;
    }

    private static void size(View view, int width, int height) {
        // The view must already have a parent, which gave it params to edit; setLayoutParams then
        // asks for a new layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /** Shows the stored properties on the built views. */
    private void apply() {
        // Before InitializePlayer or after ReleaseVideo there are no views; values are only stored
        // and reach the views at the next InitializePlayer.
        if (root == null) {
            return;
        }
        // Makes the VideoView measure again so a changed aspectRatio takes effect.
        video.requestLayout();
        top.setVisibility(topLayoutVisible ? View.VISIBLE : View.GONE);
        size(top, MATCH, titleHeight);
        size(back, backIconSize, backIconSize);
        titleView.setText(title);
        titleView.setTextColor(titleColor);
        titleView.setTextSize(titleSize);
        // INVISIBLE, unlike GONE, keeps the title's space in the bar.
        titleView.setVisibility(titleVisible ? View.VISIBLE : View.INVISIBLE);
        size(buffering, progressSize, progressSize);
        // Tint lists let the spinner and seek bar take a single ARGB colour.
        buffering.setIndeterminateTintList(ColorStateList.valueOf(progressColor));
        size(center, centerIconSize, centerIconSize);
        // Margins first: the sizes set next lay their parents out again.
        ((ViewGroup.MarginLayoutParams) rewind.getLayoutParams()).rightMargin = skipMargin;
        ((ViewGroup.MarginLayoutParams) forward.getLayoutParams()).leftMargin = skipMargin;
        ((ViewGroup.MarginLayoutParams) bottom.getLayoutParams()).bottomMargin = progressBottomMargin;
        // The three bottom icons always share one size.
        for (ImageView icon : new ImageView[] {rewind, playPause, forward}) {
            size(icon, bottomIconSize, bottomIconSize);
        }
        LinearLayout.LayoutParams seekParams = (LinearLayout.LayoutParams) seek.getLayoutParams();
        seekParams.weight = seekbarLength;
        seekParams.leftMargin = seekbarMargin;
        seekParams.rightMargin = seekbarMargin;
        // Setting the edited params back makes the row lay out again with the new weight and
        // margins.
        seek.setLayoutParams(seekParams);
        seek.setProgressTintList(ColorStateList.valueOf(seekbarColor));
        seek.setProgressBackgroundTintList(ColorStateList.valueOf(seekbarBackground));
        // A new oval thumb is made on each apply, seekbarIconSize pixels square, e.g. 30 gives a
        // 30×30 dot.
        GradientDrawable thumb = new GradientDrawable();
        thumb.setShape(GradientDrawable.OVAL);
        thumb.setSize(seekbarIconSize, seekbarIconSize);
        thumb.setColor(seekbarThumbColor);
        seek.setThumb(thumb);
    }
}
