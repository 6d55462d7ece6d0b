/*
 * Recomputes a fixed table of pressure readouts each time the watched text field changes.
 * afterTextChanged parses the field into the shared converter.factor, multiplies that one number
 * by a separate constant for each output, and writes every result through the same DecimalFormat
 * into its own TextView. The converter carries the last good value from one edit to the next, so
 * the watcher keeps no state of its own. The other two TextWatcher callbacks do nothing.
 */
package dorriren.it.structuralbeamlite;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

class PressureUnitWatcher implements TextWatcher {

    /**
     * Its factor field is the only state the conversion uses: it is written here on a successful
     * parse and read back on every change, so it still holds the previous input when the current
     * text cannot be parsed.
     */
    private final PressureUnitConverter converter;
    /**
     * The text is read straight from this field, not from the Editable passed to afterTextChanged.
     */
    private final EditText inputField;
    private final TextView megapascalView;
    /**
     * One shared format is applied to all 28 outputs, so its pattern sets the rounding of every
     * view, from the tiny micro-scaled values to the very large ones.
     */
    private final DecimalFormat decimalFormat;
    private final TextView kilopascalView;
    private final TextView pascalView;
    private final TextView centipascalView;
    private final TextView atmosphereRatioView;
    private final TextView psiView;
    private final TextView kgfPerSquareMetreView;
    private final TextView tonnePerSquareMetreView;
    private final TextView kgfPerSquareMillimetreView;
    private final TextView tonfPerSquareFootView;
    private final TextView kipPerSquareInchView;
    private final TextView poundPerSquareFootView;
    private final TextView pressureInPsiView;
    private final TextView ksiView;
    private final TextView micropascalView;
    private final TextView millipascalView;
    private final TextView newtonPerSquareMetreView;
    private final TextView hectopascalView;
    private final TextView standardAtmosphereView;
    private final TextView kilopascalFromPsiView;
    private final TextView kgfPerSquareDecimetreView;
    private final TextView kgfPerSquareCentimetreView;
    private final TextView kgfPerSquareMetreAltView;
    private final TextView feetOfWaterView;
    private final TextView pascalPerPsiView;
    private final TextView kilopascalPerSquareFootView;
    private final TextView kilopascalPerPsiView;
    private final TextView pascalPerPsiAltView;

    /**
     * Argument order matters: decimalFormat sits fourth, between the megapascal and kilopascal
     * views, and all the other outputs are TextViews, so two swapped views still compile but show
     * their values in each other's places.
     */
    PressureUnitWatcher(PressureUnitConverter converter,
                        EditText inputField,
                        TextView megapascalView,
                        DecimalFormat decimalFormat,
                        TextView kilopascalView,
                        TextView pascalView,
                        TextView centipascalView,
                        TextView atmosphereRatioView,
                        TextView psiView,
                        TextView kgfPerSquareMetreView,
                        TextView tonnePerSquareMetreView,
                        TextView kgfPerSquareMillimetreView,
                        TextView tonfPerSquareFootView,
                        TextView kipPerSquareInchView,
                        TextView poundPerSquareFootView,
                        TextView pressureInPsiView,
                        TextView ksiView,
                        TextView micropascalView,
                        TextView millipascalView,
                        TextView newtonPerSquareMetreView,
                        TextView hectopascalView,
                        TextView standardAtmosphereView,
                        TextView kilopascalFromPsiView,
                        TextView kgfPerSquareDecimetreView,
                        TextView kgfPerSquareCentimetreView,
                        TextView kgfPerSquareMetreAltView,
                        TextView feetOfWaterView,
                        TextView pascalPerPsiView,
                        TextView kilopascalPerSquareFootView,
                        TextView kilopascalPerPsiView,
                        TextView pascalPerPsiAltView) {
        this.converter = converter;
        this.inputField = inputField;
        this.megapascalView = megapascalView;
        this.decimalFormat = decimalFormat;
        this.kilopascalView = kilopascalView;
        this.pascalView = pascalView;
        this.centipascalView = centipascalView;
        this.atmosphereRatioView = atmosphereRatioView;
        this.psiView = psiView;
        this.kgfPerSquareMetreView = kgfPerSquareMetreView;
        this.tonnePerSquareMetreView = tonnePerSquareMetreView;
        this.kgfPerSquareMillimetreView = kgfPerSquareMillimetreView;
        this.tonfPerSquareFootView = tonfPerSquareFootView;
        this.kipPerSquareInchView = kipPerSquareInchView;
        this.poundPerSquareFootView = poundPerSquareFootView;
        this.pressureInPsiView = pressureInPsiView;
        this.ksiView = ksiView;
        this.micropascalView = micropascalView;
        this.millipascalView = millipascalView;
        this.newtonPerSquareMetreView = newtonPerSquareMetreView;
        this.hectopascalView = hectopascalView;
        this.standardAtmosphereView = standardAtmosphereView;
        this.kilopascalFromPsiView = kilopascalFromPsiView;
        this.kgfPerSquareDecimetreView = kgfPerSquareDecimetreView;
        this.kgfPerSquareCentimetreView = kgfPerSquareCentimetreView;
        this.kgfPerSquareMetreAltView = kgfPerSquareMetreAltView;
        this.feetOfWaterView = feetOfWaterView;
        this.pascalPerPsiView = pascalPerPsiView;
        this.kilopascalPerSquareFootView = kilopascalPerSquareFootView;
        this.kilopascalPerPsiView = kilopascalPerPsiView;
        this.pascalPerPsiAltView = pascalPerPsiAltView;
    }

