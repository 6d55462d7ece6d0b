// Stand-in for the chart library's line data (not served by any registry here).
package b.a.a.a.d;

import java.util.List;

public class i extends f<j> {
    public i(List<String> xLabels, List<j> dataSets) {
        super(xLabels, dataSets);
    }
}
