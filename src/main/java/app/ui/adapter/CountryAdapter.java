/*
 * Lists countries for SelectCountryActivity in a RecyclerView. Each row shows a country name and
 * gets a RegionClickListener that holds its position. positionForLetter maps an index letter to a
 * row position. The list passed in is kept by reference, so changes to it show only after the
 * adapter is notified.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ins.R;
import com.example.ins.ui.activity.SelectCountryActivity;
import com.example.ins.ui.bean.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public List<Country> countries = new ArrayList();
    public SelectCountryActivity activity;

    public CountryAdapter(SelectCountryActivity activity, List<Country> countries) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.countries = countries;
    }

    /**
     * Scans linearly and returns the first row whose first letter matches, which is the start of
     * that letter's block when the list is grouped by letter. '#' always gives row 0, and an
     * absent letter gives -1; for example, 'Q' with no Q countries returns -1, which is not a
     * valid position.
     */
    public int positionForLetter(char letter) {
        if (letter == '#') {
            return 0;
        } else {
            for(int i = 0; i < this.countries.size(); ++i) {
                if (((Country)this.countries.get(i)).getFirstLetter() == letter) {
                    return i;
                }
            }

            return -1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CountryViewHolder holder = (CountryViewHolder)viewHolder;
        CountryViewHolder.getNameView(holder).setText(((Country)this.countries.get(position)).getCountryName());
        // A new listener is made on each bind and keeps the position from bind time, so a row that
        // moves without being rebound keeps its old index.
        holder.itemView.setOnClickListener(new RegionClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.countries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_region, parent, false);
        CountryViewHolder holder = new CountryViewHolder(view);
        return holder;
    }

    class CountryViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView nameView;

        public CountryViewHolder(View view) {
            super(view);
            this.nameView = (AppCompatTextView)view.findViewById(2131296697);
        }

        public static AppCompatTextView getNameView(CountryViewHolder holder) {
            return holder.nameView;
        }
    }
}
