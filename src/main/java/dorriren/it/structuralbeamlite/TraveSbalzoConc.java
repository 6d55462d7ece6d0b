/*
 * Activity for one beam screen. It loads its layout, sets up a toolbar with an up arrow, and hands
 * two length fields, a four-decimal formatter and two result views to SupportedBeamClickListener,
 * which runs on each press of the button. The action-bar menu opens About or navigates up to the
 * parent screen.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

public class TraveSbalzoConc extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trave_sbalzo_conc);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        // The toolbar may be missing from the layout; in that case no support action bar is set,
        // and the calls that configure it are skipped.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //a decimal format with four decimals is imposed
        final DecimalFormat df = new DecimalFormat("0.0000");

        //All the "stars" in the layout are declared: fields, buttons, TextViews
        final EditText editTextP1 = findViewById(R.id.P1);
        final EditText editTextL1 = findViewById(R.id.L1);
        final EditText editTextL2 = findViewById(R.id.L2);
        final Button calculatebutton = findViewById(R.id.button);
        final TextView Values=findViewById(R.id.risultato1);
        final TextView Values2=findViewById(R.id.risultato2);

        // The listener receives the views themselves rather than their text, so it can read
        // whatever the fields hold when the button is pressed.
        calculatebutton.setOnClickListener(new SupportedBeamClickListener(TraveSbalzoConc.this, editTextL1, editTextL2, df, Values, Values2));

    }

    //Method to inflate the action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater=getMenuInflater();
        menuInflater.inflate(R.menu.items_actionbar,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The superclass result is ignored here; the method's return value is decided by the
        // checks below.
        super.onOptionsItemSelected(item);

        if(item.getItemId() == R.id.about)
            startActivity(new Intent(this, About.class));

        //home button in the toolbar
        if (item.getItemId()==android.R.id.home){
            // Up navigation consumes the event. An About tap still falls through to the superclass
            // return.
            NavUtils.navigateUpFromSameTask(TraveSbalzoConc.this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
