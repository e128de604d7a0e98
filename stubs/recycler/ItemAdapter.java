// Stand-in for the RecyclerView library's adapter: creates and binds holders, and tells its
// observers (the lists and pagers showing it, a tab mediator) when its data changes.
package recycler;

import android.view.ViewGroup;

public abstract class ItemAdapter {
    public final DataObservable dataObservable = new DataObservable();

    public abstract AdapterHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(AdapterHolder holder, int position);

    public abstract int getItemCount();

    public final void notifyDataSetChanged() {
        dataObservable.notifyChanged();
    }

    public abstract static class DataObserver {
        public abstract void onChanged();
    }

    public static final class DataObservable extends android.database.Observable<DataObserver> {
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }
    }
}
