// Stand-in for com.github.vipulasri.timelineview.TimelineView (com.github.vipulasri:timelineview
// 1.1.5), which is not served here: the members the app calls, with the library's names; the
// marker is drawn centred with the connecting line above and/or below it as the line type says.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    public static class LineType {
        public static final int NORMAL = 0;
        public static final int START = 1;
        public static final int END = 2;
        public static final int ONLYONE = 3;
    }

    private Drawable marker;
    private int lineType = LineType.NORMAL;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public Drawable getMarker() {
        return marker;
    }

    /**
     * Which line segments to draw: none above the first row, none below the last, none for a
     * single row.
     */
    public void initLine(int viewType) {
        lineType = viewType;
        invalidate();
    }

    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return LineType.ONLYONE;
        } else if (position == 0) {
            return LineType.START;
        } else if (position == totalSize - 1) {
            return LineType.END;
        }
        return LineType.NORMAL;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int size = Math.min(width, Math.min(height, (int) (24 * getResources().getDisplayMetrics().density)));
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        float centerX = width / 2f;
        if (lineType == LineType.NORMAL || lineType == LineType.END) {
            canvas.drawLine(centerX, 0, centerX, top, linePaint);
        }
        if (lineType == LineType.NORMAL || lineType == LineType.START) {
            canvas.drawLine(centerX, top + size, centerX, height, linePaint);
        }
        if (marker != null) {
            marker.setBounds(left, top, left + size, top + size);
            marker.draw(canvas);
        }
    }
}
