// Stand-in for the page indicator library, which no registry here serves: a row of dots, one a
// page, the selected one filled in the accent colour; only the calls the app makes.
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    /**
     * Layout attributes are ignored here, unlike the library, which reads sizes and colours from
     * them.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Follows the pager: its page count as the adapter changes, and the page shown. */
    public void setViewPager(final ViewPager pager) {
        setCount(pager.getAdapter().getCount());
        pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                setCount(pager.getAdapter().getCount());
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelection(position);
            }
        });
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float start = (getWidth() - (count * 3 - 2) * radius * 2) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.rgb(196, 60, 0) : Color.LTGRAY);
            canvas.drawCircle(start + radius + i * radius * 6, getHeight() / 2f, radius, paint);
        }
    }
}
