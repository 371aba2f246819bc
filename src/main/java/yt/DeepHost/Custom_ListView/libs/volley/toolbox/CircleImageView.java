/*
 * Draws an ImageView's content clipped to the largest circle that fits its bounds, then strokes a
 * ring of the set border width and colour along that circle's edge.
 */
package yt.DeepHost.Custom_ListView.libs.volley.toolbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.ImageView;

/** An image view drawn as a circle, with a circular border. */
public class CircleImageView extends ImageView {
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();

    public CircleImageView(Context context) {
        super(context);
        // CENTER_CROP fills the whole view, so the picture covers the circle without empty bands.
        setScaleType(ScaleType.CENTER_CROP);
        border.setStyle(Paint.Style.STROKE);
    }

    public void setBorderWidth(int width) {
        border.setStrokeWidth(width);
        invalidate();
    }

    public int getBorderWidth() {
        return (int) border.getStrokeWidth();
    }

    public void setBorderColor(int color) {
        border.setColor(color);
        invalidate();
    }

    public int getBorderColor() {
        return border.getColor();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the smaller side is the radius, e.g. a 90×60 view gets a circle of radius 30
        // centred at (45, 30).
        float radius = Math.min(cx, cy);
        clip.reset();
        clip.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        float width = border.getStrokeWidth();
        if (width > 0) {
            // Inset by half the stroke so the ring stays inside the circle: width 4 on radius 30
            // strokes at 28, covering 26 to 30.
            canvas.drawCircle(cx, cy, radius - width / 2, border);
        }
    }
}
