// Stand-in for JiaoZiVideoPlayer 5.x (fm.jiecao:jiecaovideoplayer; its AAR needs the old support library):
// fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard, the player with a thumbnail, a title, a play button and a
// loading spinner, built in code.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class JCVideoPlayerStandard extends JCVideoPlayer {
    /**
     * Only these four views exist in this stub. The library's standard player also has a seek bar,
     * texts for position and duration, a fullscreen button and a back button, none of which are
     * provided here.
     */
    public ImageView thumbImageView;
    public TextView titleTextView;
    public ImageView startButton;
    public ProgressBar loadingProgressBar;

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());

        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(thumbImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        titleTextView.setPadding(size / 4, size / 4, size / 4, size / 4);
        addView(titleTextView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(this);
        addView(startButton, new LayoutParams(size, size, Gravity.CENTER));

        loadingProgressBar = new ProgressBar(context);
        loadingProgressBar.setIndeterminate(true);
        addView(loadingProgressBar, new LayoutParams(size, size, Gravity.CENTER));

        setUiWithState(CURRENT_STATE_NORMAL);
    }

    @Override
    public boolean setUp(String url, int screen, Object... objects) {
        if (!super.setUp(url, screen, objects)) return false;
        titleTextView.setText(objects != null && objects.length > 0 && objects[0] != null ? objects[0].toString() : "");
        return true;
    }

    @Override
    protected void setUiWithState(int state) {
        super.setUiWithState(state);
        if (thumbImageView == null) return; // called from the base constructor path before the views exist
        boolean playing = state == CURRENT_STATE_PLAYING;
        boolean started = playing || state == CURRENT_STATE_PAUSE || state == CURRENT_STATE_PREPARING;
        thumbImageView.setVisibility(started ? View.GONE : View.VISIBLE);
        loadingProgressBar.setVisibility(state == CURRENT_STATE_PREPARING ? View.VISIBLE : View.GONE);
        startButton.setVisibility(playing || state == CURRENT_STATE_PREPARING ? View.GONE : View.VISIBLE);
        startButton.setImageResource(state == CURRENT_STATE_ERROR ? android.R.drawable.ic_menu_rotate
                : android.R.drawable.ic_media_play);
        titleTextView.setVisibility(playing ? View.GONE : View.VISIBLE);
    }
}
