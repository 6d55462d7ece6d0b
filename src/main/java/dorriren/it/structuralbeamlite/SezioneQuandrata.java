/*
 * Sets up the square-section screen in order: the layout, an optional toolbar with home button and
 * up arrow, then a button whose listener gets the activity, a four-decimal formatter and the three
 * result views. Unlike SezioneC, no EditText is handed to the listener here. The toolbar menu
 * comes from items_actionbar, and a tap on an item either opens About or navigates up to the
 * parent.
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
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Screen for the square cross-section. The button's listener fills the inerzia, resistenza and
 * area views.
 */
public class SezioneQuandrata extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sezione_quandrata);

        Toolbar toolbar=findViewById(R.id.tool_bar);
        if(toolbar !=null){
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // HALF_EVEN is DecimalFormat's default rounding, so 0.08333 prints as 0.0833 and four
        // digits always follow the separator.
        DecimalFormat formatter=new DecimalFormat("0.0000");
        Button button=findViewById(R.id.button);

        TextView inerzia=findViewById(R.id.textViewInerzia);
        TextView resistenza=findViewById(R.id.textViewResistenza);
        TextView area=findViewById(R.id.textViewArea);
        // SezioneQuandrata.this is the activity itself; the listener receives only output views
        // and the formatter.
        button.setOnClickListener(new PresetSectionListener(SezioneQuandrata.this,
                                                            formatter,
                                                            inerzia,
                                                            resistenza,
                                                            area));
    }

    /**
     * Returning true makes the inflated menu show in the toolbar.
     */
    public boolean onCreateOptionsMenu(Menu menu){

        getMenuInflater().inflate(R.menu.items_actionbar,menu);

        return true;
    }
    /**
     * The superclass is called before both checks and again on the last return, so for any item
     * other than home it runs twice. The about branch has no return and falls through to the
     * superclass's value after starting About.
     */
    public boolean onOptionsItemSelected(MenuItem item){
        super.onOptionsItemSelected(item);

        if(item.getItemId()==R.id.about){
            Intent about=new Intent(SezioneQuandrata.this,About.class);
            startActivity(about);
        }
        // This is the id the up arrow reports; after navigating to the parent, returning true
        // marks the event handled.
        if(item.getItemId()==android.R.id.home){
            NavUtils.navigateUpFromSameTask(SezioneQuandrata.this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
