/*
 * Sets up the input screen for a second frame computation and delegates it to
 * BeamReactionsListener on the calculate button. onCreate installs the toolbar, makes a
 * four-decimal formatter and collects the input fields and nine result views. The menu opens About
 * or navigates up.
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

public class TelaioIncernierato extends AppCompatActivity {
    /**********************************************************************************************
     *Classe che gestisce il telaio incernierato a terra
     *******************************************************************************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_telaio_incernierato);
		//inizializzo l'action bar
        Toolbar toolbar=findViewById(R.id.tool_bar);
        // If the layout has no tool_bar view, setup is skipped and no up arrow appears.
        if(toolbar !=null){
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

		// Four decimals, for example 0.123456 becomes "0.1235".
		DecimalFormat format=new DecimalFormat("0.0000");
		
		final EditText load=findViewById(R.id.editTextLoad);
		final EditText length=findViewById(R.id.editTextLunghezza);
		final EditText height=findViewById(R.id.editTextAltezza);
		final EditText jelle=findViewById(R.id.editTextJelle);
		final EditText jacca=findViewById(R.id.editTextJacca);
		final Button calcola=findViewById(R.id.button);
		final TextView VA=findViewById(R.id.TextViewVa);
		final TextView VB=findViewById(R.id.TextViewVb);
		final TextView HA=findViewById(R.id.TextViewHa);
		final TextView HB=findViewById(R.id.TextviewHb);
		final TextView MA=findViewById(R.id.TextViewMa);
		final TextView MB=findViewById(R.id.TextViewMb);
		final TextView MC=findViewById(R.id.TextViewMc);
		final TextView MD=findViewById(R.id.TextViewMd);
		final TextView MT=findViewById(R.id.TextViewMellemezzi);
		
		
		// Same argument order as the other frame screen's listener: length, height, jelle, jacca,
		// formatter, then the nine result views. Several arguments have the same type, so a wrong
		// order would compile yet swap inputs or outputs.
		calcola.setOnClickListener(new BeamReactionsListener(TelaioIncernierato.this, 
																		length, 
																		height, 
																		jelle, 
																		jacca, 
																		format, 
																		VA, 
																		VB, 
																		HA, 
																		HB, 
																		MA, 
																		MB, 
																		MC, 
																		MD, 
																		MT));
		
				
	}
	public boolean onCreateOptionsMenu(Menu menu){
		
		getMenuInflater().inflate(R.menu.items_actionbar,menu);

		return true;
	}
	/**
	 * The superclass is consulted once, at the end, and only for items other than home.
	 */
	public boolean onOptionsItemSelected(MenuItem item){

		
		if(item.getItemId()==R.id.about){
			Intent about=new Intent(TelaioIncernierato.this,About.class);
			startActivity(about);
			}
		// Home finishes this activity and returns to its declared parent.
		if(item.getItemId()==android.R.id.home){
			NavUtils.navigateUpFromSameTask(TelaioIncernierato.this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	
}
