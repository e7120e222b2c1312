package app.data.model;

/**
 * Each constructor stores a new PageDataSource in the inherited field b.
 */
public class DataSourceHolder extends c.f.a.c_2 {

    public DataSourceHolder(final int pageSize) {
        b = new PageDataSource(pageSize);
    }

    /**
     * Offset comes first, then size, as in PageDataSource's two-argument constructor.
     */
    public DataSourceHolder(final int offset, final int size) {
        b = new PageDataSource(offset, size);
    }

}
