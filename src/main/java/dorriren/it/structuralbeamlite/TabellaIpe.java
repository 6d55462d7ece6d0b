/*
 * Presents a static table layout with only toolbar and menu logic. The toolbar becomes the action
 * bar with an up arrow. The menu offers About and up navigation, and every selection is reported
 * as handled.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

public class TabellaIpe extends AppCompatActivity {
    /*********************************************************************************************
     * Classe con la tabella delle Ipe
     ********************************************************************************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_tabella_ipe);
		//inizializzo l'actionbar

        Toolbar toolbar=findViewById(R.id.tool_bar);
        // The action bar is set up only when the layout provides a tool_bar view.
        if(toolbar !=null){
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
	}
	
    public boolean onCreateOptionsMenu(Menu menu){

        // Returning true is what makes the inflated items show.
        getMenuInflater().inflate(R.menu.items_actionbar,menu);

        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        super.onOptionsItemSelected(item);

        // About opens as a new activity on top of this one.
        if(item.getItemId()==R.id.about){
            Intent about=new Intent(TabellaIpe.this,About.class);
            startActivity(about);
        }
        if(item.getItemId()==android.R.id.home){
            // Goes to the declared parent and finishes this screen.
            NavUtils.navigateUpFromSameTask(TabellaIpe.this);
        }
        // Always true, so no item is passed on as unhandled.
        return true;
    }


}
