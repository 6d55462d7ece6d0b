/*
 * Screen that shows the info_e layout under a toolbar with an Up button; its menu opens About or
 * navigates up to the parent activity.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

public class InfoE extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_e);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);





    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.items_actionbar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId()==R.id.about){
            Intent myIntent = new Intent(this, About.class);
            this.startActivity(myIntent);

        }
        // Up goes through NavUtils, which goes to the parent activity it resolves for this screen.
        if (item.getItemId()==android.R.id.home){

            NavUtils.navigateUpFromSameTask(this);

        }

        // Returns true for every item, so any selection, even one matched by neither branch,
        // counts as handled.
        return true;
    }

}
