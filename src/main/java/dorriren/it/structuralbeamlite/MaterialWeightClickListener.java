/*
 * Turns two typed dimensions and a spinner position into a volume and four weights, and writes
 * them into the views held by MaterialSpinnerListener. The position is fixed when
 * MaterialSpinnerListener creates this listener, so a new selection takes effect through a new
 * instance. On click, the keyboard is hidden and both inputs are checked and parsed. The two
 * volume lines are then written, and a switch picks a density by position and fills the kg,
 * quintal, lb and oz views. Every case runs the same four steps and differs only in the density
 * value.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/**
 * One instance serves one spinner position. Apart from that position and the shared
 * MaterialSpinnerListener, it keeps no state of its own.
 */
class MaterialWeightClickListener implements View.OnClickListener {
    /**
     * All inputs, the formatter and the result views are reached through this reference. Its
     * calculator also serves as the Context for system services and toasts.
     */
    final MaterialSpinnerListener screen;
    /**
     * Zero-based position from onItemSelected. Positions 0 to 21 have cases below.
     */
    final int materialIndex;

    MaterialWeightClickListener(MaterialSpinnerListener spinnerListener, int materialIndex) {
        screen = spinnerListener;
        this.materialIndex = materialIndex;
    }

    public void onClick(View v) {
        // The keyboard is hidden before validation, so it closes even when a toast follows.
        InputMethodManager imm = (InputMethodManager) screen.calculator.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        // matches("") is true only for completely empty text. Spaces, a lone "." or other
        // non-numeric text pass this check and show "Please insert a valid number" from the
        // parse below. L2 is checked before L3, so only the first missing field is reported.
        if (screen.firstDimInput.getText().toString().matches("")) {
            // Toast names match the variables below: firstDimInput becomes L2 and secondDimInput
            // becomes L3, while L1 is the fixed factor.
            Toast.makeText(screen.calculator.getApplicationContext(), "Please insert L2",
                    Toast.LENGTH_SHORT).show();
        } else if (screen.secondDimInput.getText().toString().matches("")) {
            Toast.makeText(screen.calculator.getApplicationContext(), "Please insert L3",
                    Toast.LENGTH_SHORT).show();
        } else {
            // L1 is fixed at 20 and not read from any input, so the volume is 20 times the product
            // of the two typed values.
            double L1 = 20;
            double L2, L3;
            try {
                // parseDouble also accepts forms such as 1e2, NaN, Infinity and negative numbers.
                // These carry through to every result, so a negative dimension yields a negative
                // volume and negative weights.
                L2 = Double.parseDouble(screen.firstDimInput.getText().toString());
                L3 = Double.parseDouble(screen.secondDimInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(screen.calculator.getApplicationContext(), "Please insert a valid number",
                        Toast.LENGTH_SHORT).show();
                // Returning here leaves every view with its previous text, including both volume
                // lines.
                return;
            }
            // Example: L2 = 0.5 and L3 = 0.3 give V = 0.5 x 20 x 0.3 = 3. With the density of case
            // 0, that makes the 7500 kg used in the lb example below.
            double V = L2 * L1 * L3;
            // These starting values are overwritten in every case before use. If the position
            // matches no case, they are never shown.
            double kgm3 = 2500;
            double kg = 0;
            double quintal = 0;
            double lb = 0;
            double oz = 0;
            String kgS = "";
            String quintalS = "";
            String lbS = "";
            String ozS = "";
            // Both volume lines are written before the switch. They update even for a position
            // with no case, while the four weight views then keep their old text.
            String VolResultM = "Vol = " + screen.formatter.format(V) + " m\u00B3";
            // The imperial line converts the volume to cubic feet, 35.3146667 ft³ to the m³.
            String VolResultI = "Vol = " + screen.formatter.format(V * 35.3146667) + " ft\u00B3";
            // With V = 3, the imperial line shows about 105.94 ft³.
            screen.metricVolumeView.setText(VolResultM);
            screen.imperialVolumeView.setText(VolResultI);

            // Each case sets kgm3 and then derives kg = V x kgm3, quintal = kg x 0.01, lb = kg x
            // 2.2046226218 and oz = lb x 16, in that order. A change to any conversion factor has
            // to be repeated in every case to keep the cases consistent.
            switch (materialIndex) {
                case 0:

                    kgm3 = 2500;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    // A quintal is a hundredth of kg, so 7500 kg shows as Quintal = 75.
                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    // With kg = 7500 this gives about 16534.67.
                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    // oz is derived from lb, not from kg, so any change to the lb factor carries
                    // into oz. For example, 16534.67 x 16 is about 264554.72.
                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // Worked figures from here on use V = 1, for example L2 = 0.25 and L3 = 0.2, so kg
                // equals the density and the numbers are shown before the formatter rounds them.
                // 2400 gives quintal 24, lb about 5291.09 and oz about 84657.51.
                case 1:
                    kgm3 = 2400;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // With V = 1, 7850 gives quintal 78.5, lb about 17306.29 and oz about 276900.60.
                case 2:
                    kgm3 = 7850;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // With V = 1, 450 gives quintal 4.5, lb about 992.08 and oz about 15873.28.
                case 3:
                    kgm3 = 450;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // With V = 1, 600 gives quintal 6, lb about 1322.77 and oz about 21164.38.
                // Position 15 uses the same density and prints identical figures.
                case 4:
                    kgm3 = 600;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // With V = 1, 800 gives quintal 8, lb about 1763.70 and oz about 28219.17.
                case 5:
                    kgm3 = 800;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // 8000 is the largest density in the switch. With V = 1 it gives quintal 80, lb
                // about 17636.98 and oz about 282191.70.
                case 6:
                    kgm3 = 8000;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // With V = 1, 7250 gives quintal 72.5, lb about 15983.51 and oz about 255736.22.
                case 7:
                    kgm3 = 7250;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // Same density as position 12, so both positions print identical results. With V =
                // 1 it gives quintal 27, lb about 5952.48 and oz about 95239.70.
                case 8:
                    kgm3 = 2700;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // Shares 2100 with position 21. With V = 1 it gives quintal 21, lb about 4629.71
                // and oz about 74075.32.
                case 9:
                    kgm3 = 2100;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // With V = 1, 2600 gives quintal 26, lb about 5732.02 and oz about 91712.30.
                case 10:
                    kgm3 = 2600;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // With V = 1, 2200 gives quintal 22, lb about 4850.17 and oz about 77602.72.
                case 11:
                    kgm3 = 2200;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // Repeats the 2700 of position 8, so the output matches that case.
                case 12:
                    kgm3 = 2700;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // With V = 1, 1300 gives quintal 13, lb about 2866.01 and oz about 45856.15.
                case 13:
                    kgm3 = 1300;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // With V = 1, 1800 gives quintal 18, lb about 3968.32 and oz about 63493.13.
                case 14:
                    kgm3 = 1800;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // Repeats the 600 of position 4, so the output matches that case.
                case 15:
                    kgm3 = 600;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // Repeats the 2500 of position 0, so the V = 3 traced above also shows 7500 kg
                // here.
                case 16:
                    kgm3 = 2500;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // With V = 1, 981 gives quintal 9.81, lb about 2162.73 and oz about 34603.76.
                case 17:
                    kgm3 = 981;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // With V = 1, 1010 gives quintal 10.1, lb about 2226.67 and oz about 35626.70.
                case 18:
                    kgm3 = 1010;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // With V = 1, 1700 gives quintal 17, lb about 3747.86 and oz about 59965.74.
                case 19:
                    kgm3 = 1700;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // With V = 1, 1400 gives quintal 14, lb about 3086.47 and oz about 49383.55.
                case 20:
                    kgm3 = 1400;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
                // Last case, position 21. A higher position matches no case, and with no default
                // branch the weight views keep their previous text.
                case 21:
                    kgm3 = 2100;
                    kg = V * kgm3;
                    kgS = "Kg = " + screen.formatter.format(kg);
                    screen.kgView.setText(kgS);

                    quintal = kg * 0.01;
                    quintalS = "Quintal = " + screen.formatter.format(quintal);
                    screen.quintalView.setText(quintalS);

                    lb = kg * 2.2046226218;
                    lbS = "lb = " + screen.formatter.format(lb);
                    screen.lbView.setText(lbS);

                    oz = lb * 16;
                    ozS = "oz = " + screen.formatter.format(oz);
                    screen.ozView.setText(ozS);
                    break;
            }

        }
    }
}
