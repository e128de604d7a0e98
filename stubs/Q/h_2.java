// Stand-in for the input-content-info implementation interface: the content URI, its description,
// an optional link URI, the platform object, and the read-permission request.
package Q;

import android.content.ClipDescription;
import android.net.Uri;

public interface h_2 {
    Uri c();

    ClipDescription getDescription();

    Uri e();

    Object b();

    void d();
}
