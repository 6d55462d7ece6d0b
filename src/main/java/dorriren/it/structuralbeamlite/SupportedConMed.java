/*
 * Collects the inputs for a beam calculation and shows the outcome in a single text view, with the
 * work done by a click listener on the calculate button. onCreate wires a radio group that
 * switches units, two info buttons and the calculate button. Three one-element string arrays carry
 * the current unit labels. The same array objects go to both the unit listener and the calculator,
 * so a change either one makes at index 0 is seen by the other. The menu opens About or navigates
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.DecimalFormat;

public class SupportedConMed extends AppCompatActivity{
    /*****
     * CLASSE PER IL CALCOLO COMPLETO
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supported_con_med);
        //inizializzo widget
        Toolbar toolbar=findViewById(R.id.tool_bar);
        if(toolbar !=null){
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Two fixed decimals with at least one integer digit: 3.14159 prints as "3.14" and 0.005
        // as "0.00" under the default half-even rounding.
        DecimalFormat format=new DecimalFormat("0.00");
        final EditText load=findViewById(R.id.editTextLoad);
        final EditText length=findViewById(R.id.editTextLength);
        final Button calcola=findViewById(R.id.buttonCalculate);
        ImageView immagine=findViewById(R.id.imageViewInc);
        final TextView textview=findViewById(R.id.textViewRisultati);
        final EditText materiale=findViewById(R.id.editTextE);
        final EditText inerzia=findViewById(R.id.editTextJ);
        ImageButton infoE=findViewById(R.id.infoE);
        ImageButton infoJ=findViewById(R.id.infoJ);

       // Each array holds one label at index 0. Its content can be replaced after the listeners
       // receive it, while the reference they hold stays the same. The arrays start with metric
       // labels.
       final String carico_ud[]={"KN"};
       final String carico_T[]={"KNm"};
       final String lunghezza[]={"mm"};

       // The group listener fires only when the checked button changes, so the labels above stay
       // as set here until the user picks a unit.
       final RadioGroup rdg_group[]={findViewById(R.id.Rdg1)};
       rdg_group[0].setOnCheckedChangeListener(new UnitsChangeListener2(SupportedConMed.this,load,length,materiale,inerzia,carico_ud,carico_T,lunghezza));
       infoE.setOnClickListener(new InfoButtonClickListener(SupportedConMed.this));
       infoJ.setOnClickListener(new InfoLinkClickListener(SupportedConMed.this));

          // Every tap recomputes from the current field contents and whatever labels the arrays
          // hold at that moment.
          calcola.setOnClickListener(new SimplySupportedBeamCalculator(SupportedConMed.this,
                                                          length,
                                                          materiale,
                                                          inerzia,
                                                          format,
                                                          carico_ud,
                                                          carico_T,
                                                          lunghezza,
                                                          textview));
          }

	public boolean onCreateOptionsMenu(Menu menu){
		
		getMenuInflater().inflate(R.menu.items_actionbar,menu);
		
		return true;
	}
	/**
	 * Every path ends by returning true, so the event is reported as consumed even for items not
	 * matched below.
	 */
	public boolean onOptionsItemSelected(MenuItem item){
		super.onOptionsItemSelected(item);
		
		if(item.getItemId()==R.id.about){
			Intent about=new Intent(SupportedConMed.this,About.class);
			startActivity(about);
			}
		// Goes back to the parent activity declared for this one and finishes this screen.
		if(item.getItemId()==android.R.id.home){
			NavUtils.navigateUpFromSameTask(SupportedConMed.this);
		}
		return true;
	}

}
