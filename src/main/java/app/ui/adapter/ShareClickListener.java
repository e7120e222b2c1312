/*
 * Click listener that stores a VideoItemAdapter with a share url, title and text, and on each
 * click passes all four unchanged to VideoItemAdapter.requestShareUrls.
 */
package app.ui.adapter;

import android.view.View;

public class ShareClickListener implements View.OnClickListener {
  public final VideoItemAdapter adapter;
  public final String shareUrl;
  public final String shareTitle;
  public final String shareText;

  public ShareClickListener(VideoItemAdapter adapter, String shareUrl, String shareTitle, String shareText) {
    this.adapter = adapter;
    this.shareUrl = shareUrl;
    this.shareTitle = shareTitle;
    this.shareText = shareText;
  }

  @Override
  public void onClick(View v) {
    VideoItemAdapter.requestShareUrls(adapter, shareUrl, shareTitle, shareText);
  }
}
