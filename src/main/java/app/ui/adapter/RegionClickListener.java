/*
 * Returns a picked region to the activity's caller. On click it puts the region code and country
 * name at the listener's fixed position into an Intent, sets RESULT_OK and finishes the owner's
 * activity.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class RegionClickListener implements View.OnClickListener
{
    final public CountryAdapter owner;
    final public int position;

    public RegionClickListener(CountryAdapter owner,int position)
    {
        this.owner=owner;
        this.position=position;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent=new Intent();
        intent.putExtra("regionCode",owner.countries.get(position).getRegionCode());
        intent.putExtra("regionName", owner.countries.get(position).getCountryName());
        owner.activity.setResult(Activity.RESULT_OK,intent);
        owner.activity.finish();
    }
}
