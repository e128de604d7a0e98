// Stand-in for the content builder interface: p sets the link URI, h the extras, build gives the
// content.
package L;

import android.net.Uri;
import android.os.Bundle;

public interface c {
    void p(Uri linkUri);

    void h(Bundle extras);

    Content build();
}
