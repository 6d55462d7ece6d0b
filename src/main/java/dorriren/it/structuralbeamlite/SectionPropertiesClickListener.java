/*
 * Computes section properties for a rectangle of fixed width 20 and height H, with a rectangle b
 * wide and h high taken out. On click it hides the keyboard, checks that H, h and b are non-empty,
 * and parses them as doubles. It then writes the second moment of area, the section modulus and
 * the area into three text views. The owner activity is used only for the input service and as
 * toast context.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

//Click to obtain the Section modulus
class SectionPropertiesClickListener implements View.OnClickListener{

    /**
     * One formatter for all three outputs, so they share its rounding.
     */
    final DecimalFormat format;
    final EditText heightInput, heightSmallInput, baseInput;
    final RettangolareCavo owner;
    final TextView inertiaView;
    final TextView modulusView;
    final TextView areaView;

    SectionPropertiesClickListener(RettangolareCavo owner, EditText heightInput, EditText heightSmallInput,
                                   EditText baseInput, DecimalFormat format,
                                   TextView inertiaView, TextView modulusView, TextView areaView){
        this.owner = owner;
        this.heightInput = heightInput;
        this.heightSmallInput = heightSmallInput;
        this.baseInput = baseInput;
        this.format = format;
        this.inertiaView = inertiaView;
        this.modulusView = modulusView;
        this.areaView = areaView;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm;
        imm = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // matches("") is true only for an empty field; whitespace-only text passes, and
        // Double.parseDouble then trims it to empty and throws, giving the "valid number" toast.
        if (heightInput.getText().toString().matches("")){//checking so the field is not empty
            Toast.makeText(owner.getApplicationContext(), "Please insert the Height(H)", Toast.LENGTH_SHORT).show();
            return;
        }
        if (heightSmallInput.getText().toString().matches("")){
            Toast.makeText(owner.getApplicationContext(), "Please insert the Height(h)", Toast.LENGTH_SHORT).show();
            return;
        }
        if (baseInput.getText().toString().matches("")){
            Toast.makeText(owner.getApplicationContext(), "Please insert the Base(b)", Toast.LENGTH_SHORT).show();
            return;
        }
        double High, base, smallHeight;
        try {
            // Parsing order differs from the check order, which does not matter because all three
            // fields were already checked non-empty.
            High = Double.parseDouble(heightInput.getText().toString());
            base = Double.parseDouble(baseInput.getText().toString());
            smallHeight = Double.parseDouble(heightSmallInput.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(owner.getApplicationContext(), "Please insert a valid number", Toast.LENGTH_SHORT).show();
            return;
        }

        //the outer width is fixed at 20
        double inertiaVal = ((Math.pow(High,3)*20) - (Math.pow(smallHeight,3)*base))/12;
        // Same numerator over 6·H, i.e. inertia divided by H/2. E.g. H=10, h=8, b=15 gives 20000 −
        // 7680 = 12320, inertia ≈ 1026.67, modulus ≈ 205.33. H=0 gives a double division by zero,
        // so −Infinity or NaN instead of an exception. Nothing checks h against H or b against 20,
        // so larger inner sizes give negative results.
        double sectionModulus = ((Math.pow(High,3)*20) - (Math.pow(smallHeight,3)*base))/(6*(High));



        String resultadoinertia = format.format(inertiaVal);
        String resultadoModulus = format.format(sectionModulus);
        // Area is 20·H minus b·h; the example above gives 200 − 120 = 80.
        String resultadoArea = format.format((High*20)-(base*smallHeight));

        // All three views are written together, only after every value has been computed.
        inertiaView.setText(resultadoinertia);
        modulusView.setText(resultadoModulus);
        areaView.setText(resultadoArea);
    }
}
