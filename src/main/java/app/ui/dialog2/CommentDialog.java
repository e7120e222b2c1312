/*
 * Shows a dialog with two option views that both report to the one click listener given at
 * construction, so that listener must tell the views apart itself. The views are looked up in
 * onCreate, and setOption then swaps their backgrounds to mark one as chosen.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.ins.R;

/**
 * The comment dialog of a reading material: the promoted course (tv_get_partial_resources) and the
 * material's Q&A board (fl_container), both handed to the screen's listener.
 */
public class CommentDialog extends Dialog {
    /**
     * Null until onCreate runs on the first show; setOption before that throws
     * NullPointerException.
     */
    public View courseOption;
    public View questionOption;
    public View.OnClickListener clickListener;

    public CommentDialog(Context context, int themeResId, View.OnClickListener clickListener) {
        super(context, themeResId);
        this.clickListener = clickListener;
    }

    /** Highlights option 1 (the course) or 2 (the Q&A board); call after the dialog is shown. */
    public void setOption(int option) {
        // Any value other than 1 or 2, e.g. 0, gives both views the gray background.
        courseOption.setBackgroundResource(option == 1 ? R.drawable.shape_solid_blue_4 : R.drawable.shape_solid_gray_80);
        questionOption.setBackgroundResource(option == 2 ? R.drawable.shape_solid_blue_4 : R.drawable.shape_solid_gray_80);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_materials_comment);
        courseOption = findViewById(R.id.tv_get_partial_resources);
        questionOption = findViewById(R.id.fl_container);
        courseOption.setOnClickListener(clickListener);
        questionOption.setOnClickListener(clickListener);
    }
}
