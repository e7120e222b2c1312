/*
 * Shows a dialog with the user's avatar, which Glide loads from an image URL kept in shared
 * preferences under the key userHeader. The dialog can't be closed by tapping outside it. Views
 * are bound in onCreate, so nameView and avatarView stay null until the dialog is first shown;
 * nameView is only bound here and never filled.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.util.SharedPrefs;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarDialog extends Dialog {

    public Context context;
    public AppCompatTextView nameView;
    public CircleImageView avatarView;

    /**
     * One options object is shared by every AvatarDialog: it caches on disk, crops the image to
     * fill the circle, and drops Glide's fade-in.
     */
    public final static RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();

    public AvatarDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_avatar);

        // With this off, only the back key or code can close the dialog.
        this.setCanceledOnTouchOutside(false);

        AppCompatTextView tipView = this.findViewById(R.id.tip_text);
        this.nameView = this.findViewById(R.id.name);
        this.avatarView = this.findViewById(R.id.avatar);

        String url = SharedPrefs.getString("userHeader");

        // The placeholder image shows until the avatar arrives. The shared options are applied
        // last, so they add to the placeholder setting already on the builder.
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        ((RequestBuilder) builder.placeholder(R.mipmap.img_error)).apply(requestOptions).into(avatarView);
    }
}
