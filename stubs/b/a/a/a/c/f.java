// Stand-in for the chart library's x axis (not served by any registry here): it keeps the
// settings the callers give.
package b.a.a.a.c;

public class f {
    public enum a_2 { BOTH_SIDED }

    private boolean drawGridLines;
    private a_2 position;
    private float textSize;
    private int textColor;

    public void b(boolean gridLines) {
        drawGridLines = gridLines;
    }

    public void a(a_2 position) {
        this.position = position;
    }

    public void a(float size) {
        textSize = size;
    }

    public void a(int color) {
        textColor = color;
    }
}
