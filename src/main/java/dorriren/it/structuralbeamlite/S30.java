/*
 * Builds a screen with three length inputs, L, L1 and L2, whose button gets a listener carrying
 * the activity, the three fields, a four-decimal formatter and the result view. Setup happens once
 * in onCreate, with no fields on the activity and no options menu.
 */
package dorriren.it.structuralbeamlite;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Screen whose button writes through a SpanMomentClickListener into
 * textViewRisultati. Up goes to the parent that the manifest names.
 */
public class S30 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s30);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        final DecimalFormat decimalFormat = new DecimalFormat("0.0000");

        EditText editL = findViewById(R.id.L);
        EditText editL1 = findViewById(R.id.L1);
        EditText editL2 = findViewById(R.id.L2);
        Button calculateButton = findViewById(R.id.button);
        TextView resultTextView = findViewById(R.id.textViewRisultati);

        // The order here is L, L1, L2, unlike S23, which passes L1, L2, L; all three are EditText,
        // so a wrong order would still compile.
        calculateButton.setOnClickListener(new SpanMomentClickListener(this, editL, editL1, editL2, decimalFormat, resultTextView));
    }

}
