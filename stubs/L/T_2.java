// Stand-in for the view helper that hands received content to a view: gives what the view did not
// take, null when it took all of it.
package L;

import j.v_2;

public final class T_2 {
    private T_2() {
    }

    public static Content j(v_2 view, Content content) {
        return view.receiveContent(content);
    }
}
