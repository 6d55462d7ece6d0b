// Stand-in for the chart library's chart data (not served by any registry here): x labels,
// data sets and their value formatter.
package b.a.a.a.d;

import java.util.List;

public class f<T> {
    private final List<String> xLabels;
    public final List<T> dataSets;
    private b.a.a.a.e.b_2 formatter;

    public f(List<String> xLabels, List<T> dataSets) {
        this.xLabels = xLabels;
        this.dataSets = dataSets;
    }

    public void a(b.a.a.a.e.b_2 formatter) {
        this.formatter = formatter;
    }
}
