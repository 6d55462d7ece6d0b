// Stand-in for the chart library's value formatter (not served by any registry here): a number
// of decimals.
package b.a.a.a.e;

public class b_2 {
    private final int decimals;

    public b_2(int decimals) {
        this.decimals = decimals;
    }
}
