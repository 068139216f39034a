/*
 * Array adapter that shows one title string per row: it inflates the listview layout and puts
 * title[position] into its textcover view. The menu activities use it for their song lists.
 */
package com.pelrazo.karaokedangdutlawas_bydjk;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class listview extends ArrayAdapter<String> {
    private final Activity context;
    private  final String[] title;

    public listview(Activity context, String[] title) {
        // The row count comes from the title array given to super, so position always falls inside
        // title.
        super(context,R.layout.listview, title);
        this.context = context;
        this.title = title;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.listview,null, true);

        TextView txtTitle = rowView.findViewById(R.id.textcover);
        txtTitle.setText(title[position]);
        return rowView;
    }
}
