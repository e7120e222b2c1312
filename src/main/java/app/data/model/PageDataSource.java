package app.data.model;

public class PageDataSource implements c.f.a.c_2.b_2 {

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
     * The argument k is ignored. Both methods return the same values: pageSize in b, offset in a,
     * and 0 in c and d.
     */
    @Override
    public c.f.a.b_2 a(final int k) {
        final int maxId = pageSize;
        final int off = offset;
        final c.f.a.b_2 result = new c.f.a.b_2(null);
        result.b = maxId;
        result.a = off;
        result.c = 0;
        result.d = 0;
        return result;
    }

    @Override
    public c.f.a.b_2 b(final int k) {
        final int maxId = pageSize;
        final int off = offset;
        final c.f.a.b_2 result = new c.f.a.b_2(null);
        result.b = maxId;
        result.a = off;
        result.c = 0;
        result.d = 0;
        return result;
    }

    public int pageSize;
    public int offset;
}
