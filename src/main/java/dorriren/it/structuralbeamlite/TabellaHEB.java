/*
 * Displays a fixed layout with no inputs or calculations; the activity only sets up its toolbar
 * and menu. onCreate installs the toolbar as action bar with an up arrow. The menu inflates the
 * same action bar items as the other screens, opening About or navigating up.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

public class TabellaHEB extends AppCompatActivity {
/***************************************************************************************************
 * Tabella con i valori di HEB
 ***************************************************************************************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tabella_heb);

        Toolbar toolbar=findViewById(R.id.tool_bar);
        // When the layout has no tool_bar view, the screen still opens but shows no action bar or
        // up arrow.
        if(toolbar !=null){
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
		
	}
    public boolean onCreateOptionsMenu(Menu menu){

        // Returning true makes the inflated items visible; false would hide the menu.
        getMenuInflater().inflate(R.menu.items_actionbar,menu);

        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        super.onOptionsItemSelected(item);

        if(item.getItemId()==R.id.about){
            Intent about=new Intent(TabellaHEB.this,About.class);
            startActivity(about);
        }
        if(item.getItemId()==android.R.id.home){
            // Finishes this screen and goes to its declared parent activity.
            NavUtils.navigateUpFromSameTask(TabellaHEB.this);
            return true;
        }
        // Home returns true. Other items take the superclass's value, so items not matched here can
        // still be handled further up.
        return super.onOptionsItemSelected(item);
    }
}
