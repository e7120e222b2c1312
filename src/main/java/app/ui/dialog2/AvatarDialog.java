package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import c.d.a.c_2;
import c.d.a.g.f_2;
import app.util.SharedPrefs;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarDialog extends Dialog {

    public Context context;
    public AppCompatTextView nameView;
    public CircleImageView avatarView;

    /**
     * Shared by every instance and built once, when the class loads.
     */
    public final static f_2 requestOptions = new f_2().a(c.d.a.c.b.r.a).a().c();

    public AvatarDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_avatar);

        // Outside touches do not dismiss this dialog.
        this.setCanceledOnTouchOutside(false);

        AppCompatTextView tipView = this.findViewById(R.id.tip_text);
        this.nameView = this.findViewById(R.id.name);
        this.avatarView = this.findViewById(R.id.avatar);

        // The stored userHeader preference supplies the avatar url loaded into avatarView.
        String url = SharedPrefs.getString("userHeader");

        c.d.a.k_2<Drawable> builder = c_2.d(context).a(url);
        ((c.d.a.k_2) builder.a(R.mipmap.img_error)).a(requestOptions).a(avatarView);
    }
}
