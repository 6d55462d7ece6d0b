/*
 * Screen that only shows the ipn_tabella layout; if it has a tool_bar toolbar, that becomes the
 * action bar with Up shown.
 */
package dorriren.it.structuralbeamlite;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class IpnTabella extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ipn_tabella);

        Toolbar toolbar = this.findViewById(R.id.tool_bar);
        // The null check lets the layout omit the toolbar without the action-bar calls failing.
        if(toolbar !=null){
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


    }
}
