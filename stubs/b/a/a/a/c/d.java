// Stand-in for the chart library's limit line (not served by any registry here): it keeps the
// limit and the styling the callers set.
package b.a.a.a.c;

public class d {
    public enum a_2 { RIGHT_BOTTOM }

    private final float limit;
    private float lineWidth;
    private int color;
    private float[] dash;
    private a_2 labelPosition;
    private float textSize;

    public d(float limit) {
        this.limit = limit;
    }

    public void a(float width) {
        lineWidth = width;
    }

    public void a(int color) {
        this.color = color;
    }

    public void a(float lineLength, float spaceLength, float phase) {
        dash = new float[]{lineLength, spaceLength, phase};
    }

    public void a(a_2 position) {
        labelPosition = position;
    }

    public void b(float size) {
        textSize = size;
    }
}
