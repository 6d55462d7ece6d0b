package dorriren.it.structuralbeamlite;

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
 * Node-load screen. The button computes results and writes them to textViewRisultati with two
 * decimals.
 */
public class Monie extends AppCompatActivity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monie);


        Toolbar toolbar = this.findViewById(R.id.tool_bar);

        if(toolbar !=null){

            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }

        final DecimalFormat myFormatter = new DecimalFormat("0.00"); //Formato a 2 cifre decimali


        final EditText userInput = findViewById(R.id.P); //Richiamo il codice del TextEdit Carico
        final  Button button = findViewById(R.id.button); //Richiamo il codice del pulsante Bottone
        TextView output = findViewById(R.id.textViewRisultati); //Richiamo il codice della View di output


        // The listener gets the activity instead of the P field, plus the 2-decimal formatter and
        // the output view.
        button.setOnClickListener(new NodeLoadTableClickListener(this, myFormatter, output));


    }//Chiudo il metodo CREATE





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_monie, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // action_settings is consumed with no action. Home navigates up and returns true; other items
        // take the superclass's value.
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        if (item.getItemId()==android.R.id.home){

           NavUtils.navigateUpFromSameTask(this);
           return true;

        }

        return super.onOptionsItemSelected(item);
    }



}
