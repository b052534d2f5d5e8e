/*
 * Draws a centred square frame with a dim mask around it, recomputing the frame from the view's
 * size on every draw.
 */
package com.chen.ibowl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.chen.ibowl.R;

/**
 * 扫描框：相机预览上居中的方框，框外半透明遮罩
 */
public class ViewfinderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke of 4 dp, converted to pixels with the screen density.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The side is three fifths of the shorter edge. On 1080×1920 that is 648, so the frame
        // spans 216..864 across and 636..1284 down.
        int size = Math.min(width, height) * 3 / 5;
        frame.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2);
        //框外遮罩
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getContext().getColor(R.color.dim));
        // Four strips (top, left, right, bottom) cover everything outside the frame without
        // overlapping it.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        //方框
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getContext().getColor(R.color.white));
        canvas.drawRect(frame, paint);
    }
}
