/*
 * Render view factory for the video player: each call wraps a new TextureRenderView for the given
 * context in a RenderViewAdapter.
 */
package app.video.player;

import android.content.Context;

import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.RenderViewFactory;
import com.dueeeke.videoplayer.render.TextureRenderView;

public class TextureRenderViewFactory extends RenderViewFactory {

    @Override
    public IRenderView createRenderView(Context context) {
        return new RenderViewAdapter(new TextureRenderView(context));
    }
}
