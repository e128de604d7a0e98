// Stand-in for the image loader's request owner: a type only, kept by SpatializerHelper.
package H1;

public class h_2 {
}
