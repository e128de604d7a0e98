// Stand-in for the RecyclerView library's view holder: the item view and, while bound, the adapter
// and list it is bound to.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterHolder {
    public final View itemView;
    public ItemAdapter adapter;
    public RecyclerView recyclerView;
    public int position = -1;

    public AdapterHolder(View itemView) {
        this.itemView = itemView;
    }
}
