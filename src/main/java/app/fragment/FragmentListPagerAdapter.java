package app.fragment;

import a.m.a.B;
import a.m.a.G;
import a.m.a.i_2;
import a.m.a.o;
import a.m.a.w;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends B {
    public List<String> titles;

    public FragmentListPagerAdapter(o fm, List<i_2> fragments, List<String> titles) {
        super(fm);
        this.titles = titles;
        // The fragments field initializer has already run, so the first call hands over an empty
        // list.
        setFragments(fm, fragments, titles);
    }

    public List<i_2> fragments = new ArrayList<>();

    public void setFragments(o fm, List<i_2> fragments, List<String> titles) {
        this.titles = titles;
        // Only the previous list goes through the transaction; the new list is just stored.
        if (this.fragments != null) {
            G ft = fm.a();
            for (i_2 f : this.fragments) {
                ft.d(f);
            }
            ft.b();
            ((w) fm).n();
            ((w) fm).o();
        }
        this.fragments = fragments;
        b();
    }

    @Override
    public i_2 c(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence a(int position) {
        // Null or empty titles give an empty string; a shorter non-empty list throws for positions
        // past its end.
        boolean IsNull = titles == null || titles.isEmpty();
        if (!IsNull)
            return titles.get(position);
        return "";
    }

    @Override
    public int a() {
        return fragments.size();
    }
}
