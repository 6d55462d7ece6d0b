// Stand-in for the chart library's line data set (not served by any registry here): entries,
// a label and the styling the callers set.
package b.a.a.a.d;

import java.util.List;

public class j {
    public final List<h> entries;
    public final String label;
    public int[] colors = {0xFF000000};
    private int circleColor;
    private int valueTextColor;
    public float lineWidth = 1f;

    public j(List<h> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /** Colours of the line, the first one drawn. */
    public void a(int[] colors) {
        this.colors = colors;
    }

    public void g(int color) {
        circleColor = color;
    }

    public void e(int color) {
        valueTextColor = color;
    }

    public void a(float width) {
        lineWidth = width;
    }
}
