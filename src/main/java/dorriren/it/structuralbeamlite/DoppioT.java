/*
 * Screen with four dimension fields and three result views: onCreate sets up the optional toolbar
 * with up navigation, builds a four-decimal formatter and passes three of the fields plus the
 * result views to a HollowSectionClickListener, which computes and writes the results when the
 * button is pressed. The about menu item opens About and home navigates up to the parent activity.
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

public class DoppioT extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doppio_t);

        // Without a tool_bar view the screen has no action bar, so the menu and up arrow are not
        // shown.
        Toolbar tb = findViewById(R.id.tool_bar);
        if(tb != null){
            setSupportActionBar(tb);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Four decimal places with a leading digit, e.g. 0.125 shows as 0.1250.
        DecimalFormat formatter = new DecimalFormat("0.0000");

        final EditText base = findViewById(R.id.editTextBase);
        final EditText altezza = findViewById(R.id.editTextAlezza);
        final EditText altezzaPiccola = findViewById(R.id.editTextAlezzaPiccola);
        final EditText basePiccola = findViewById(R.id.editTextBasePiccola);

        // findViewById returns null for an id missing from this layout, which would make the
        // setOnClickListener call below throw.
        Button btnForm = findViewById(R.id.button);

        final TextView inerzia = findViewById(R.id.textViewInerzia);
        final TextView resistenza = findViewById(R.id.textViewResistenza);
        final TextView area = findViewById(R.id.textViewArea);

        // The altezza, altezzaPiccola and basePiccola fields and the three result views go to the
        // listener in this order.
        btnForm.setOnClickListener(new HollowSectionClickListener(this, altezza, altezzaPiccola, basePiccola, formatter,
                inerzia, resistenza, area));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.items_actionbar, menu);
        // Returning true makes the menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Home returns true; other items, about included, take the superclass's value.
        super.onOptionsItemSelected(item);
        // About starts the About activity and does not return here, so control goes on to the home
        // check and the second superclass call.
        if(item.getItemId() == R.id.about){
            startActivity(new Intent(this, About.class));
        }
        if(item.getItemId() == android.R.id.home){

            // Goes to the parent activity named in the manifest.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
