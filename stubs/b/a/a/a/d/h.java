// Stand-in for the chart library's entry (not served by any registry here): one value at an
// x index.
package b.a.a.a.d;

public class h {
    public final float value;
    public final int index;

    public h(float value, int index) {
        this.value = value;
        this.index = index;
    }
}
