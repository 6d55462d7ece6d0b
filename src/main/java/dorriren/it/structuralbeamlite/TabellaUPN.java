/*
 * Shows a static layout with only a toolbar. It has no options menu, so no About item appears
 * here, and the home arrow is enabled without a handler in this class.
 */
package dorriren.it.structuralbeamlite;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class TabellaUPN extends AppCompatActivity {
    /**********************************************************************************************
     * Classe con i valori della Upn
     *********************************************************************************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_tabella_upn);
		

        Toolbar toolbar=findViewById(R.id.tool_bar);
        // The toolbar is installed and the home arrow enabled only when the layout includes a
        // tool_bar view.
        if(toolbar !=null){
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
	}
	

}
