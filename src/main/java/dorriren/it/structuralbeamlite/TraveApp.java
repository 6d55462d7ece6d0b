/*
 * Collects the inputs for a beam report and shows the result in one text view, with the
 * calculation done by BeamReportListener on the calculate button. onCreate wires the unit radio
 * group to UnitSwitchListener, the two info buttons to their listeners and the button to the
 * calculator. Three one-element label arrays are passed to both the unit switcher and the
 * calculator. When the switcher rewrites index 0, the calculator sees the new label on its next
 * run.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.DecimalFormat;

public class TraveApp extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_trave_app);

        Toolbar toolbar=findViewById(R.id.tool_bar);
        if(toolbar !=null){
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Two decimals, so 12.3456 prints as "12.35".
        DecimalFormat format=new DecimalFormat("0.00");

        final EditText load=findViewById(R.id.editTextLoad);
        final EditText length=findViewById(R.id.editTextLength);
        final Button calcola=findViewById(R.id.buttonCalculate);
        final TextView textview=findViewById(R.id.textViewRisultati);
        final EditText materiale=findViewById(R.id.editTextE);
        final EditText inerzia=findViewById(R.id.editTextJ);
        ImageButton infoE=findViewById(R.id.infoE);
        ImageButton infoJ=findViewById(R.id.infoJ);

       // The starting labels " KN", " KNm" and " mm" equal the ones UnitSwitchListener writes for
       // metric, so before any switch the calculator uses metric labels, the same as after
       // choosing metric. The leading space separates the number from the unit in the output.
       final String carico_ud[]={" KN"};
       final String carico_T[]={" KNm"};
       final String lunghezza[]={" mm"};

       // The group listener runs only on a change of the checked button, not when it is
       // registered.
       final RadioGroup rdg_group[]={findViewById(R.id.Rdg1)};
       rdg_group[0].setOnCheckedChangeListener(new UnitSwitchListener(TraveApp.this,load,length,materiale,inerzia,carico_ud,carico_T,lunghezza));
       infoE.setOnClickListener(new InfoEOpenListener(TraveApp.this));
       infoJ.setOnClickListener(new InfoEShortcutListener(TraveApp.this));

          // Every tap reads the current fields and the labels currently held at index 0.
          calcola.setOnClickListener(new BeamReportListener(TraveApp.this,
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
	 * Every path returns true, so each item is reported as handled, including unmatched ones.
	 */
	public boolean onOptionsItemSelected(MenuItem item){
        super.onOptionsItemSelected(item);

		if(item.getItemId()==R.id.about){
			Intent about=new Intent(TraveApp.this,About.class);
			startActivity(about);
			}
		// Finishes this activity and shows the declared parent.
		if(item.getItemId()==android.R.id.home){
			NavUtils.navigateUpFromSameTask(TraveApp.this);
		}
		return true;
	}

}
