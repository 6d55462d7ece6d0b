/*
 * Shows an input screen for a rectangular section and hands the computation to
 * RectangularSectionListener on the button; the activity itself does no arithmetic. onCreate
 * inflates the layout, installs the toolbar, looks up the views and builds a four-decimal
 * formatter, then passes the height field, the formatter and the three result views to the
 * listener. The options menu opens About or navigates up.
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

public class SezioneRettangolare extends AppCompatActivity {
    /**--------------------------------------------------------------------------------------------
     * Classe che gestisce il comportamento della sezione rettangolare
     * -------------------------------------------------------------------------------------------*/
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sezione_rettangolare);

        Toolbar toolbar=findViewById(R.id.tool_bar);
        // The layout may lack a tool_bar view; in that case no action bar is installed and the
        // home arrow is never shown.
        if(toolbar !=null){
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
         // The pattern gives exactly four decimals and at least one integer digit, so 0.5 prints
         // as "0.5000" and 12.345678 rounds to "12.3457"; the separators follow the default
         // locale.
         DecimalFormat formatter=new DecimalFormat("0.0000");

         final EditText base=findViewById(R.id.editTextBase);
         final EditText altezza=findViewById(R.id.editTextAlezza);
         Button button=findViewById(R.id.button);
         TextView inerzia=findViewById(R.id.textViewInerzia);
         TextView resistenza=findViewById(R.id.textViewResistenza);
         TextView area=findViewById(R.id.textViewArea);

         // Results appear only after a tap on the button; editing the fields alone computes
         // nothing.
         button.setOnClickListener(new RectangularSectionListener(SezioneRettangolare.this,
                 altezza,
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

        // About opens on top of this screen and control falls through, so for this item the return
        // value comes from the superclass call at the end.
        if(item.getItemId()==R.id.about){
            Intent intent=new Intent(SezioneRettangolare.this,About.class);
            startActivity(intent);
        }
        // navigateUpFromSameTask finishes this activity and returns to the parent activity
        // declared for it.
        if(item.getItemId()==android.R.id.home){
            NavUtils.navigateUpFromSameTask(SezioneRettangolare.this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
