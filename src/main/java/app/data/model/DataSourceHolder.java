package app.data.model;

import com.choices.divider.DividerItemDecoration;

/**
 * Each constructor sets a new PageDataSource as the divider lookup.
 */
public class DataSourceHolder extends DividerItemDecoration {

    public DataSourceHolder(final int pageSize) {
        setDividerLookup(new PageDataSource(pageSize));
    }

    /**
     * Offset comes first, then size, as in PageDataSource's two-argument constructor.
     */
    public DataSourceHolder(final int offset, final int size) {
        setDividerLookup(new PageDataSource(offset, size));
    }

}
