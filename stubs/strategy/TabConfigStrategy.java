// Stand-in for the tab configuration strategy a TabLayoutMediator is given; the tabs here take their
// icons from MainActivity, so it configures nothing itself.
package strategy;

import tabs.TabLayoutMediator;

public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfigStrategy(int kind) {
        this.kind = kind;
    }
}
