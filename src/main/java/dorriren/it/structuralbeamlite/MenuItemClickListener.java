/*
 * Turns a tap on the main menu list into a screen launch by mapping the tapped position to an
 * Intent and starting it from the host activity. Positions 0 to 53 each open one activity class of
 * this app through an explicit Intent, position 54 builds an implicit view Intent from a URI, and
 * any other position does nothing. The activity reference is the only state; it is both the
 * Context that explicit Intents are built against and the object that starts them. Positions are
 * read as plain list indexes, so reordering or inserting menu entries shifts which screen each
 * entry opens unless the cases are renumbered to match.
 */
package dorriren.it.structuralbeamlite;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the screen that belongs to the tapped entry of the main menu list.
 */
class MenuItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Host activity, used as the Context when building each explicit Intent and as the caller of
     * startActivity; it is set once and kept for the listener's lifetime.
     */
    final MyActivity activity;

    /**
     * Only stores the activity; nothing here checks it, so the listener must be built with the
     * activity whose list it serves.
     */
    MenuItemClickListener(MyActivity activity) {
        this.activity = activity;
    }

    /**
     * Only position decides the result; parent, view and id are ignored, so two lists sharing this
     * listener would open the same screens for the same indexes.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Left unassigned on purpose: every case below assigns it before break, and the default
        // returns, so the compiler can prove it is set when startActivity runs.
        Intent intent;
        // Positions are zero-based, so the third entry in the list (position 2) opens TraveAppTri.
        switch (position) {
            case 0:
                intent = new Intent(activity, TraveApp.class);
                break;
            case 1:
                intent = new Intent(activity, TraveInc.class);
                break;
            case 2:
                intent = new Intent(activity, TraveAppTri.class);
                break;
            case 3:
                intent = new Intent(activity, SupportedConMed.class);
                break;
            case 4:
                intent = new Intent(activity, TraveIncConc.class);
                break;
            case 5:
                intent = new Intent(activity, TraveIncAppDistr.class);
                break;
            case 6:
                intent = new Intent(activity, cant_tri.class);
                break;
            case 7:
                intent = new Intent(activity, traveAppTriMed.class);
                break;
            case 8:
                intent = new Intent(activity, travIncAppTri.class);
                break;
            case 9:
                intent = new Intent(activity, TrvDoppioIncastro.class);
                break;
            case 10:
                intent = new Intent(activity, DueCampate.class);
                break;
            case 11:
                intent = new Intent(activity, IncastrataDueCampate.class);
                break;
            case 12:
                intent = new Intent(activity, IncastrataDueCampateCaricoUna.class);
                break;
            case 13:
                intent = new Intent(activity, TraveAppoggiataConSbalzo.class);
                break;
            case 14:
                intent = new Intent(activity, TraveSbalzoConc.class);
                break;
            case 15:
                // From position 15 to 31 the number in the class name is the position plus one,
                // for example position 20 opens S21 and position 31 opens S32.
                intent = new Intent(activity, S16.class);
                break;
            case 16:
                intent = new Intent(activity, S17.class);
                break;
            case 17:
                intent = new Intent(activity, S18.class);
                break;
            case 18:
                intent = new Intent(activity, S19.class);
                break;
            case 19:
                intent = new Intent(activity, S20.class);
                break;
            case 20:
                intent = new Intent(activity, S21.class);
                break;
            case 21:
                intent = new Intent(activity, S22.class);
                break;
            case 22:
                intent = new Intent(activity, S23.class);
                break;
            case 23:
                intent = new Intent(activity, S24.class);
                break;
            case 24:
                intent = new Intent(activity, S25.class);
                break;
            case 25:
                intent = new Intent(activity, S26.class);
                break;
            case 26:
                intent = new Intent(activity, S27.class);
                break;
            case 27:
                intent = new Intent(activity, S28.class);
                break;
            case 28:
                intent = new Intent(activity, S29.class);
                break;
            case 29:
                intent = new Intent(activity, S30.class);
                break;
            case 30:
                intent = new Intent(activity, S31.class);
                break;
            case 31:
                intent = new Intent(activity, S32.class);
                break;
            case 32:
                intent = new Intent(activity, TelaioIncastrato.class);
                break;
            case 33:
                intent = new Intent(activity, TelaioIncernierato.class);
                break;
            case 34:
                intent = new Intent(activity, SezioneQuandrata.class);
                break;
            case 35:
                intent = new Intent(activity, SezioneRettangolare.class);
                break;
            case 36:
                intent = new Intent(activity, DoppioT.class);
                break;
            case 37:
                intent = new Intent(activity, RettangolareCavo.class);
                break;
            case 38:
                intent = new Intent(activity, SezioneC.class);
                break;
            case 39:
                intent = new Intent(activity, Tondino.class);
                break;
            case 40:
                intent = new Intent(activity, CircolareCava.class);
                break;
            case 41:
                intent = new Intent(activity, TabellaPesi.class);
                break;
            case 42:
                intent = new Intent(activity, TabellaIpe.class);
                break;
            case 43:
                intent = new Intent(activity, TabellaHe.class);
                break;
            case 44:
                intent = new Intent(activity, TabellaHEB.class);
                break;
            case 45:
                intent = new Intent(activity, TabellaHEM.class);
                break;
            case 46:
                intent = new Intent(activity, IpnTabella.class);
                break;
            case 47:
                intent = new Intent(activity, TabellaTondini.class);
                break;
            case 48:
                intent = new Intent(activity, ProgettoTrave.class);
                break;
            case 49:
                intent = new Intent(activity, WeightCalculator.class);
                break;
            case 50:
                intent = new Intent(activity, Monie.class);
                break;
            case 51:
                intent = new Intent(activity, TabellaUPN.class);
                break;
            case 52:
                intent = new Intent(activity, VerificaAcciaio.class);
                break;
            case 53:
                intent = new Intent(activity, PressureUnitConverter.class);
                break;
            // Unlike every case above, this Intent names no class; the system chooses the handling
            // activity from the ACTION_VIEW action and the scheme of the URI set next.
            case 54:
                {
                    // Store page of the full version
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.example.proversion"));
                    break;
                }
            // Any position without a case, including indexes past 54, returns here without
            // starting anything, so a new menu entry stays inert until a case is added for its
            // index.
            default:
                return;
        }
        // The single launch point for every case; it is reached only after a case has assigned the
        // Intent, and the new screen is started from the host activity.
        activity.startActivity(intent);
    }
}
