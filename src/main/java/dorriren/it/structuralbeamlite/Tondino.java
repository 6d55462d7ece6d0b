/*
 * Provides the input screen for a circular cross-section and hands the calculation to
 * CrossSectionListener on the button. onCreate installs the toolbar, creates a four-decimal
 * formatter and looks up the views. The listener receives the activity, the formatter and the
 * three result views for inertia, resistance and area. The options menu opens About or navigates
 * up.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

public class Tondino extends AppCompatActivity {
    /*********************************************************************************************
     *Cross-sectional properties resolver for circular cross-section
     ********************************************************************************************/

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tondino);
		//inizializzo l'actionbar

        Toolbar toolbar=findViewById(R.id.tool_bar);
        // Without a tool_bar in the layout, no action bar or up arrow is set up.
        if(toolbar !=null){
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
		
		// Four fixed decimals, so 7.0685835 prints as "7.0686".
		DecimalFormat formatter=new DecimalFormat("0.0000");
		final EditText raggio=findViewById(R.id.editTextRaggio);
		// Nothing is computed until this button is tapped.
		Button button=findViewById(R.id.button);
		
		TextView inerzia=findViewById(R.id.textViewInerzia);
		TextView resistenza=findViewById(R.id.textViewResistenza);
		TextView area=findViewById(R.id.textViewArea);
		//mi serve cliccare il pulsante e fare partire il calcolo 
		button.setOnClickListener(new CrossSectionListener(Tondino.this,
																				formatter, 
																				inerzia, 
																				resistenza, 
																				area));
		
		
		
	}
	
	public boolean onCreateOptionsMenu(Menu menu){
		
		getMenuInflater().inflate(R.menu.items_actionbar,menu);

		return true;
	}
	public boolean onOptionsItemSelected(MenuItem item){
        super.onOptionsItemSelected(item);

		// Starts About on top of this screen, and back returns here.
		if(item.getItemId()==R.id.about){
			Intent about=new Intent(Tondino.this,About.class);
			startActivity(about);
			}
		// Up goes to the declared parent and finishes this activity.
		if(item.getItemId()==android.R.id.home){
			NavUtils.navigateUpFromSameTask(Tondino.this);
			return true;
		}
		// Home returns true; other items take the superclass's value.
		return super.onOptionsItemSelected(item);
	}
	


}
