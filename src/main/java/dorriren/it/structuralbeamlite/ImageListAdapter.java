/*
 * Fills a list with rows, where each row shows the image, title and marker stored at the same
 * position in three parallel arrays. The row count comes from titles, so images and markers need
 * at least as many entries. getView builds every row fresh from the layout and plays an
 * up-from-bottom animation on it, so a row scrolled back into view animates again.
 */
package dorriren.it.structuralbeamlite;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageListAdapter extends ArrayAdapter<String> {


    private LayoutInflater inflater ;
    private int layoutResId;
    private String[] titles;
    private TypedArray images;
    private String[] markers;
    private int lastBuiltPosition = -1; // Position of the last view built

    public ImageListAdapter(Context context, int layoutResId, String[] titles, String[] markers,
                            TypedArray images) {
        // The titles go to the superclass as well, but the count and the items are read straight
        // from the field by the overrides below.
        super(context, layoutResId, titles);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.titles = titles;
        this.images = images;
        this.markers = markers;
        this.layoutResId = layoutResId;

    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public String getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused; each call inflates a new row. Because the parent is null,
        // the root layout parameters from the row layout are not applied.
        View vi=inflater.inflate(layoutResId, null);
        ImageView image  = vi.findViewById(R.id.immagine_vista);
        image.setImageDrawable(images.getDrawable(position));
        TextView title = vi.findViewById(R.id.testo_vista);
        title.setText(titles[position]);
        TextView marker = vi.findViewById(R.id.marcatore);
        marker.setText(markers[position]);
        Animation upFromBottom = AnimationUtils.loadAnimation(getContext(),
                R.anim.up_from_bottom   );
        vi.startAnimation(upFromBottom);

        lastBuiltPosition = position;

        return vi;
    }

}