    /**
     * Runs after each edit and does all the work in three steps: parse the text into
     * converter.factor, scale that value by each constant, then set every view, so all the outputs
     * always come from the same input.
     */
    public void afterTextChanged(Editable editable) {
        String inputValue = inputField.getText().toString();
        // Empty text keeps the last parsed converter.factor, so the outputs keep showing the
        // previous value instead of clearing. So does text that does not parse yet, such as "-" or
        // ".".
        if (inputValue.length() > 0) {
            try {
                // Double.parseDouble also accepts forms such as "1e3" (giving 1000) and text with
                // spaces around it, and it parses "NaN" and "Infinity", which then pass unchanged
                // into every output.
                converter.factor = Double.parseDouble(inputValue);
            } catch (NumberFormatException e) {
                // Keeps the last value, as empty text does.
            }
        }
        // For example, an input of 2000 gives megapascals 0.002, kilopascals 2, centipascals 20,
        // microPascals 2e9 and hectoPascals 200000.
        double baseValue = converter.factor;
        double megapascals = (1.0E-6) * baseValue;
        double kilopascals = (1.0E-3) * baseValue;
        double pascals = (1.0) * baseValue;
        double centipascals = (1.0E-2) * baseValue;
        // Every output is a pure multiple of one value with no offset, so an input of 0 shows 0 in
        // every view and a negative input flips the sign of all of them.
        double atmospheres = (9.869232667e-3) * baseValue;
        double psi = baseValue * 0.1450377377;
        double kgfPerSqM = baseValue * 101.9716213;
        double tonnesPerSqM = 0.01019716213 * baseValue;
        double kgfPerSqMm = 0.0001019716213 * baseValue;
        double tonfPerSqFt = baseValue * 0.01044271712;
        double kipPerSqIn = 0.00007251886887 * baseValue;
        double psfFromPascals = 20.88543423 * baseValue;
        // This uses the same factor as psi above, so the two views show the same number; pascals
        // and pascalsAgain, and kPaFromPascals and kpaPerPsi, likewise match each other.
        double psiFromPascals = 0.1450377377 * baseValue;
        double ksiFromPascals = 0.0001450377377 * baseValue;
        double microPascals = (1e6) * baseValue;
        double milliPascals = (1000) * baseValue;
        double pascalsAgain = (1) * baseValue;
        double hectoPascals = (100) * baseValue;
        double standardAtmospheres = (101.325) * baseValue;
        double kPaFromPascals = baseValue * 6.894757293;
        double kgfPerSqDmFromPa = baseValue * 0.00980665;
        double kgfPerSqCmFromPa = baseValue * 98.0665;
        double kgfPerSqMFromPa = baseValue * 9806.65;
        double feetWaterPerPaActual = baseValue * 95.76051796;
        double paPerPsi1 = baseValue * 13789.51459;
        double kpaPerSqFtOfWater = baseValue * 0.04788025898;
        double kpaPerPsi = baseValue * 6.894757293;
        double paPerPsi2 = baseValue * 6894.757293;

        // Each view gets only the formatted number; no unit text is appended here.
        megapascalView.setText(decimalFormat.format(megapascals));
        kilopascalView.setText(decimalFormat.format(kilopascals));
        pascalView.setText(decimalFormat.format(pascals));
        centipascalView.setText(decimalFormat.format(centipascals));
        atmosphereRatioView.setText(decimalFormat.format(atmospheres));
        psiView.setText(decimalFormat.format(psi));
        kgfPerSquareMetreView.setText(decimalFormat.format(kgfPerSqM));
        tonnePerSquareMetreView.setText(decimalFormat.format(tonnesPerSqM));
        kgfPerSquareMillimetreView.setText(decimalFormat.format(kgfPerSqMm));
        tonfPerSquareFootView.setText(decimalFormat.format(tonfPerSqFt));
        kipPerSquareInchView.setText(decimalFormat.format(kipPerSqIn));
        poundPerSquareFootView.setText(decimalFormat.format(psfFromPascals));
        pressureInPsiView.setText(decimalFormat.format(psiFromPascals));
        ksiView.setText(decimalFormat.format(ksiFromPascals));
        micropascalView.setText(decimalFormat.format(microPascals));
        millipascalView.setText(decimalFormat.format(milliPascals));
        newtonPerSquareMetreView.setText(decimalFormat.format(pascalsAgain));
        hectopascalView.setText(decimalFormat.format(hectoPascals));
        standardAtmosphereView.setText(decimalFormat.format(standardAtmospheres));
        kilopascalFromPsiView.setText(decimalFormat.format(kPaFromPascals));
        kgfPerSquareDecimetreView.setText(decimalFormat.format(kgfPerSqDmFromPa));
        kgfPerSquareCentimetreView.setText(decimalFormat.format(kgfPerSqCmFromPa));
        kgfPerSquareMetreAltView.setText(decimalFormat.format(kgfPerSqMFromPa));
        feetOfWaterView.setText(decimalFormat.format(feetWaterPerPaActual));
        pascalPerPsiView.setText(decimalFormat.format(paPerPsi1));
        kilopascalPerSquareFootView.setText(decimalFormat.format(kpaPerSqFtOfWater));
        kilopascalPerPsiView.setText(decimalFormat.format(kpaPerPsi));
        pascalPerPsiAltView.setText(decimalFormat.format(paPerPsi2));
    }

    /**
     * Needed to satisfy TextWatcher; it is left empty so that only the finished edit in
     * afterTextChanged triggers a recalculation.
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Also empty, for the same reason.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
