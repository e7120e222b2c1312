package app.ui.adapter;

import android.view.View;

/**
 * Holds the values captured at bind time and forwards them to VideoItemAdapter.requestShareUrls on
 * click.
 */
public class ShareClickListener implements View.OnClickListener {
  public final VideoItemAdapter presenter;
  public final String shareUrl;
  public final String shareTitle;
  public final String shareText;

  public ShareClickListener(VideoItemAdapter presenter, String shareUrl, String shareTitle, String shareText) {
    this.presenter = presenter;
    this.shareUrl = shareUrl;
    this.shareTitle = shareTitle;
    this.shareText = shareText;
  }

  @Override
  public void onClick(View v) {
    VideoItemAdapter.requestShareUrls(presenter, shareUrl, shareTitle, shareText);
  }
}
