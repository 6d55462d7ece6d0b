/*
 * Screen that sets up the toolbar, finds the input fields and result views, and gives the
 * raggioPiccolo field, a four-decimal formatter and the three result views to a
 * CircularCantileverClickListener, which fills them in when the button is pressed. The options
 * menu adds an about item that opens About, and the home button navigates up to the parent
 * activity.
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

public class CircolareCava extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circolare_cava);

        // The toolbar is optional in the layout; only when it is found does it become the action
        // bar with the up arrow shown.
        Toolbar tb = findViewById(R.id.tool_bar);
        if(tb != null){
            setSupportActionBar(tb);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Pattern 0.0000 always prints four decimals and at least one integer digit, e.g. 2.5
        // becomes 2.5000; this single instance is shared with the listener.
        DecimalFormat formatter = new DecimalFormat("0.0000");
        final EditText raggioGrande = findViewById(R.id.editTextRaggioGrande);
        final EditText raggioPiccolo = findViewById(R.id.editTextRaggioPiccolo);
        Button btnForm = findViewById(R.id.button);

        final TextView inerzia = findViewById(R.id.textViewInerzia);
        final TextView resistenza = findViewById(R.id.textViewResistenza);
        final TextView area = findViewById(R.id.textViewArea);

        // The listener gets raggioPiccolo, the formatter and the inerzia, resistenza and area
        // views in that order; results appear only after a button press.
        btnForm.setOnClickListener(new CircularCantileverClickListener(this, raggioPiccolo, formatter,
                inerzia, resistenza, area));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.items_actionbar, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // This first superclass call's result is dropped; the value returned comes from the home
        // branch or from the later call.
        super.onOptionsItemSelected(item);
        if(item.getItemId() == R.id.about){
            startActivity(new Intent(this, About.class));
        }
        // The about and home checks are independent. Home returns true; other items take the
        // superclass's value.
        if(item.getItemId() == android.R.id.home){

            // Navigates to the parent activity declared for this one in the manifest.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
