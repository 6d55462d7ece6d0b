// Stand-in for the chart library's right axis (not served by any registry here).
package b.a.a.a.c;

public class b_2 {
    private int textColor;

    public void a(int color) {
        textColor = color;
    }
}
