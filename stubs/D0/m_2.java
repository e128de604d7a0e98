// Stand-in for the content builder from API 31: fills in the platform ContentInfo.Builder and builds
// the content from the platform ContentInfo.
package D0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import L.Content;

public final class m_2 implements L.c {
    public final ContentInfo.Builder builder;

    public m_2(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void p(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void h(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public Content build() {
        ContentInfo info = builder.build();
        return new Content(info.getClip(), info.getSource(), info.getLinkUri(), info.getExtras());
    }
}
