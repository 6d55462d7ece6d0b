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

/**
 * Screen for the frame hinged at the base. The listener on the button reads length, height, jelle
 * and jacca and fills the reaction and moment views.
 */
public class TelaioIncernierato extends AppCompatActivity {
    /**********************************************************************************************
     *Classe che gestisce il telaio incernierato a terra
     *******************************************************************************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_telaio_incernierato);
		//inizializzo l'action bar
        Toolbar toolbar=(Toolbar) findViewById(R.id.tool_bar);
        if(toolbar !=null){
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

		// Four decimals for every result, e.g. 1.5 prints as "1.5000".
		DecimalFormat format=new DecimalFormat("0.0000");
		
		final EditText load=(EditText) findViewById(R.id.editTextLoad);
		final EditText length=(EditText) findViewById(R.id.editTextLunghezza);
		final EditText height=(EditText) findViewById(R.id.editTextAltezza);
		final EditText jelle=(EditText) findViewById(R.id.editTextJelle);
		final EditText jacca=(EditText) findViewById(R.id.editTextJacca);
		final Button calcola=(Button) findViewById(R.id.button);
		final TextView VA=(TextView) findViewById(R.id.TextViewVa);
		final TextView VB=(TextView) findViewById(R.id.TextViewVb);
		final TextView HA=(TextView) findViewById(R.id.TextViewHa);
		final TextView HB=(TextView) findViewById(R.id.TextviewHb);
		final TextView MA=(TextView) findViewById(R.id.TextViewMa);
		final TextView MB=(TextView) findViewById(R.id.TextViewMb);
		final TextView MC=(TextView) findViewById(R.id.TextViewMc);
		final TextView MD=(TextView) findViewById(R.id.TextViewMd);
		final TextView MT=(TextView) findViewById(R.id.TextViewMellemezzi);
		
		
		// Output views are passed in the fixed order VA, VB, HA, HB, MA, MB, MC, MD, MT. The
		// arguments share one type, so swapping two still compiles but shows values in the wrong
		// fields.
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
	 * In this screen the superclass is called only once, at the return.
	 */
	public boolean onOptionsItemSelected(MenuItem item){

		
		if(item.getItemId()==R.id.about){
			Intent about=new Intent(TelaioIncernierato.this,About.class);
			startActivity(about);
			}
		if(item.getItemId()==android.R.id.home){
			NavUtils.navigateUpFromSameTask(TelaioIncernierato.this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	
}
