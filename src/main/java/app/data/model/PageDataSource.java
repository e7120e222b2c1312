package app.data.model;

import com.choices.divider.Divider;
import com.choices.divider.DividerItemDecoration;

public class PageDataSource implements DividerItemDecoration.DividerLookup {

    /**
     * With this constructor offset stays at its default of 0.
     */
    public PageDataSource(final int s) {
        this.pageSize = s;
    }

    public PageDataSource(final int off, final int pageS) {
        this.offset = off;
        this.pageSize = pageS;
    }

    /**
     * The argument k is ignored. Both methods return the same divider: offset as its colour,
     * pageSize as its size, and no margins.
     */
    @Override
    public Divider getVerticalDivider(final int k) {
        final int maxId = pageSize;
        final int off = offset;
        return new Divider.Builder().color(off).size(maxId).margin(0, 0).build();
    }

    @Override
    public Divider getHorizontalDivider(final int k) {
        final int maxId = pageSize;
        final int off = offset;
        return new Divider.Builder().color(off).size(maxId).margin(0, 0).build();
    }

    public int pageSize;
    public int offset;
}
