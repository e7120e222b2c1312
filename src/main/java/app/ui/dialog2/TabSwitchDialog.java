package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.ins.R;

/**
 * Two-tab chooser whose tabs both send their clicks to the caller's listener. selectTab recolors
 * the tabs to mark one of them. The tabs are bound in onCreate, so selectTab works only after the
 * dialog is first shown.
 */
public class TabSwitchDialog extends Dialog {
    public RelativeLayout leftTab;
    public RelativeLayout rightTab;

    public View.OnClickListener clickListener;

    public TabSwitchDialog(Context context,int themeResId,View.OnClickListener clickListener) {
        super(context, themeResId);
        this.clickListener = clickListener;
    }

    /**
     * 1 makes the left tab blue and the right tab gray, and 2 does the reverse. Any other value
     * leaves both backgrounds as they are.
     */
    public void selectTab(int tabId){
        if(tabId==1){
            leftTab.setBackgroundResource(R.drawable.shape_solid_blue_4);
            rightTab.setBackgroundResource(R.drawable.shape_solid_gray_80);
        }else if(tabId==2){
            leftTab.setBackgroundResource(R.drawable.shape_solid_gray_80);
            rightTab.setBackgroundResource(R.drawable.shape_solid_blue_4);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        this.setContentView(R.layout.dialog_tab_switch);

        leftTab = findViewById(R.id.correctDialog);
        rightTab = findViewById(R.id.nextDialog);


        // The dialog does not change the selection on click. The listener can tell the tabs apart
        // by the clicked view and call selectTab.
        leftTab.setOnClickListener(clickListener);
        rightTab.setOnClickListener(clickListener);

    }
}
