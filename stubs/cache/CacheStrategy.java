// Stand-in for Glide's disk cache strategy: how a loaded image may be cached. The image stand-in
// keeps no cache; the request only holds the choice.
package cache;

public enum CacheStrategy {
    PREVIEW
}
