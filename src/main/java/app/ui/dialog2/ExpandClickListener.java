/*
 * Click listener that accepts an ExpandableTextView but keeps no reference to it and does nothing
 * on click.
 */
package app.ui.dialog2;

import android.view.View;

import com.example.ins.ui.widget.ExpandableTextView;

public class ExpandClickListener implements View.OnClickListener {

    public ExpandClickListener(ExpandableTextView expandableTextView) {
    }

    public void onClick(View view) {
    }
}
