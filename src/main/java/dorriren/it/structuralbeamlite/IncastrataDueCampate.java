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
 * Screen for the two-span fixed beam. It sets up the toolbar and the calculate button, and the
 * results go into two output views.
 */
public class IncastrataDueCampate extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incastrata_due_campate);

        Toolbar toolbar = this.findViewById(R.id.tool_bar);
        // The layout may not have this toolbar. The action bar with its up arrow is set up only
        // when the toolbar is found.
        if(toolbar !=null){
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        final DecimalFormat myFormatterthree = new DecimalFormat("0.0000"); //Formato a 4 cifre decimali
        final EditText userInput = findViewById(R.id.P1); //Richiamo il codice del TextEdit Carico P1
        final EditText userInput2 = findViewById(R.id.L1); //Richiamo il codice del TextEdit Carico Lunghezza
        final Button button = findViewById(R.id.button); //Richiamo il codice del pulsante Bottone
        final TextView output = findViewById(R.id.risultato1); //Richiamo il codice della View di output
        final TextView output2 = findViewById(R.id.risultato2); //Richiamo il codice della View di output

        // The listener gets the length field, the 4-decimal formatter and both result views. The
        // P1 field is not passed to it.
        button.setOnClickListener(new FixedBeamClickListener(this, userInput2, myFormatterthree, output, output2));

    }//Chiudo il metodo CREATE

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.items_actionbar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.about) {
            Intent myIntent = new Intent(this, About.class);
            this.startActivity(myIntent);

        }
        // The up arrow enabled in onCreate arrives here as android.R.id.home.
        if(item.getItemId() == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
