// Stand-in for DKVideoPlayer 3.x (not served by Maven Central): com.dueeeke.videoplayer.render.RenderViewFactory.
package com.dueeeke.videoplayer.render;

import android.content.Context;

/** Creates the render view for each playback that VideoView starts. */
public abstract class RenderViewFactory {
    public abstract IRenderView createRenderView(Context context);
}
