/*
 * Screen for designing a beam section. onCreate sets up the toolbar and the inputs, then delegates
 * the work: radio-group changes go to a BeamCoefficientListener and button clicks go to a
 * BeamCalculationListener. The calculation listener receives the base field, a four-decimal
 * formatter and three result views. coefficient starts at 0.658 and can be reached through the
 * activity reference both listeners receive. The action-bar menu opens About or navigates up.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.DecimalFormat;

public class ProgettoTrave extends AppCompatActivity {

    double coefficient = 0.658;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progetto_trave);

        Toolbar toolbar = findViewById(R.id.tool_bar); // Attaching the layout to the toolbar object
        // The action-bar setup runs only when the layout has a toolbar, which keeps
        // getSupportActionBar from being called before one is set.
        if (toolbar != null) {
            setSupportActionBar(toolbar);              // Setting toolbar as the ActionBar
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        // Four fixed decimals; for example, 2.5 becomes "2.5000".
        final DecimalFormat decimalFormat = new DecimalFormat("0.0000");

        EditText editMomento = findViewById(R.id.editTextMd);
        EditText editBase = findViewById(R.id.editTextBase);
        Button button = findViewById(R.id.button);
        TextView resultAltezzaSezione = findViewById(R.id.textViewAltezzaSezione);
        TextView resultAreaAcciaio = findViewById(R.id.textViewAreaAcciaio);
        TextView resultAsseNeutro = findViewById(R.id.textViewAsseNeutro);
        RadioGroup radioGroup = findViewById(R.id.Rdg);

        radioGroup.setOnCheckedChangeListener(new BeamCoefficientListener(this));

        button.setOnClickListener(new BeamCalculationListener(this, editBase, decimalFormat, resultAltezzaSezione, resultAreaAcciaio, resultAsseNeutro));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.items_actionbar, menu);
        return true;
    }

    /**
     * Both id checks run after the superclass call. Home returns true; other items, including
     * about, take the superclass's value, so the about branch does not mark the event as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.about) {
            // About is started on top of this activity, and execution continues to the home check
            // below.
            Intent intent = new Intent(ProgettoTrave.this, About.class);
            startActivity(intent);
        }

        if (item.getItemId() == android.R.id.home) {
            // Finishes this activity and returns to its declared parent in the same task.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
