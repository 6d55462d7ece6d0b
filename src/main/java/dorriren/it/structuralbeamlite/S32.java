/*
 * Builds a screen with an M input and an L input: after the layout and the optional toolbar, the
 * button gets a listener carrying the activity, both fields, a four-decimal formatter and the
 * result view. Nothing is kept on the activity and no options menu is inflated.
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
 * Screen whose button writes through a ResultClickListener into
 * textViewRisultati. Up goes to the parent that the manifest names.
 */
public class S32 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s32);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Four decimals are always printed, with the default locale's separator.
        final DecimalFormat decimalFormat = new DecimalFormat("0.0000");

        EditText editM = findViewById(R.id.M);
        EditText editL = findViewById(R.id.L);
        Button calculateButton = findViewById(R.id.button);
        TextView resultTextView = findViewById(R.id.textViewRisultati);

        // M precedes L in the listener's parameters; both are EditText, so a swap would still
        // compile.
        calculateButton.setOnClickListener(new ResultClickListener(this, editM, editL, decimalFormat, resultTextView));
    }

}
