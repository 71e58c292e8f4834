/*
 * Draws one dashed horizontal line across the full width, just above the bottom edge. Every
 * constructor calls init, which reads the colour from the textColor attribute (falling back to the
 * green colour resource) and the stroke width, dash length and gap length from dimension resources
 * into one shared Paint. draw then uses that Paint, and setColor changes its colour and requests a
 * redraw.
 */
package com.quarovex.yaapteka.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.quarovex.yaapteka.R;

public final class StrokeView extends View {
    /**
     * Replaced in init, so every constructor ends up with the configured Paint rather than this
     * default one.
     */
    private Paint mPaint = new Paint();
    /**
     * Kept as a field because draw uses it to lift the line off the bottom edge.
     */
    private float mStrokeWidth;

    public final void init(AttributeSet attrs) {
        // Forces this view to render in software rather than through the hardware layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.mStrokeWidth = getResources().getDimensionPixelSize(R.dimen.stroke_line_width);
        float dashlength = getResources().getDimensionPixelSize(R.dimen.stroke_line_dashsize);
        float gaplength = getResources().getDimensionPixelSize(R.dimen.stroke_gap_dashsize);
        int[] attrsArray = {
            android.R.attr.textColor
        };
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, attrsArray);
        Resources resources = getContext().getResources();
        // Index 0 is textColor, the only entry in attrsArray; if the attribute is absent, green is
        // used, with the theme-aware getColor overload from API 23 (M) onward.
        int color = typedArray.getColor(0,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? resources.getColor(R.color.green, null)
                : resources.getColor(R.color.green));
        // Must follow the last read, since a recycled TypedArray can be handed out again.
        typedArray.recycle();
        this.mPaint = new Paint();
        Paint paint = this.mPaint;
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(this.mStrokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Draws dashlength pixels, then skips gaplength pixels, starting at phase 0 so the first
        // dash begins at x = 0.
        paint.setPathEffect(new DashPathEffect((new float[]{dashlength, gaplength}), 0.0f));


    }

    public StrokeView(Context context) {
        super(context);
        init(null);
    }

    public StrokeView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StrokeView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public StrokeView(Context context,  AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Changes only the colour and keeps the dash and width from init; invalidate makes the next
     * draw use it.
     */
    public final void setColor(int color) {
        this.mPaint.setColor(color);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The stroke is centred on y, so subtracting the width keeps it inside the view: with
        // height 10 and width 2, y = 8 and the stroke covers 7 to 9.
        float height = ((float) getHeight()) - this.mStrokeWidth;
        float width = (float) getWidth();
        float height2 = ((float) getHeight()) - this.mStrokeWidth;
        canvas.drawLine(0.0f, height, width, height2, this.mPaint);
    }

    public void _$_clearFindViewByIdCache() {
    }
}
