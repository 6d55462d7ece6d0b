/*
 * Screen with four input fields and two result views: onCreate sets up the optional toolbar with
 * up navigation and hands three of the fields, a four-decimal formatter and both result views to a
 * TwoSpanBeamClickListener that fills the views when the button is pressed. The about menu item
 * opens About and home navigates up.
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

public class DueCampate extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_due_campate);

        // The action bar and its up arrow are set only when the layout contains tool_bar.
        Toolbar tb = findViewById(R.id.tool_bar);
        if(tb != null){
            setSupportActionBar(tb);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Every number the listener shows has four decimals, e.g. 3 becomes 3.0000.
        DecimalFormat formatter = new DecimalFormat("0.0000");
        final EditText q = findViewById(R.id.P1);
        final EditText p = findViewById(R.id.P2);
        final EditText l1 = findViewById(R.id.L1);
        final EditText l2 = findViewById(R.id.L2);

        Button btnForm = findViewById(R.id.button);

        final TextView t1 = findViewById(R.id.risultato1);
        final TextView t2 = findViewById(R.id.risultato2);

        // Arguments go in the order p, l1, l2, formatter, t1, t2.
        btnForm.setOnClickListener(new TwoSpanBeamClickListener(this, p, l1, l2, formatter, t1, t2));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.items_actionbar, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The result of this first superclass call is ignored.
        super.onOptionsItemSelected(item);
        if(item.getItemId() == R.id.about){
            startActivity(new Intent(this, About.class));
        }
        if(item.getItemId() == android.R.id.home){

            // Home is checked after about. It returns true; other items take the superclass result.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
