package dorriren.it.structuralbeamlite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Main menu. It shows the demo notice unless it was skipped, then lists the beam types;
 * MenuItemClickListener handles item clicks.
 */
public class MyActivity extends AppCompatActivity  {

    /**
     * Set in onCreate from the inflated checkbox layout; it stays null until then.
     */
    public  CheckBox skipCheckBox;


    private ListView listView;

    /**
     * This is an AppCompatActivity, not a ListActivity, so these two methods provide the list
     * helpers. activity_my needs a ListView with id android.R.id.list.
     */
    protected void setListAdapter(ListAdapter adapter) {
        getListView().setAdapter(adapter);
    }

    protected ListView getListView() {
        // The ListView is looked up once and then cached.
        if (listView == null) {
            listView = findViewById(android.R.id.list);
        }
        return listView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);

        Toolbar toolbar = this.findViewById(R.id.tool_bar);
       if(toolbar !=null){
           setSupportActionBar(toolbar);
       }


        AlertDialog.Builder builder; //creo un'istanza AlertDialog.Builder builder necessaria
        //per costruire le finestre di dialogo
        builder = new AlertDialog.Builder(this); //ci serve il nostro context

        //questo ci serve per inflaterare il layout
        final LayoutInflater inflater = LayoutInflater.from(this);
        //inflater il file layout checkbox con il set delle nostre viste
        @SuppressWarnings("ResourceType") final View out1 = inflater.inflate(R.layout.checkbox, null);

        //recuperiamo il checkbox dal layout appena creato
        skipCheckBox = out1.findViewById(R.id.skip);

        //Finiamo di costruire la Dialog
        builder.setView(out1);

        builder.setIcon(R.drawable.info);

        //definiamo il titolo
        builder.setTitle("Attention");

        //definiamo il messaggio
        builder.setMessage("This is a DEMO version of the complete STRUCTURAL BEAM PRO App. One input is disabled.");

        //definiamo i pulsanti
        builder.setPositiveButton("Ok", new SkipMessagePrefListener(this));

        builder.setNegativeButton("Cancel", new DismissDialogListener(this));
        //Mostriamo la Dialog solo se non si e' scelto di saltarla
        SharedPreferences sharedPref = getSharedPreferences("MyPrefsFile1", Context.MODE_PRIVATE);
        boolean givenUsername = sharedPref.getBoolean("skipMessage", false);
        //recuperiamo il valore di skipMessage, false se non e' ancora stato salvato
        Boolean boo = Boolean.valueOf(givenUsername);//trasformiamo il boolean in un Boolean

        // Boolean.equals(true) autoboxes true, so this gives the same result as testing
        // givenUsername directly.
        if (boo.equals(true)) {  //equals, mica ==

        } else { //skipMessage e' false : mostriamo la Dialog

            // The dialog appears on every launch until skipMessage is stored as true.
            AlertDialog sts = builder.create();
            sts.show();

        }//endif



        Context context = getApplicationContext();
        Resources res = context.getResources();
        // The names, markers and images are passed side by side to ImageListAdapter, so keep the
        // three arrays in the same order.
        String[] items = res.getStringArray(R.array.nomitravi);
        TypedArray immagini_array = res.obtainTypedArray(R.array.immagini);
        String[] marcatore_array = res.getStringArray(R.array.marcatore);


        setListAdapter(new ImageListAdapter(context, R.layout.riga_lista, items, marcatore_array, immagini_array));

        ListView lv = getListView();
        // With text filtering on, typing while the list has focus narrows the rows shown.
        lv.setTextFilterEnabled(true);

        lv.setOnItemClickListener(new MenuItemClickListener(this));
    }//chiudiamo il metodo onCreate



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if(item.getItemId() == R.id.about){
            Intent myIntent = new Intent(this, About.class);
            this.startActivity(myIntent);

        }

        // Returns true for every item, so each selection counts as handled.
        return true;
    }

}
