// Stand-in for the tab library's tab configuration strategy type: what a tab mediator is given to
// configure each tab. The app's strategy.TabConfigStrategy implements it.
package L;

public interface g {
}
