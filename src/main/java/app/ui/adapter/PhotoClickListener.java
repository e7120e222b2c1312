/*
 * Opens PhotoViewActivity from WareDetailAdapter's activity with the stored image list, always
 * starting at position 0 whichever view was clicked.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoClickListener implements View.OnClickListener {
    public final WareDetailAdapter host;
    public final List imageList;

    public PhotoClickListener(WareDetailAdapter wa, List list) {
        this.host = wa;
        this.imageList = list;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(WareDetailAdapter.getActivity(host), PhotoViewActivity.class);
        intent.putExtra("currentPosition", 0);
        // The list must be an ArrayList; any other List type throws ClassCastException at this
        // cast.
        intent.putStringArrayListExtra("imageList", (ArrayList<String>) imageList);
        WareDetailAdapter.getActivity(host).startActivity(intent);
    }
}
