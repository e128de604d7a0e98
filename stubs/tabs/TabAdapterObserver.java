// Stand-in for Material's TabLayoutMediator adapter observer: rebuilds the tabs when the pager's
// data changes.
package tabs;

import recycler.ItemAdapter;

public final class TabAdapterObserver extends ItemAdapter.DataObserver {
    public final int kind;
    public final TabLayoutMediator mediator;

    public TabAdapterObserver(int kind, TabLayoutMediator mediator) {
        this.kind = kind;
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.populateTabs();
    }
}
