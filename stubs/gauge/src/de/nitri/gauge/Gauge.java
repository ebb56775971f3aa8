// Stand-in for de.nitri.gauge.Gauge (Gauge library, not served): an inflatable dial that keeps and
// draws its value (a needle over a 270-degree arc from MIN_VALUE to MAX_VALUE) with an upper and a
// lower text.
package de.nitri.gauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a grey arc, a red needle at the clamped value and two centred texts, all scaled to the
 * smaller half-side of the view; unlike the library's Gauge, this stub has no face or scale nicks
 * and reads no gauge attributes from XML.
 */
public class Gauge extends View {
    /**
     * The range is fixed in this stub, while the library's Gauge lets callers set its minimum and
     * maximum.
     */
    private static final float MIN_VALUE = 0f;
    private static final float MAX_VALUE = 100f;
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private float value = MIN_VALUE;
    private String upperText = "";
    private String lowerText = "";

    public Gauge(Context context) {
        this(context, null);
    }

    public Gauge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Gauge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.GRAY);
        needlePaint.setColor(Color.RED);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setUpperText(String text) {
        upperText = text;
        invalidate();
    }

    public void setLowerText(String text) {
        lowerText = text;
        invalidate();
    }

    /** Sets the value at once (no needle animation). */
    public void moveToValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        if (radius <= 0) {
            return;
        }
        arcPaint.setStrokeWidth(radius * 0.05f);
        needlePaint.setStrokeWidth(radius * 0.04f);
        textPaint.setTextSize(radius * 0.2f);

        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, arcPaint);

        float fraction = (Math.max(MIN_VALUE, Math.min(MAX_VALUE, value)) - MIN_VALUE) / (MAX_VALUE - MIN_VALUE);
        double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * fraction);
        float length = radius * 0.8f;
        canvas.drawLine(cx, cy, cx + (float) (length * Math.cos(angle)), cy + (float) (length * Math.sin(angle)), needlePaint);

        canvas.drawText(upperText, cx, cy - radius * 0.35f, textPaint);
        canvas.drawText(lowerText, cx, cy + radius * 0.55f, textPaint);
    }
}
