// Stand-in for the content builder used before API 31: holds the clip (g), the source (h), the link
// URI and the extras, and builds the content from them.
package L;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class d_2 implements c {
    public ClipData g;
    public int h;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void p(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void h(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Content build() {
        return new Content(g, h, linkUri, extras);
    }
}
