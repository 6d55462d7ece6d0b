// Stand-in for the chart library's line chart (not served by any registry here). GraphView
// draws it: each data set becomes a line series, x the entry's index and y its value, in the
// data set's colour and with its label.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import b.a.a.a.c.b_2;
import b.a.a.a.c.f;
import b.a.a.a.c.g;
import b.a.a.a.d.h;
import b.a.a.a.d.j;

public class LineChart extends GraphView {

    /** The chart's legend; it keeps its text colour. */
    public static class Legend {
        private int textColor;

        public void a(int color) {
            textColor = color;
        }
    }

    private final g axisLeft = new g();
    private final b_2 axisRight = new b_2();
    private final f xAxis = new f();
    private final Legend legend = new Legend();
    private boolean drawGridBackground = true;
    private int animationMillis;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public g getAxisLeft() {
        return axisLeft;
    }

    public b_2 getAxisRight() {
        return axisRight;
    }

    public f getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
    }

    /** Animates the x axis over the given milliseconds. */
    public void a(int millis) {
        animationMillis = millis;
    }

    public void setData(b.a.a.a.d.f<j> data) {
        removeAllSeries();
        int last = 0;
        for (j set : data.dataSets) {
            DataPoint[] points = new DataPoint[set.entries.size()];
            for (int k = 0; k < points.length; k++) {
                h entry = set.entries.get(k);
                points[k] = new DataPoint(entry.index, entry.value);
                last = Math.max(last, entry.index);
            }
            LineGraphSeries<DataPoint> series = new LineGraphSeries<>(points);
            series.setColor(set.colors[0]);
            series.setThickness(Math.round(set.lineWidth * getResources().getDisplayMetrics().density));
            series.setTitle(set.label);
            series.setDrawDataPoints(true);
            addSeries(series);
        }
        getViewport().setXAxisBoundsManual(true);
        getViewport().setMinX(0);
        getViewport().setMaxX(Math.max(last, 1));
        getLegendRenderer().setVisible(true);
    }
}
