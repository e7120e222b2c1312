/*
 * Applies a finished favorite or unfavorite request to the study materials screen; the direction
 * is fixed when the listener is built. Only after the request reports success does it set the
 * activity's favorite flag, move the favorites count by one and swap the icon drawn to the right
 * of the count.
 */
package app.ui.listener;

import android.graphics.drawable.Drawable;

import app.net.callback.SuccessCallback;

import com.example.ins.R;
import com.example.ins.ui.activity.StudyMaterialsActivity;

public class StudyMaterialsFavoriteListener implements SuccessCallback {

    public final StudyMaterialsActivity activity;
    public final boolean favorite;

    public StudyMaterialsFavoriteListener(StudyMaterialsActivity activity, boolean favorite) {
        this.activity = activity;
        this.favorite = favorite;
    }

    @Override
    public void onSuccess(String result) {
        if (favorite) {
            activity.favorite = true;
            // The count is kept in the activity and written back as text, so 7 becomes 8 here, or
            // 6 in the other branch.
            StudyMaterialsActivity.setFavoritesNum(activity, StudyMaterialsActivity.getFavoritesNum(activity) + 1);
            activity.mTvFavorite.setText(StudyMaterialsActivity.getFavoritesNum(activity) + "");
            //yiguanzhu
            Drawable drawable = activity.getResources().getDrawable(R.drawable.favorite_pressed_icon);
            // setCompoundDrawables draws a drawable within its bounds, so they are set to its
            // minimum size first; otherwise the icon would have zero size and not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activity.mTvFavorite.setCompoundDrawables(null, null, drawable, null);
        } else if (!favorite) {
            activity.favorite = false;
            StudyMaterialsActivity.setFavoritesNum(activity, StudyMaterialsActivity.getFavoritesNum(activity) - 1);
            activity.mTvFavorite.setText(StudyMaterialsActivity.getFavoritesNum(activity) + "");
            //weiguanzhu
            Drawable drawable = activity.getResources().getDrawable(R.drawable.favorite_default_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activity.mTvFavorite.setCompoundDrawables(null, null, drawable, null);
        }
    }
}
