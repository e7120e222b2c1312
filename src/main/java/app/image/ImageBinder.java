package app.image;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import c.d.a.c.b.r;
import c.d.a.c_2;
import c.d.a.k_2;

public class ImageBinder implements c.c.a.b.a_2<String> {
    public AppCompatImageView imageView;

    public ImageBinder() {
        // imageView starts null and is the target a() loads into, so assign it before use.
        this.imageView = null;
    }

    @Override
    public void a(Context context, int position, String data) {
        k_2 request = c_2.d(context).b();
        request.F = data;
        request.L = true;
        // 配置请求后加载到imageView
        ((k_2) ((k_2) ((k_2) request.a(r.a)).c()).a()).a(imageView);
    }
}
