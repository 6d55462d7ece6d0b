// Stand-in for the chart library's left axis (not served by any registry here): it keeps its
// limit lines and the settings the callers give.
package b.a.a.a.c;

import java.util.ArrayList;
import java.util.List;

public class g {
    private final List<d> limitLines = new ArrayList<>();
    private boolean startAtZero = true;
    private boolean drawLimitLinesBehindData;
    private int textColor;
    private boolean drawZeroLine;
    private boolean drawGridLines;

    public void d(boolean startAtZero) {
        this.startAtZero = startAtZero;
    }

    public void a(d limitLine) {
        limitLines.add(limitLine);
    }

    public void a(boolean behindData) {
        drawLimitLinesBehindData = behindData;
    }

    public void a(int color) {
        textColor = color;
    }

    public void c(boolean zeroLine) {
        drawZeroLine = zeroLine;
    }

    public void b(boolean gridLines) {
        drawGridLines = gridLines;
    }
}
