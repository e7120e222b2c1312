/*
 * Builds the profile layout and exposes its title, subtitle, icons, labels and container as public
 * fields for callers to fill. It sets no text, images or listeners itself.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;

public class ProfileDialog extends Dialog {

    public RelativeLayout container;
    public AppCompatImageView leftIcon;
    public AppCompatImageView rightIcon;
    public AppCompatTextView leftLabel;
    public AppCompatTextView rightLabel;
    public AppCompatTextView titleView;
    public AppCompatTextView subtitleView;
    public AppCompatImageView actionIcon;

    public ProfileDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * onCreate runs on the first show, so callers must show the dialog before touching these
     * fields, or the fields are still null. Each field depends on its id being present in the
     * profile layout, or it stays null.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_profile);


        this.titleView = this.findViewById(R.id.title);
        this.subtitleView = this.findViewById(R.id.subtitle);
        this.leftIcon = this.findViewById(R.id.left_icon);
        this.rightIcon = this.findViewById(R.id.right_icon);
        this.container = this.findViewById(R.id.container);
        this.leftLabel = this.findViewById(R.id.left_label);
        this.rightLabel = this.findViewById(R.id.right_label);
        this.actionIcon = this.findViewById(R.id.action_icon);

    }

}
