/*
 * Array adapter that builds each grid cell from two parallel arrays. The drawable resource at a
 * position goes into the image view, and the string at the same position goes into the text view.
 */
package com.pelrazo.karaokedangdutlawas_bydjk;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class girdview extends ArrayAdapter<Integer>
{
    private final Activity context;
    private final Integer[] imcover;
    private final String[] textcover;


    public girdview(Activity context, Integer[] icon, String[] title) {
        // The icon array is handed to super, so its length sets the item count.
        super(context,R.layout.gridview,icon);
        this.context = context;
        this.textcover = title;
        this.imcover = icon;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View  rowView = inflater.inflate(R.layout.gridview , null,true);

        ImageView coverImage = rowView.findViewById(R.id.imcover);
        TextView coverText = rowView.findViewById(R.id.textcover);

        // Both arrays are read with the same position, so title must be at least as long as icon.
        coverImage.setImageResource(imcover[position]);
        coverText.setText(textcover[position]);
        return rowView;
    }

}
