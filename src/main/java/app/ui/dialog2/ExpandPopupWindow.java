/*
 * Popup window that fills the screen width and wraps its height around the inflated
 * item_image_popup_window layout. It takes focus, accepts outside touches and sits over a fully
 * transparent background.
 */
package app.ui.dialog2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.ins.R;

public class ExpandPopupWindow extends PopupWindow {
    public View contentView;

    public ExpandPopupWindow(Context context) {
        //设置contentView
        contentView = LayoutInflater.from(context).inflate(R.layout.item_image_popup_window, null);
        setOutsideTouchable(true);
        this.setContentView(contentView);
        // With clipping disabled, the popup can be placed partly outside the screen bounds.
        setClippingEnabled(false);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        //设置透明背景
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

}
