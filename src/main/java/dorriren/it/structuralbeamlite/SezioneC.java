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
 * C-section screen whose button fills the inertia, resistance and area views from the section
 * dimension fields.
 */
public class SezioneC extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sezione_c);

        Toolbar toolbar =  findViewById(R.id.tool_bar);// Attaching the layout to the toolbar object
        // Without a tool_bar in the layout, all three action bar calls are skipped.
        if (toolbar != null) {
            setSupportActionBar(toolbar);                   // Setting toolbar as the ActionBar
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Four decimals are always shown, using the separator of the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.0000");
        EditText editBase = findViewById(R.id.editTextBase);
        EditText editAlezza = findViewById(R.id.editTextAlezza);
        EditText editAlezzaPiccola = findViewById(R.id.editTextAlezzaPiccola);
        EditText editBasePiccola = findViewById(R.id.editTextBasePiccola);
        Button button = findViewById(R.id.button);
        TextView resultInerzia = findViewById(R.id.textViewInerzia);
        TextView resultResistenza = findViewById(R.id.textViewResistenza);
        TextView resultArea = findViewById(R.id.textViewArea);

        // The height and small base fields are passed as views, so their text is read when the
        // listener runs, not here.
        button.setOnClickListener(new HollowSectionInertiaListener(this, editAlezza, editAlezzaPiccola, editBasePiccola, decimalFormat,
                resultInerzia, resultResistenza, resultArea));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
            Intent intent = new Intent(SezioneC.this, About.class);
            startActivity(intent);
        }
        if (item.getItemId() == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

}
