/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): a small working
 * RecyclerView adapter with the members this app calls (data list, header/footer views, item and
 * child clicks, load-more). Written from the app's call sites.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Binds a list of items to one layout ({@code layoutResId}) through {@link #convert}. Optional
 * header and footer views sit before and after the items (each kept in one vertical container).
 * Positions given to listeners are indexes into {@link #getData()}.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final String TAG = BaseQuickAdapter.class.getSimpleName();

    private static final int TYPE_HEADER = -0x4101;
    private static final int TYPE_FOOTER = -0x4102;

    /** The context of the RecyclerView; set when the first view holder is created. */
    protected Context mContext;
    /** The items shown, in order. */
    protected List<T> mData;

    private final int layoutResId;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private RecyclerView recyclerView;
    private Class<?> holderClass;
    private boolean holderClassResolved;

    private OnItemClickListener onItemClickListener;
    OnItemChildClickListener onItemChildClickListener;

    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private boolean nextLoadEnabled;
    private boolean endGone;
    private boolean loading;
    private boolean loadFailed;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    /** Binds one item into its view holder. */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    /** The adapter's own data list (changes to it need a notify call). */
    public List<T> getData() {
        return mData;
    }

    /** Replaces the data (null means empty), re-arms load-more and redraws everything. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (loadMoreListener != null) {
            loadMoreEnabled = true;
            nextLoadEnabled = true;
        }
        loading = false;
        loadFailed = false;
        notifyDataSetChanged();
    }

    /** Appends these items and shows them. */
    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(getHeaderLayoutCount() + start, newData.size());
    }

    /** The item at this index of the data list, or null when out of range. */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getItemCount() {
        // Only header, items and footer are counted. No load-more row is added as in the library,
        // so the loading, failed and ended states show nothing in the list.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    // ---- header and footer ----

    /** Adds a view to the header, which sits above the first item; returns its index there. */
    public int addHeaderView(View header) {
        boolean created = headerLayout == null;
        if (created) {
            headerLayout = newContainer(header.getContext());
        }
        headerLayout.addView(header);
        if (created) {
            notifyItemInserted(0);
        }
        return headerLayout.getChildCount() - 1;
    }

    /** Adds a view to the footer, which sits below the last item; returns its index there. */
    public int addFooterView(View footer) {
        boolean created = footerLayout == null;
        if (created) {
            footerLayout = newContainer(footer.getContext());
        }
        footerLayout.addView(footer);
        if (created) {
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
        return footerLayout.getChildCount() - 1;
    }

    int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private static LinearLayout newContainer(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    // ---- load more ----

    /**
     * Turns on load-more: when the last item is bound (the list has reached its end) the listener
     * is asked for more, once, until {@link #loadMoreComplete()} re-arms it.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        setOnLoadMoreListener(listener);
        if (recyclerView != null && this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
    }

    /** As {@link #setOnLoadMoreListener(RequestLoadMoreListener, RecyclerView)}, for an attached adapter. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
        nextLoadEnabled = true;
        loading = false;
        loadFailed = false;
    }

    /**
     * The requested page has arrived: the next end-of-list asks for more again, unless the list
     * was ended with its load-more view gone.
     */
    public void loadMoreComplete() {
        if (!nextLoadEnabled && endGone) {
            return;
        }
        loading = false;
        loadFailed = false;
        nextLoadEnabled = true;
        // The library's load-more footer changes state, which lays the list out again (showing
        // rows that a caller added without notifying).
        notifyDataSetChanged();
    }

    /** There is nothing more to load: no further requests until new data is set. */
    public void loadMoreEnd(boolean gone) {
        loading = false;
        nextLoadEnabled = false;
        // Here gone only matters to loadMoreComplete; the library also uses it to show or hide its
        // no-more-data row, which this adapter lacks.
        endGone = gone;
        notifyDataSetChanged();
    }

    /** The requested page failed: no automatic request until load-more is re-armed. */
    public void loadMoreFail() {
        loading = false;
        // No retry row is shown as in the library; only loadMoreComplete, setNewData or
        // setOnLoadMoreListener clears the failure.
        loadFailed = true;
        notifyDataSetChanged();
    }

    /** Enables or disables asking for more (a pending request stays pending). */
    public void setEnableLoadMore(boolean enable) {
        // Only a flag: the library also adds or removes its load-more row and notifies, while here
        // no rows change.
        loadMoreEnabled = enable;
    }

    private void autoLoadMore(int dataPosition) {
        // Fires when the last data item is bound: with 10 items and a header, that is adapter
        // position 10 and data index 9. The library fires on binding its load-more row instead, so
        // here an empty list never asks for more.
        if (dataPosition != mData.size() - 1 || loadMoreListener == null || !loadMoreEnabled
                || !nextLoadEnabled || loading || loadFailed) {
            return;
        }
        loading = true;
        RequestLoadMoreListener listener = loadMoreListener;
        if (recyclerView != null) {
            // Not during the layout pass that binds the item: the listener may change the data.
            recyclerView.post(listener::onLoadMoreRequested);
        } else {
            listener.onLoadMoreRequested();
        }
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // No span lookup is installed for a GridLayoutManager, unlike the library, so the header
        // and footer take one cell rather than a full row.
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return TYPE_HEADER;
        }
        int dataPosition = position - headers;
        if (dataPosition >= mData.size()) {
            return TYPE_FOOTER;
        }
        return getDefItemViewType(dataPosition);
    }

    /** The view type of the item at this data index (one layout: 0). */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        if (viewType == TYPE_HEADER) {
            holder = createBaseViewHolder(detach(headerLayout));
        } else if (viewType == TYPE_FOOTER) {
            holder = createBaseViewHolder(detach(footerLayout));
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
        }
        holder.adapter = this;
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup && !(view.getParent() instanceof RecyclerView)) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /** Creates the holder of an item view (one layout: {@code layoutResId}). */
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
    }

    /**
     * Creates the holder: an instance of the adapter's declared holder type (its type argument K,
     * when that is a BaseViewHolder subclass with a (View) constructor), else a BaseViewHolder.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> type = holderClass();
        if (type != null) {
            try {
                if (type.isMemberClass() && !Modifier.isStatic(type.getModifiers())) {
                    Constructor<?> inner = type.getDeclaredConstructor(type.getEnclosingClass(), View.class);
                    inner.setAccessible(true);
                    return (K) inner.newInstance(this, view);
                }
                Constructor<?> constructor = type.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(view);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // No usable constructor: fall back to the base holder.
            }
        }
        return (K) new BaseViewHolder(view);
    }

    private Class<?> holderClass() {
        if (!holderClassResolved) {
            holderClassResolved = true;
            for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
                Type superType = c.getGenericSuperclass();
                if (!(superType instanceof ParameterizedType)) {
                    continue;
                }
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    Type raw = argument instanceof ParameterizedType
                            ? ((ParameterizedType) argument).getRawType() : argument;
                    if (raw instanceof Class<?> k && BaseViewHolder.class.isAssignableFrom(k)
                            && k != BaseViewHolder.class && !Modifier.isAbstract(k.getModifiers())) {
                        holderClass = k;
                        return k;
                    }
                }
            }
        }
        return holderClass;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            return;
        }
        int dataPosition = position - getHeaderLayoutCount();
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(this, v, adapterPosition - getHeaderLayoutCount());
                }
            });
        }
        convert(holder, getItem(dataPosition));
        autoLoadMore(dataPosition);
    }

    // ---- listener types ----

    /** Asked for the next page when the list reaches its end. */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** A click on an item's view. */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** A click on a child view registered with {@link BaseViewHolder#addOnClickListener}. */
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
