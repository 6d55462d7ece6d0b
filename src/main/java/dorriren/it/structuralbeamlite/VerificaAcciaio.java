/*
 * Activity for a steel check that only wires its form to two listeners; no values are computed in
 * onCreate. SteelGradeListener is attached to the radio group and, per the field comment, assigns
 * stress. ResistanceCheckListener is attached to the button and gets the W and Gamma fields, a
 * two-decimal formatter and four result views for its output.
 */
package dorriren.it.structuralbeamlite;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.DecimalFormat;

public class VerificaAcciaio extends AppCompatActivity {

    /**
     * stress is a field rather than a local, so it outlives onCreate. It holds 0.0 until
     * SteelGradeListener assigns it.
     */
    double stress = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verifica_acciaio);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //df imposta il formato con due cifre dopo la virgola
        final DecimalFormat df = new DecimalFormat("0.00");

        //Dichiaro tutta la view
        final EditText editTextMd = findViewById(R.id.txtMd);
        final EditText editTextW = findViewById(R.id.txtW);
        final EditText editTextGamma = findViewById(R.id.txtGamma);
        final Button btnVerifica = findViewById(R.id.buttonCalcola);
        final TextView textViewRisMd=findViewById(R.id.txtRisMd);
        final TextView textViewRisMr=findViewById(R.id.txtRisMr);
        final TextView textViewMrDivisoMd=findViewById(R.id.txtMrDivisoMd);
        final TextView textViewTestoVerifica=findViewById(R.id.txtTestoVerifica);

        //Dichiaro il radiogroup
        RadioGroup radioGroup1 = findViewById(R.id.Rdg1);
        final RadioGroup[] radiogroups = new RadioGroup[]{radioGroup1};

        // Passing the activity itself gives the listener the object whose stress field it assigns.
        radiogroups[0].setOnCheckedChangeListener(new SteelGradeListener(VerificaAcciaio.this));

        // This listener holds the same activity, so it can see the stress value most recently
        // stored by the grade listener.
        btnVerifica.setOnClickListener(new ResistanceCheckListener(VerificaAcciaio.this, editTextW, editTextGamma, df,
                textViewRisMd, textViewRisMr, textViewMrDivisoMd, textViewTestoVerifica));

    }

}
